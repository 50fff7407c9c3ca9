/*
 * Turns a list of NV21 camera frames into a zip of JPEG images. saveFrames walks the list,
 * toBitmap turns each frame into a rotated, half-size Bitmap, and writeEntry stores that bitmap's
 * bytes as one zip entry. Null frames and frames that fail to convert are skipped, so entry names
 * keep their list index and may have gaps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 人脸帧序列化器：
 * - 将 YUV 帧逐帧转为 JPEG，打包为 zip
 */
public class FrameZipWriter {

    /**
     * Returns null on null input or on any failure. The caller gets the rotated copy, and the
     * intermediate decoded bitmap is recycled here.
     */
    public static Bitmap toBitmap(ByteBuffer yuvData, int width, int height, int rotation) {
        if (yuvData == null) return null;
        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
        try {
            // Reads the buffer's backing array directly, so the buffer must be array-backed and
            // hold a full width-by-height NV21 frame; when array() throws, the catch below turns
            // that into a null result.
            YuvImage yuv = new YuvImage(yuvData.array(), ImageFormat.NV21, width, height, null);
            yuv.compressToJpeg(new Rect(0, 0, width, height), 60, jpegStream);
            byte[] jpegBytes = jpegStream.toByteArray();

            // 下采样解码缩放，降低内存与传输大小
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first decode pass only reads the JPEG's size, so the sample size can be chosen
            // before any pixels are decoded.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, opts);
            // Asks ImageUtils for a sample size aimed at half the JPEG's size, e.g. a 1280x720
            // frame targets 640x360.
            opts.inSampleSize = ImageUtils.calculateInSampleSize(opts, opts.outWidth / 2, opts.outHeight / 2);
            opts.inJustDecodeBounds = false;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opts.inPurgeable = true;
            opts.inInputShareable = true;

            Bitmap decoded = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, opts);
            if (decoded == null) return null;
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            // The rotation is applied to a copy through the matrix; with rotation 90, a 640x360
            // bitmap becomes 360x640.
            Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, false);
            if (!decoded.isRecycled()) {
                decoded.recycle();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            IoUtils.closeQuietly(jpegStream);
        }
    }

    /**
     * Writes nothing when the bitmap yields no bytes, so no empty entry appears in the zip.
     */
    public static void writeEntry(String entryName, Bitmap bitmap, ZipOutputStream zos) throws Exception {
        byte[] bytes = IoUtils.bitmapToBytes(bitmap);
        if (bytes == null || bytes.length <= 0) return;
        ZipEntry entry = new ZipEntry(entryName);
        zos.putNextEntry(entry);
        zos.write(bytes, 0, bytes.length);
        zos.flush();
        zos.closeEntry();
    }

    /**
     * 将 YUV 帧列表转为 zip 文件
     * @param yuvFrames NV21 帧
     * @param zipFile 输出 zip 文件
     * @param width 原帧宽
     * @param height 原帧高
     * @param rotation 旋转角度
     */
    public static void saveFrames(ArrayList<ByteBuffer> yuvFrames, File zipFile, int width, int height, int rotation) throws Exception {
        // Opening the stream creates or truncates the target file even if no frame converts.
        ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
        try {
            for (int i = 0; i < yuvFrames.size(); i++) {
                String imgName = "face_frame_" + i + ".jpeg";
                ByteBuffer yuv = yuvFrames.get(i);
                if (yuv == null) continue;
                Bitmap bmp = toBitmap(yuv, width, height, rotation);
                // A recycled bitmap is handled like a failed conversion, and that frame gets no
                // entry.
                if (bmp == null || bmp.isRecycled()) continue;
                writeEntry(imgName, bmp, zos);
            }
            // Closing inside the try lets a close error reach the caller; the quiet close in
            // finally covers the exception path.
            zos.close();
        } finally {
            IoUtils.closeQuietly(zos);
        }
    }
}
