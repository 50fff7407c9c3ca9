/*
 * Static helpers for three unrelated jobs: parsing delimited number strings into primitive arrays,
 * resizing a Bitmap to a size bound and an alignment, and copying a tree of app assets to a file
 * system path. copyAssetDir walks the asset tree recursively and hands each leaf to copyAssetFile,
 * which streams the bytes through a 1 KB buffer. Both copy methods catch exceptions and only print
 * their stack traces, so callers get no failure result. isDebug always returns false.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public static final String TAG = "CSP-" + FileUtils.class.getSimpleName();

    public static boolean isDebug() {
        return false;
    }


    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The whole string is trimmed and lowercased, split by the regex, and each piece is trimmed
     * again; e.g. " 1.5, 2 " split on "," gives {1.5f, 2.0f}. An empty middle piece, as in "1,,2",
     * makes Float.parseFloat throw NumberFormatException.
     */
    public static float[] parseFloatArray(String string, String spliterRegex) {
        String str = string.trim().toLowerCase();
        String[] array = str.split(spliterRegex);
        float[] floatArray = new float[array.length];
        for (int i = 0; i < array.length; i++) {
            floatArray[i] = Float.parseFloat(array[i].trim());
        }
        return floatArray;
    }

    /**
     * Follows the same steps as parseFloatArray. A piece with a decimal point, such as "2.0",
     * makes Long.parseLong throw NumberFormatException.
     */
    public static long[] parseLongArray(String string, String spliterRegex) {
        String str = string.trim().toLowerCase();
        String[] array = str.split(spliterRegex);
        long[] longArray = new long[array.length];
        for (int i = 0; i < array.length; i++) {
            longArray[i] = Long.parseLong(array[i].trim());
        }
        return longArray;
    }

    // Shrinks the bigger side to at most "bigger" and rounds both sides down to a multiple of "align".
    public static Bitmap scaleBitmap(Bitmap bitmap, final int bigger, final int align) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int biggerSide = Math.max(width, height);
        int targetWidth = 0, targetHeight = 0;
        if (biggerSide > bigger) {
            // Example: 2000x1000 with bigger 1000 and align 16 gives scale 0.5 and 1000x500, which
            // the alignment below rounds down to 992x496.
            float scale = bigger * 1.0f / biggerSide;
            targetWidth = (int) Math.floor(width * scale);
            targetHeight = (int) Math.floor(height * scale);
        } else {
            targetWidth = width;
            targetHeight = height;
        }
        targetWidth -= targetWidth % align;
        // A side shorter than align would round down to 0, which createScaledBitmap rejects, so it
        // is raised to align instead.
        targetWidth = (targetWidth == 0) ? align : targetWidth;
        targetHeight -= targetHeight % align;
        targetHeight = (targetHeight == 0) ? align : targetHeight;
        bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        return bitmap;
    }

    public static void copyAssetDir(Context context, String srcPath, String destPath) {
        if (srcPath.isEmpty() || destPath.isEmpty()) {
            return;
        }
        try {
            AssetManager assetManager = context.getAssets();
            // Only this level's destination directory is created here; each recursive call creates
            // its own subdirectory before copying into it.
            File destDir = new File(destPath);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            String[] assets = assetManager.list(srcPath);
            for (String name : assets) {
                String srcSubPath = srcPath + File.separator + name;
                String destSubPath = destPath + File.separator + name;
                // AssetManager.list returns an empty array for a plain file, and that is how a
                // leaf is told apart from a subdirectory.
                String[] subAssets = assetManager.list(srcSubPath);
                if (subAssets != null && subAssets.length > 0) {
                    copyAssetDir(context, srcSubPath, destSubPath);
                } else {
                    copyAssetFile(context, srcSubPath, destSubPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void copyAssetFile(Context context, String srcFilePath, String destFilePath) {
        if (srcFilePath.isEmpty() || destFilePath.isEmpty()) {
            return;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new BufferedInputStream(context.getAssets().open(srcFilePath));
            out = new BufferedOutputStream(new FileOutputStream(new File(destFilePath)));
            int len = -1;
            byte[] buffer = new byte[1024];
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing out flushes the BufferedOutputStream; without it the last partial buffer
            // would not reach the file.
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



}
