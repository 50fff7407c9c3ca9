/*
 * Handles downloads started from a WebView by queueing the URL with the download helper and
 * showing a toast that the download began. It also provides a separate way to open a URL in an
 * external browsable activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.alvilix.app.application.CSpeakerApplication;

public class BrowserDownloadListener implements DownloadListener {

    public final void openInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        // NEW_TASK is required because the intent is started from the application object rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CSpeakerApplication.getInstance().startActivity(intent);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        // Only the URL is forwarded; the user agent, content disposition, MIME type and length are
        // ignored.
        ApkDownloadUtil.enqueueDownload(CSpeakerApplication.getInstance(), null, url);
        ToastUtils.showToast(CSpeakerApplication.getInstance(), "已经成功开始下载，请耐心等待");
    }
}
