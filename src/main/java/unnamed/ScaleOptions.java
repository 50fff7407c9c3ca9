/*
 * Plain holder of scale, offsets and optional start and end coordinates; scale starts at -1, the
 * boxed coordinates at null.
 */
package unnamed;

public class ScaleOptions {
    public float scale;
    public float offsetX;
    public float offsetY;
    public Float startX;
    public Float startY;
    public Float endX;
    public Float endY;

    public ScaleOptions() {
        this.scale = -1.0f;
    }
}
