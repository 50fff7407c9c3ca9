/*
 * Abstract Android interpolator that adds a getValue accessor for subclasses to define.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatorBase implements Interpolator {

    public abstract float getValue();

    @Override
    public abstract float getInterpolation(float input);

}
