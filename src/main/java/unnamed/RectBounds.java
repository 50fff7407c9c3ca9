/*
 * Copies a MotionWidget's edges and pivot; width and height are edge differences, e.g. left 10,
 * right 50 gives 40.
 */
package unnamed;

public class RectBounds {
    public int left;
    public int right;
    public int bottom;
    public int top;
    public float scale;

    public RectBounds() {
    }

    public void readFrom(MotionWidget motion) {
        left = motion.getX();
        top = motion.getY();
        right = motion.getRight();
        bottom = motion.getBottom();
        // Pivot is truncated first: 12.7 becomes 12.0.
        scale = (int) motion.getPivotX();
    }

    public int getHeight() {
        return bottom - top;
    }

    public int getWidth() {
        return right - left;
    }
}
