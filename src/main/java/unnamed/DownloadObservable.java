/*
 * Turns a download of url into an RxJava Observable source. Each subscription enqueues a request
 * on the downloader's shared OkHttpClient and passes itself and the emitter to
 * DownloadResponseCallback, which can then reach url, dir and downloader.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.Request;

public class DownloadObservable implements ObservableOnSubscribe<Integer> {

    public final String url;
    public final String dir;
    public final ImageDownloader downloader;

    public DownloadObservable(ImageDownloader downloader, String url, String dir) {
        super();
        this.downloader = downloader;
        this.url = url;
        this.dir = dir;
    }

    /**
     * A new request is built on every subscription, so subscribing twice starts two downloads.
     */
    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        Request request = new Request.Builder().url(url).build();
        // Only queues the request; progress, completion and errors are emitted later by
        // DownloadResponseCallback.
        ImageDownloader.getApi(downloader).newCall(request).enqueue(new DownloadResponseCallback(this, emitter));
    }

}
