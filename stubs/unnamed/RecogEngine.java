// Stand-in for the pelrofen scan SDK's native recognition engine (its detect thread calls it): the native engine is not part of this build; this one reads the frame's scan window itself, a barcode through ZXing or else a line of printed digits (PrintedDigits).
package unnamed;

import android.graphics.Rect;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class RecogEngine {
    public static final RecogEngine instance = new RecogEngine();

    /** The raw output of the latest frame. */
    public static String lastOutput;

    public RecogResult recognize(byte[] data, int width, int height, int rotation, Rect border) {
        RecogResult result = new RecogResult();
        result.content = recognizeOutput(data, width, height, rotation, border);
        result.resultCount = result.content.isEmpty() ? 0 : 1;
        return result;
    }

    /**
     * Reads the border's part of the NV21 frame (width x height) turned upright by rotation (0 or
     * 90 degrees clockwise); "" when nothing is read.
     */
    public static String recognizeOutput(byte[] data, int width, int height, int rotation, Rect border) {
        Rect cut = new Rect(border);
        if (!cut.intersect(0, 0, width, height)) {
            return "";
        }
        boolean turned = rotation == 90;
        int w = turned ? cut.height() : cut.width();
        int h = turned ? cut.width() : cut.height();
        byte[] grey = new byte[w * h];
        for (int v = 0; v < h; v++) {
            for (int u = 0; u < w; u++) {
                int x = turned ? cut.left + v : cut.left + u;
                int y = turned ? cut.bottom - 1 - u : cut.top + v;
                grey[v * w + u] = data[y * width + x];
            }
        }
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(grey, w, h, 0, 0, w, h, false);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return PrintedDigits.read(grey, w, h);
        }
    }
}
