package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Turns camera preview frames (NV21) into bitmaps for the OCR.
 */
public class ImageConverter {

    /**
     * width and height are the frame's upright size; with a rotation of 90 or 270 the NV21 data is
     * height wide and width tall. region is in the data's own coordinates; the cut is turned
     * upright by rotation. Returns null when region lies outside the frame.
     */
    public static Bitmap toBitmap(byte[] nv21, int width, int height, int rotation, Rect region) {
        boolean turned = rotation == 90 || rotation == 270;
        int frameWidth = turned ? height : width;
        int frameHeight = turned ? width : height;
        Rect cut = new Rect(region);
        if (!cut.intersect(0, 0, frameWidth, frameHeight)) {
            return null;
        }
        int[] colors = new int[cut.width() * cut.height()];
        for (int y = cut.top; y < cut.bottom; y++) {
            for (int x = cut.left; x < cut.right; x++) {
                // NV21: the full-size Y plane, then one V,U pair for each 2x2 block.
                int luma = nv21[y * frameWidth + x] & 0xff;
                int vu = frameWidth * frameHeight + (y / 2) * frameWidth + (x & ~1);
                int v = (nv21[vu] & 0xff) - 128;
                int u = (nv21[vu + 1] & 0xff) - 128;
                colors[(y - cut.top) * cut.width() + x - cut.left] = Color.rgb(clamp(luma + 1.402f * v),
                        clamp(luma - 0.344f * u - 0.714f * v), clamp(luma + 1.772f * u));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(colors, cut.width(), cut.height(), Bitmap.Config.ARGB_8888);
        if (bitmap == null || rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static int clamp(float channel) {
        return Math.max(0, Math.min(255, Math.round(channel)));
    }
}
