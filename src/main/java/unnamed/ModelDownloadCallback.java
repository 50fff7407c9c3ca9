/*
 * Callbacks for a model download: status, error codes, warnings, completion, file moves,
 * cancellation.
 */
package unnamed;

import android.net.Uri;

public interface ModelDownloadCallback {

    void onStatusChanged(String model);

    void onErrorCode(int errorCode);

    void onWarning(String model);

    void onComplete();

    void onFilesMoved(Uri fromDir, Uri toDir);

    void onCancel();

}
