/*
 * Callback that receives a frame's width and height, and separately a timestamp.
 */
package unnamed;

public interface FrameListener {
    void onFrameSize(int width, int height);

    void onFrameTime(long timestamp);
}
