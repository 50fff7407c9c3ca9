package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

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
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, frameWidth, frameHeight, null);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        image.compressToJpeg(cut, 90, jpeg);
        byte[] bytes = jpeg.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null || rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
