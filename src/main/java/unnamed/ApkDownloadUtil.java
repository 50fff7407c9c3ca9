/*
 * Starts an APK download through the system DownloadManager once storage write permission is held,
 * and otherwise shows a dialog that leads to the permission settings. checkAndDownload checks the
 * permission, then calls downloadApk without a handler and shows a toast. downloadApk fixes the
 * URL, and enqueueDownload builds and queues the request. When a Handler is given, an
 * ApkDownloadObserver holding that handler and the download id is registered on the downloads
 * content URI, so it sees later changes to that data.
 */
package unnamed;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.alvilix.app.R;

public abstract class ApkDownloadUtil {
    public static final Uri MY_DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");

    /**
     * The dialog cannot be dismissed by back or an outside tap; the positive button opens
     * permission settings and the negative button has no listener of its own.
     */
    public static void showStoragePermissionDialog(final Context context, String authName) {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(context);
        builder.setMessage("方便应用升级，请授权“云喇叭”文件读写。");
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionHelper.openPermissionSettings(context);
            }
        });
        builder.setNegativeButton(R.string.action_cancel, null);
        builder.create().show();
    }

    public static void checkAndDownload(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            showStoragePermissionDialog(context, "文件读写权限");
            return;
        }
        // A null handler means no content observer is registered, so this path only queues the
        // download and then shows the toast.
        downloadApk(context, null);
        PhoneSendHelper.showAppResToast(R.string.downloading_file);
    }

    public static void downloadApk(Context context, Handler handler) {
        enqueueDownload(context, handler, "https://apk-download.example/cloud_speaker.apk");
    }

    public static void enqueueDownload(Context context, Handler handler, String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.setDescription(context.getString(R.string.downloading_file));
        request.setTitle(context.getString(com.g.gysdk.R.string.app_name));
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "");
        request.setMimeType("application/vnd.android.package-archive");

        try {
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // 将下载请求放入队列
            long downloadId = manager.enqueue(request);
            // 查询下载下来的文件，注册contentObserver观察数据库改变
            if(handler != null) {
                // With notifyForDescendants true, the observer sees changes to any row under the
                // downloads URI, not just the URI itself.
                context.getContentResolver().registerContentObserver(MY_DOWNLOADS_URI, true,
                        new ApkDownloadObserver(handler, context, downloadId));
            }
        } catch (Exception e) {
            // Any failure in getting the service, enqueuing or registering lands here: the
            // handler, if present, gets message 4004 and the permission dialog is shown.
            if (handler != null) {
                handler.sendEmptyMessage(4004);
            }
            showStoragePermissionDialog(context, "文件读写权限");
        }
    }
}
