package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * This evaluator can be used to perform type interpolation between <code>Rect</code> values.
 */
public class RectEvaluator implements TypeEvaluator<Rect> {

    /**
     * When null, a new Rect is returned on every evaluate call. When non-null,
     * reusableRect will be filled in and returned.
     */
    public Rect reusableRect;

    public RectEvaluator() {
    }

    /**
     * Constructs a RectEvaluator that modifies and returns <code>reuseRect</code>
     * from {@link #evaluate(float, Rect, Rect)} calls.
     *
     * @param reuseRect The Rect to be modified and returned by evaluate.
     */
    public RectEvaluator(Rect reuseRect) {
        reusableRect = reuseRect;
    }


    /**
     * This function returns the result of linearly interpolating the start and end Rect values,
     * with <code>fraction</code> representing the proportion between the start and end values.
     * The calculation is a simple parametric calculation on each of the separate components
     * in the Rect objects (left, top, right, and bottom).
     *
     * <p>If {@link #RectEvaluator(Rect)} was used to construct this RectEvaluator,
     * the object returned will be the <code>reuseRect</code> passed into the constructor.</p>
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start Rect
     * @param endValue   The end Rect
     * @return A linear interpolation between the start and end values, given the
     * <code>fraction</code> parameter.
     */
    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // Each edge is interpolated separately, and the cast truncates toward zero. For example,
        // left going from 0 to 10 at fraction 0.5 gives 5, and going from 0 to -5 at fraction 0.5
        // gives -2. A fraction outside 0 to 1 extrapolates past the end values.
        int left = startValue.left + (int)((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int)((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int)((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int)((endValue.bottom - startValue.bottom) * fraction);
        if (reusableRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            // Every call overwrites the same Rect, so a caller that keeps an earlier result sees
            // it change on the next evaluate.
            reusableRect.set(left, top, right, bottom);
            return reusableRect;
        }
    }
}
