/*
 * A receiver for download-complete broadcasts. It takes the download id from the intent and asks
 * DownloadManager for the file's URI and MIME type, falling back to the APK archive type when the
 * type is blank. It then starts an ACTION_VIEW activity on that file. When no activity can handle
 * the file, the user sees a toast instead of a crash.
 */
package com.alvilix.app.receiver;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.alvilix.app.R;

import unnamed.PhoneTextUtils;
import unnamed.ToastUtils;

/**
 *@Description: DownloadComplete Receiver
 */

public class DownloadCompleteReceiver extends  BroadcastReceiver{
    /**
     * The intent gets FLAG_ACTIVITY_NEW_TASK on both branches because startActivity is called with
     * a non-activity context.
     */
    public final void openDownloadedFile(Context context, long downloadId) {
        DownloadManager dManager = (DownloadManager )context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadFileUri = dManager.getUriForDownloadedFile(downloadId);
        String type = dManager.getMimeTypeForDownloadedFile(downloadId);
        if(PhoneTextUtils.isBlank(type)){
            type = "application/vnd.android.package-archive";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // The read-URI grant is added only on levels above 23 (M). On 23 and below the intent
        // instead gets CLEAR_TOP with NEW_TASK and no grant.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(downloadFileUri, type);
        }else{
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(downloadFileUri, type);
        }
        context.startActivity(intent);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            // getLong returns 0 when the extra is absent. Only ActivityNotFoundException is
            // caught, so other failures from getExtras or DownloadManager propagate out of
            // onReceive.
            long downloadId = intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
            openDownloadedFile(context, downloadId);
        }catch (ActivityNotFoundException e){
            ToastUtils.showToast(context, context.getString(R.string.update_apk_not_support));
            e.printStackTrace();
        }
    }
}
