// Stand-in for ML Kit's InputImage (the app reaches it as OcrImage): ML Kit's native OCR pipeline cannot run on the JVM, so the image is carried to the stand-in OcrClient.
package unnamed;

import android.graphics.Bitmap;

public class OcrImage {
    public final Bitmap bitmap;
    public final int rotationDegrees;

    private OcrImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static OcrImage create(Bitmap bitmap, int rotationDegrees) {
        return new OcrImage(bitmap, rotationDegrees);
    }
}
