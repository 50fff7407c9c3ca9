/*
 * A mutable record of one stroke: a name, a width, and lists of integer points and timestamps
 * appended one at a time. The getters return the live lists, so changes a caller makes alter this
 * object. Nothing ties a point's index to a timestamp's, and the name stays null and the width 0
 * until set.
 */
package unnamed;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class StrokeData {
    public String name;
    public List<Point> points;
    public float strokeWidth;
    public List<Integer> timestamps;

    public StrokeData() {
        super();
        this.points = new ArrayList<>();
        this.timestamps = new ArrayList<>();
    }

    public void addPoint(int x, int y) {
        Point point = new Point(x, y);
        this.points.add(point);
    }

    public void addTimestamp(int timestamp) {
        this.timestamps.add(Integer.valueOf(timestamp));
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public String getName() {
        return this.name;
    }

    public List<Point> getPoints() {
        return this.points;
    }

    public List<Integer> getTimestamps() {
        return this.timestamps;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setName(String name) {
        this.name = name;
    }
}
