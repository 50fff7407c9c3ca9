package unnamed;

/**
 * Has one abstract method, so a lambda can be used wherever an interpolator is expected.
 */
public interface FloatInterpolator {
    /**
     * Maps a value representing the elapsed fraction of an animation to a value that represents
     * the interpolated fraction.
     *
     * @param input the elapsed fraction
     * @return the interpolated fraction
     */
    public float getInterpolation(float input);
}
