package unnamed;

import android.app.Application;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alvilix.lib.model.notification.OssAuthRspEntity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Keeps the temporary OSS credentials the server hands out (OSS auth) and uploads pickup photos
 * with them. A photo goes to bucket/ossPath/userId/fileName; its public URL (as the client forms
 * it for the end point) is passed to the callback.
 */
public final class OssTokenStore {
    /** No usable credentials: the caller asks the server for new ones. */
    public static final int NO_TOKEN = -4;
    public static final int TOKEN_OK = 0;

    public static OssAuthRspEntity token;
    public static OSSClient client;

    private OssTokenStore() {
    }

    /**
     * Starts the upload when the stored credentials are still valid (a minute of margin);
     * otherwise returns NO_TOKEN and does nothing.
     */
    public static synchronized int checkCachedToken(String imgPath, DownloadCallback callback) {
        if (token == null || client == null || expiresAt(token) - 60_000 < System.currentTimeMillis()) {
            return NO_TOKEN;
        }
        upload(imgPath, callback);
        return TOKEN_OK;
    }

    /**
     * Stores new credentials, then uploads imgPath when one is given.
     */
    public static synchronized void applyToken(Application app, OssAuthRspEntity newToken, String imgPath,
                                               DownloadCallback callback) {
        token = newToken;
        client = new OSSClient(app, newToken.getEndPoint(), new OSSStsTokenCredentialProvider(
                newToken.getAccesskeyId(), newToken.getAccessKeySecret(), newToken.getSecurityToken()));
        if (imgPath != null) {
            upload(imgPath, callback);
        }
    }

    public static void save(Application app, OssAuthRspEntity newToken, String imgPath) {
        applyToken(app, newToken, imgPath, null);
    }

    public static long expiresAt(OssAuthRspEntity entity) {
        if (entity.getExpiration() == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(entity.getExpiration()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static void upload(String imgPath, final DownloadCallback callback) {
        final OssAuthRspEntity current = token;
        final OSSClient uploader = client;
        File file = new File(imgPath);
        String dir = current.getOssPath() == null ? "" : current.getOssPath();
        if (!dir.isEmpty() && !dir.endsWith("/")) {
            dir += "/";
        }
        if (current.getUserId() != null) {
            dir += current.getUserId() + "/";
        }
        final String key = dir + file.getName();
        PutObjectRequest request = new PutObjectRequest(current.getBucket(), key, imgPath);
        request.setProgressCallback((req, currentSize, totalSize) -> {
            if (callback != null && totalSize > 0) {
                callback.onProgress((int) (currentSize * 100 / totalSize));
            }
        });
        if (callback != null) {
            callback.onStart();
        }
        uploader.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                if (callback != null) {
                    callback.onSuccess(uploader.presignPublicObjectURL(current.getBucket(), key));
                }
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                Logger3.log("OSS upload failed: " + (clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getRawMessage() : ""));
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }
}
