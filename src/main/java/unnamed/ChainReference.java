/*
 * Constraint layout helper reference that holds a chain's bias, 0.5 by default, and its chain
 * style, SPREAD by default. Its setters return this, so calls can be chained.
 */
package unnamed;

import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;

public class ChainReference extends HelperReference {
    public float bias = 0.5F;
    public State.Chain style = State.Chain.SPREAD;

    public ChainReference(State paramState, State.Helper paramHelper) {
        super(paramState, paramHelper);
    }

    /**
     * Keeps the given bias in this object's bias field and returns this.
     */
    @Override
    public ChainReference m(float paramFloat) {
        this.bias = paramFloat;
        return this;
    }

    public float getBias() {
        return this.bias;
    }

    public State.Chain getStyle() {
        return this.style;
    }

    public ChainReference setStyle(State.Chain paramChain) {
        this.style = paramChain;
        return this;
    }
}
