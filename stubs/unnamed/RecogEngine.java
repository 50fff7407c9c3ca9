// Stand-in for the pelrofen scan SDK's native recognition engine (its detect thread calls it): the engine is not part of this build, so it recognises nothing.
package unnamed;

import android.graphics.Rect;

public class RecogEngine {
    public static final RecogEngine instance = new RecogEngine();

    /** The raw output of the latest frame. */
    public static String lastOutput;

    public RecogResult recognize(byte[] data, int width, int height, int rotation, Rect border) {
        return new RecogResult();
    }

    public static String recognizeOutput(byte[] data, int width, int height, int rotation, Rect border) {
        return "";
    }
}
