// Stand-in for ML Kit's text recognizer (the app reaches it as OcrClient): ML Kit's native OCR pipeline cannot run on the JVM; this one reads a line of printed digits from the image (PrintedDigits).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

public class OcrClient {

    public OcrClient(OcrClientConfig config) {
    }

    /** Finishes at once with the digits read from the image ("" when none). */
    public Request recognize(OcrImage image) {
        Bitmap bitmap = image.bitmap;
        if (bitmap == null) {
            return new Request(new OcrResult(""));
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] grey = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            grey[i] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
        }
        return new Request(new OcrResult(PrintedDigits.read(grey, width, height)));
    }

    /** A finished recognition; listeners added to it are told at once. */
    public static class Request {
        private final OcrResult result;

        Request(OcrResult result) {
            this.result = result;
        }

        public Request addSuccessListener(SuccessListener<OcrResult> listener) {
            listener.onSuccess(result);
            return this;
        }

        public Request addFailureListener(FailureListener listener) {
            return this;
        }
    }
}
