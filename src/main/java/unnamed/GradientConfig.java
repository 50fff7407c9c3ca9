/*
 * Holds a gradient's colors and two points on the same y, from startX to endX. Equality and the
 * hash code use only id, so configs with the same id match whatever their colors; the colors array
 * is kept as passed in.
 */
package unnamed;

public final class GradientConfig {
    public final int colors[];
    public final int id;
    public final ln4[] points;

    public GradientConfig(int id, int[] colors, int startX, int endX, int y) {
        this.id = id;
        this.colors = colors;
        this.points = new ln4[]{new ln4(startX, y), new ln4(endX, y)};
    }

    public ln4[] getPoints() {
        return points;
    }

    public int[] getColors() {
        return colors;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GradientConfig)) {
            return false;
        }
        return this.id == ((GradientConfig) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
