package unnamed;

/**
 * Receives a download's events: start, progress updates, then success with the file or
 * cancellation.
 */
public interface DownloadCallback
{
    /**
     * Method called when download is started.
     */
    void onStart();

    /**
     * Method called after the download is completed.
     *
     * @param file the downloaded file
     */
    void onSuccess(String file);

    /**
     * Method called during download.
     *
     * @param progress progress of the download
     */
    void onProgress(int progress);

    /**
     * Method called when download was cancelled
     */
    void onCancel();
}
