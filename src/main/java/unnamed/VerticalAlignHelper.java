/*
 * Helper created with the ALIGN_VERTICALLY type. apply visits each key in l0, resolves its
 * ConstraintReference and calls v on it. It then sets two targets, each chosen from a pair of
 * fields with State.j as the fallback. bias is passed on only when it differs from its default.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

public class VerticalAlignHelper extends androidx.constraintlayout.core.state.a_2 {

    /**
     * Defaults to 0.5. Any other value is passed to every reference when apply runs.
     */
    public float bias = 0.5f;

    public VerticalAlignHelper(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
    }

    @Override
    public void apply() {
        for (Object key : l0) {
            ConstraintReference constraintReference = j0.e(key);
            constraintReference.v();
            // Precedence is S, then T, then State.j. The next block follows the same pattern with
            // U, then V, then State.j.
            if (S != null) {
                constraintReference.D0(S);
            } else if (T != null) {
                constraintReference.C0(T);
            } else {
                constraintReference.D0(State.j);
            }
            if (U != null) {
                constraintReference.p(U);
            } else if (V != null) {
                constraintReference.o(V);
            } else {
                constraintReference.o(State.j);
            }
            // Because 0.5 is the default, bias is only applied when it was set to something else,
            // such as 0.3.
            if (bias != 0.5f) {
                constraintReference.I0(bias);
            }
        }
    }
}
