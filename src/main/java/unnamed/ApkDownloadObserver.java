/*
 * Watches one DownloadManager download and drives its install. Each content change runs onChange,
 * which queries the download by id, turns bytes into a percent and posts that percent to the
 * handler as a message code. On success it posts 200, stops watching and opens the downloaded file
 * with an install intent. The running and completionHandled flags are shared between calls so that
 * the completion work happens once. The static helpers need no observer state, while installApk
 * and checkInstallPermission fall back to openUnknownSourcesSettings, which starts its activity
 * from the constructor's context.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ApkDownloadObserver extends ContentObserver {
    public Context context;
    public DownloadManager downloadManager;
    public long downloadId;
    public DownloadManager.Query query;
    public Cursor cursor;
    /**
     * Receives each new progress percent as a message code, and 200 once the download succeeds.
     */
    public Handler handler;
     /**
      * Last percent computed, starting at 0; a message is posted only when a new value differs
      * from it.
      */
     public int progress;
     public boolean completionHandled = false; // 防止重复触发

    // 是否正在监听
    public boolean running = true;

    public ApkDownloadObserver(Handler handler, Context context, long downloadId) {
        super(handler);
        this.handler = handler;
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);

        // Built once and reused by every onChange call, so each query returns only this download's
        // row.
        query = new DownloadManager.Query().setFilterById(downloadId);
        this.downloadId = downloadId;
        running = true;
    }
    /**
     * 获取文件
     *
     * @param downloadId 下载ID
     * @return 下载好的文件
     */
    public static File getDownloadedFile(final Context context, final long downloadId) {
        File file = null;
        DownloadManager downloadManager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // An id of -1 is treated as no download, and null is returned.
        if (downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            // Filtering by STATUS_SUCCESSFUL means a pending or failed download yields an empty
            // cursor and a null result.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloadManager.query(query);
             if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        file = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
          }
        return file;
    }

    /**
     * 赋予文件777权限
     */
    public static void chmodFile(String filePath) {
        // Runtime.exec splits this string on whitespace, so the path must contain no spaces to
        // reach chmod as one argument.
        String command = "chmod 777 " + filePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            // exec starts the process and returns without waiting, so the mode may not be applied
            // yet when this method returns; the exit status is not checked.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void openDownloadedFile(Context context, long downloadId) {
        DownloadManager dm = downloadManager;
        // Both lookups use the observer's own DownloadManager; the context argument is used only
        // to start the activity.
        Uri uri = dm.getUriForDownloadedFile(downloadId);
        String mimeType = dm.getMimeTypeForDownloadedFile(downloadId);
        if (PhoneTextUtils.isBlank(mimeType)) {
            // A blank MIME type falls back to the APK package type so an installer can be matched.
            mimeType = "application/vnd.android.package-archive";
        }
        // 安装
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // On API 24 and above the download URI needs a read grant, and NEW_TASK lets a
        // non-Activity context start the installer; older versions only set CLEAR_TOP.
        if (Build.VERSION.SDK_INT > 23) {
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(uri, mimeType);
        } else {
            installIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            installIntent.setDataAndType(uri, mimeType);
        }
        context.startActivity(installIntent);
    }

    /**
     * 主动进行安装
     *
     * @param filePath  文件路径
     */
    public void installApk(Activity context, String filePath) {
        // A null path does nothing; every failure below, including a missing FileProvider setup,
        // is printed and swallowed.
        if (filePath != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File apkFile = new File(filePath);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 适配Android N
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The authority is the package name plus ".fileProvider", so the manifest must
                    // declare a FileProvider with exactly that authority covering the APK's
                    // directory; otherwise getUriForFile throws.
                    Uri contentUri = FileProvider.getUriForFile(
                            context,
                            context.getPackageName() + ".fileProvider",
                            apkFile);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

                    // Android 8.0+ 检查安装应用权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Without install permission the settings screen opens and nothing is
                        // installed; the caller must call installApk again after the user grants
                        // it.
                        if (!context.getPackageManager().canRequestPackageInstalls()) {
                            openUnknownSourcesSettings(); // 打开设置页面
                            return;
                        }
                    }
                } else {
                    // Before API 24 a plain file: URI is passed directly.
                    intent.setDataAndType(Uri.fromFile(apkFile),
                            "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                List<ResolveInfo> resolveInfoList = context.getPackageManager()
                        .queryIntentActivities(intent, 0);
                // The intent starts only if some activity can handle it; otherwise nothing happens
                // and no error is reported.
                if (resolveInfoList.size() > 0) {
                    context.startActivity(intent);
                }
            } catch (Throwable localThrowable) {
                localThrowable.printStackTrace();
            }
        }
    }

    public final void openUnknownSourcesSettings() {
        // Starts from the constructor's context rather than a caller's Activity, hence NEW_TASK;
        // the action exists from API 26, and the shown callers check the version first.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void checkInstallPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only opens the settings screen; the user's choice is neither awaited nor reported.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                openUnknownSourcesSettings();
            }
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
         try {
             // Notifications that arrive after success return here, because running has been
             // cleared.
             if (!running) return;

             cursor = downloadManager.query(query);
             // With no row, the getInt calls below throw and the catch absorbs it, so that change
             // is skipped.
             cursor.moveToFirst();

             int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
             int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

             int oldProgress = progress;
             // Computed in double and then truncated, e.g. 512 of 2048 bytes gives 25.0 and
             // progress 25; a negative total gives a negative value, which is not sent.
             progress = (int) (bytes_downloaded * 100d / bytes_total);

             if (handler != null && oldProgress != progress) {
                 if (progress >= 0) {
                     // The percent itself is the message code, delivered after 100 ms.
                     handler.sendEmptyMessageDelayed(progress, 100);
                 }
                 Logger3.debug("downloading progress ------ bytes_downloaded:" + bytes_downloaded
                         + " bytes_total:" + bytes_total + " progress:" + progress + "% ------");
             }

             int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
             if (status == DownloadManager.STATUS_SUCCESSFUL) {
                 running = false;
                 Logger3.debug("downloading progress ------ STATUS_SUCCESSFUL ------");

                 // 200 lies outside the 0 to 100 percent range, so the handler can tell success
                 // from progress.
                 handler.sendEmptyMessageDelayed(200, 100);

                 // 下载完成后自动打开安装界面
                 if (!completionHandled) {
                     openDownloadedFile(context, downloadId);
                     completionHandled = true; // 标记已处理
                 }
             }

             // Closed here on the normal path; the finally block covers paths that threw before
             // this line.
             cursor.close();
         } catch (Exception e) {
            e.printStackTrace();
          } finally {
             if (cursor != null && !cursor.isClosed()) {
                 cursor.close();
             }
          }
    }
}
