/*
 * Lets a screen get an image from the camera or the gallery, handling runtime permissions and
 * turning the result into a file path. showPickDialog or requestCameraPermission lead to takePhoto
 * or pickFromAlbum, which start the external activity with REQUEST_TAKE_PHOTO or
 * REQUEST_PICK_ALBUM. The host must forward its onActivityResult and onRequestPermissionsResult
 * calls here. Camera results are read from the static cameraImageUri that takePhoto sets, then
 * decoded at reduced size, rotated by EXIF, compressed to a JPEG under DCIM/Camera and reported
 * through PhotoCallback. Gallery results are only resolved to a path.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alvilix.app.R;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import io.reactivex.functions.Consumer;
import androidx.core.app.ActivityCompat;

public class PhotoUtils {
    public static final String TAG = "PhotoUtils";
    public static final int REQUEST_TAKE_PHOTO = 1; //拍照
    public static final int REQUEST_PICK_ALBUM = 2;  //选择图库
    public static final int REQUEST_CAMERA_PERMISSION = 3; //摄像机权限
    public static final int REQUEST_STORAGE_PERMISSION = 4; //选择图库
    /**
     * Output URI for the pending capture, set by takePhoto and read when REQUEST_TAKE_PHOTO
     * returns. Being static, one value is shared by all callers, so only the latest capture is
     * tracked.
     */
    public static Uri cameraImageUri;

    /**
     * 显示选择照片对话框
     */
    public static void showPickDialog(final Activity activity, final Fragment fragment) {
        // Dialogs and permission checks need an Activity. When activity is null the fragment's
        // host is used, so fragment must then be non-null and attached.
        final Activity target = activity != null ? activity : fragment.getActivity();
        new DialogHelper.DialogHelperBuilder(target)
                .setCancelable(true)
                .setMessage("请选择上传图片方式")
                .setTitle("提醒")
                .setPositiveButton("拍照", new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<String> rejectList = new ArrayList<>();
                        if (ContextCompat.checkSelfPermission(target, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            rejectList.add(Manifest.permission.CAMERA);
                        }
                        // Only CAMERA is checked. With it granted, the capture starts with the
                        // original activity and fragment, so the result returns to whichever of
                        // them started it.
                        if (rejectList.size() == 0) {
                            takePhoto(activity, fragment);
                        } else {
                            // Activity.requestPermissions exists only from API 23. The answer
                            // arrives with REQUEST_CAMERA_PERMISSION, and
                            // onRequestPermissionsResult then calls takePhoto with no fragment, so
                            // the capture result goes to the activity.
                            target.requestPermissions(rejectList.toArray(new String[rejectList.size()]),
                                    REQUEST_CAMERA_PERMISSION);
                        }
                    }
                })
                .setNegativeButton("系统相册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The gallery is gated on WRITE_EXTERNAL_STORAGE; when the permission is
                        // granted later, onRequestPermissionsResult opens the gallery from the
                        // activity.
                        if (ContextCompat.checkSelfPermission(target, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(target,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_STORAGE_PERMISSION);
                        } else {
                            pickFromAlbum(activity, fragment);
                        }
                    }
                }).show();
    }

    /**
     * saveCompressedFile writes into DCIM/Camera under the external storage root. The result of
     * mkdirs is not checked, so a failure only surfaces when the output file is opened.
     */
    public static void createCameraDir() {
        File externalRoot = Environment.getExternalStorageDirectory();

        if (externalRoot != null) {
            File dcimCodeImage = new File(externalRoot, "DCIM/Camera");
            if (!dcimCodeImage.exists()) {
                dcimCodeImage.mkdirs();
            }
        }
    }

    /**
     * Decodes in two passes: first it reads only the bounds, then it decodes with an integer
     * inSampleSize found by dividing the longer side by 800. For example, 4000x3000 gives
     * (int)(4000/800) = 5, a 1600x1600 square gives 2, and 1000x900 gives 1 and decodes at full
     * size. Each pass needs a fresh stream, and a third stream is opened only to read the EXIF
     * rotation. Returns null when the bounds cannot be read.
     */
    public static Bitmap decodeScaledBitmap(Activity activity, Uri originalUri) throws FileNotFoundException, IOException {
        float width = 800.0F;
        float height = 800.0F;
        BitmapFactory.Options opts = null;
        Bitmap originalBitmap = null;
        Bitmap bitmap = null;
        InputStream inputStream = null;

        inputStream = activity.getContentResolver().openInputStream(originalUri);
        opts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills outWidth
        // and outHeight.
        opts.inJustDecodeBounds = true;
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(inputStream, null, opts);
        inputStream.close();

        int originWidth = opts.outWidth;
        int originHeight = opts.outHeight;
        if (originWidth == -1 || originHeight == -1)
            return null;

        new StringBuilder().append(originWidth).append("...").append(originHeight);
        int be = 1;
        if (originWidth > originHeight && originWidth > width) {
            be = (int) (originWidth / width);
        } else if (originWidth < originHeight && originHeight > height) {
            be = (int) (originHeight / height);
        } else if (originWidth == originHeight && originWidth > width) {
            be = (int) (originWidth / width);
        }

        if (be <= 0) be = 1;
        new StringBuilder().append(be).append("");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = be;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        inputStream = activity.getContentResolver().openInputStream(originalUri);
        originalBitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        inputStream = activity.getContentResolver().openInputStream(originalUri);

        // The EXIF rotation is applied to the sampled bitmap; rotateBitmap may recycle
        // originalBitmap and return a new one.
        int degree = readExifRotation(inputStream);
        if (degree != 0) {
            bitmap = rotateBitmap(degree, originalBitmap);
        } else {
            bitmap = originalBitmap;
        }
        inputStream.close();
        return bitmap;
    }

    /**
     * Aims for a JPEG of at most about 50 KB: quality starts at 80 and drops by 10 until size/1024
     * is at most 50 or quality reaches 0. Because of the integer division, 52,000 bytes counts as
     * 50 and is accepted. The file name carries the current time in milliseconds.
     */
    public static String saveCompressedFile(Activity activity, Uri uri) throws IOException {
        Bitmap bitmap = null;
        ByteArrayOutputStream baos = null;
        FileOutputStream fos = null;
        String filePath = null;

        bitmap = decodeScaledBitmap(activity, uri);
        createCameraDir();
        filePath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/taken_" + System.currentTimeMillis() + ".jpg";
        try {
            baos = new ByteArrayOutputStream();
            int quality = 80;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            int maxSize = 50;
            while (baos.toByteArray().length / 1024 > maxSize && quality > 0) {
                quality -= 10;
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }

            fos = new FileOutputStream(new File(filePath));
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } finally {
            // The bitmap is recycled whether or not writing succeeded, so only the path leaves
            // this method.
            if (bitmap != null)
                bitmap.recycle();
            if (fos != null)
                fos.close();
        }

        return filePath;
    }

    /**
     * Decodes a scaled, rotated copy and inserts it into the MediaStore images collection,
     * returning the URI that insertImage reports as text.
     */
    public static Uri insertToMediaStore(Activity activity, Uri uri) throws IOException {
        Bitmap bitmap = null;
        Uri insertedUri = null;

        bitmap = decodeScaledBitmap(activity, uri);
        createCameraDir();

        insertedUri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null, null));

        return insertedUri;
    }

    /**
     * Scheme-less and file URIs give their own path, and content URIs give the DATA column of the
     * first row. Any other scheme, an empty cursor or a missing column gives null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        String filePath = null;

        if (uri == null) {
            return null;
        }

        String scheme = uri.getScheme();
        if (scheme == null) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Tries a PNG first; the 100 has no effect because PNG is lossless. While the result is above
     * 200 KB after integer division by 1024, the image is re-encoded as JPEG at 90, then 80, and
     * so on. Example: a 900 KB PNG becomes a JPEG at 90, and if that is 250 KB the next pass uses
     * 80.
     */
    public static byte[] compressToBytes(Activity activity, Uri uri) throws IOException {
        Bitmap bitmap = null;
        ByteArrayOutputStream baos = null;

        bitmap = decodeScaledBitmap(activity, uri);
        baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        int maxSize = 200;
        quality = 90;
        while (baos.toByteArray().length / 1024 > maxSize) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }

        new StringBuilder().append(baos.toByteArray().length).append("");

        return baos.toByteArray();
    }

    /**
     * Non-cancelable prompt. The positive button opens permission settings through
     * PermissionHelper, and the negative button has no listener.
     */
    public static void showStoragePermissionDialog(final Context context) {
        DialogHelper.DialogHelperBuilder dialogHelper = new DialogHelper.DialogHelperBuilder(context);
        dialogHelper.setMessage("为使用拍照取件功能，请授权“云喇叭”文件读写。").setCancelable(false).setTitle("授权文件");

        dialogHelper.setPositiveButton("授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionHelper.openPermissionSettings(context);
            }
        }).setNegativeButton(R.string.action_cancel, null);

        dialogHelper.create().show();
    }

    /**
     * onSuccess gets the compressed JPEG path for a capture, or the resolved path, possibly null,
     * for a gallery pick.
     */
    public interface PhotoCallback {
        void onSuccess(String filePath);

        void onFailure();
    }

    public static void onActivityResult(final Activity activity, final int requestCode, int resultCode, Intent intent, PhotoCallback callback) {

        // Any non-OK result, whatever the request code, shows a failure toast and calls onFailure.
        // OK results with other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TAKE_PHOTO:    //拍一张照片
                    try {

                        // A null URI, as when takePhoto has not run in this process, reports
                        // failure.
                        if (cameraImageUri != null) {
                            Logger3.log("返回相机: " + cameraImageUri.toString());

                            String filePath = saveCompressedFile(activity, cameraImageUri);
                            Logger3.log("返回相机 >> 压缩：" + filePath);

                            if (callback != null) {
                                callback.onSuccess(filePath);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    } catch (FileNotFoundException e) {
                        // FileNotFoundException from opening the image or the output file is
                        // treated as missing storage access: the settings prompt is shown and
                        // neither callback is made.
                        showStoragePermissionDialog(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                    break;
                case REQUEST_PICK_ALBUM:    // 相册
                    try {

                        // A result with no data URI calls neither callback.
                        if (intent != null && intent.getData() != null) {
                            Logger3.log("相册返回: " + intent.getData().toString() + "...");
                            // The picked image is not decoded or compressed here; the result of
                            // getPathFromUri goes straight to onSuccess.
                            String filePath = getPathFromUri(activity, intent.getData());

                            Logger3.log("相册返回 压缩:" + filePath);

                            if (callback != null) {
                                callback.onSuccess(filePath);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(activity, "图片选择失败");
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(activity, "图片选择失败");
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    /**
     * Only the first grant result is checked, since each request code in this class asks for a
     * single permission. The retry passes a null fragment, so results then return to the activity.
     * Other request codes are ignored.
     */
    public static void onRequestPermissionsResult(final Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto(activity, null);
                } else {
                    ToastUtils.showToast(activity, "只有同意相机权限,才能使用该功能");
                }
                break;
            case REQUEST_STORAGE_PERMISSION:
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromAlbum(activity, null);
                } else {
                    ToastUtils.showToast(activity, "选择图库需要同意权限");
                }
                break;
        }
    }

    /**
     * Opens the system picker over external images. activity takes precedence over fragment, and
     * with both null nothing starts.
     */
    public static void pickFromAlbum(Activity activity, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_PICK_ALBUM);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_PICK_ALBUM);
        }
    }

    /**
     * Prepares an empty output_image.jpg in the external cache directory, replacing any earlier
     * capture, and points the camera at it through cameraImageUri. Needs activity or fragment to
     * supply a context.
     */
    public static void takePhoto(Activity activity, Fragment fragment) {
        Context context = activity;
        if (activity == null && fragment != null) {
            context = fragment.getActivity();
        }

        File imageFile = new File(context.getExternalCacheDir(), "output_image.jpg");
        try {
            if (imageFile.exists()) {
                imageFile.delete();
            }
            // A failure to create the file is only logged; the camera is still launched with the
            // URI.
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 判断系统版本, 安卓N以上, 不能直接使用文件地址
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            cameraImageUri = Uri.fromFile(imageFile);
        } else {
            // The authority is the package name plus .fileprovider, and getUriForFile needs a
            // FileProvider declared with exactly that authority.
            cameraImageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
        }

        // 拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to this URI, which is why
        // onActivityResult reads cameraImageUri rather than the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        }
    }

    /**
     * Requests camera and storage access through RxPermissions and then starts a capture; activity
     * may be null only when fragment is attached.
     */
    @SuppressLint("CheckResult")
    public static void requestCameraPermission(final FragmentActivity activity, final Fragment fragment) {
        FragmentActivity hostActivity = activity;
        if (hostActivity == null) {
            hostActivity = fragment.getActivity();
        }

        // 检查权限.
        final FragmentActivity finalHostActivity = hostActivity;
        // With the camera already allowed it opens at once. Otherwise the consumer shows a toast on
        // denial, then checks the camera permission once this result has arrived.
        final boolean cameraGranted = ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        new RxPermissions(hostActivity)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(AndroidLifecycle.createLifecycleProvider(hostActivity).bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // A null or false result only produces a toast; what follows depends on
                        // the camera permission alone.
                        if (granted == null || !granted) {
                            ToastUtils.showToast(finalHostActivity, "拒绝授权这些权限，将无法使用拍照取件相关功能");
                        }
                        if (cameraGranted) {
                            return;
                        }

                        List<String> rejectList = new ArrayList<>();
                        if (ContextCompat.checkSelfPermission(finalHostActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            rejectList.add(Manifest.permission.CAMERA);
                        }
                        if (rejectList.size() == 0) {
                            takePhoto(activity, fragment);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // If the camera is still not allowed, a second request goes through
                            // the system with REQUEST_CAMERA_PERMISSION and is handled by
                            // onRequestPermissionsResult; below API 23 nothing more happens.
                            finalHostActivity.requestPermissions(rejectList.toArray(new String[rejectList.size()]),
                                    REQUEST_CAMERA_PERMISSION);
                        }
                    }
                });
        // Uses the snapshot taken before the request, so an already allowed camera starts here
        // once, and the consumer's early return keeps it from starting a second time.
        if (cameraGranted) {
            takePhoto(activity, fragment);
        }
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees for the matching rotations. Normal,
     * missing, mirrored or unreadable data gives 0.
     */
    public static int readExifRotation(InputStream file) {
        int degree = 0;
        try {
            int ori = new ExifInterface(file).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, 1);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns a filtered, rotated copy, so 800x600 rotated by 90 gives 600x800. On
     * OutOfMemoryError the original comes back unchanged. The original is recycled only when a
     * distinct bitmap was created, so callers must use the returned bitmap and not the one passed
     * in.
     */
    public static Bitmap rotateBitmap(int degrees, Bitmap originBitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(),
                    originBitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }

        if (result == null) {
            result = originBitmap;
        }
        if (originBitmap != result) {
            originBitmap.recycle();
        }
        return result;
    }

}
