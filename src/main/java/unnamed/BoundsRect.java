/*
 * Mutable integer rectangle given by its top-left corner and size, with center points, hit tests
 * and an in-place resize.
 */
package unnamed;

public class BoundsRect {
    public int left;
    public int top;
    public int width;
    public int height;

    public int centerX() {
        // Integer division rounds toward zero, so left 10 with width 5 gives 12.
        return left + width / 2;
    }

    public int centerY() {
        return top + height / 2;
    }

    public boolean contains(int x, int y) {
        // Half-open test: the right and bottom edges are excluded.
        return left <= x && x < left + width
                && top <= y && y < top + height;
    }

    // True when this rect's top-left corner lies inside the given rect
    public boolean containsRect(BoundsRect rect) {
        return this.left >= rect.left && this.left < rect.left + rect.width
                && this.top >= rect.top && this.top < rect.top + rect.height;
    }

    public void set(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public void inset(int dx, int dy) {
        // Grows by dx on the left and right and by dy on the top and bottom; negative values
        // shrink it.
        left -= dx;
        top -= dy;
        width += dx * 2;
        height += dy * 2;
    }
}
