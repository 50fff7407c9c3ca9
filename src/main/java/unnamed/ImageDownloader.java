/*
 * Downloads a URL through one shared OkHttpClient and reports progress to a ProgressCallback on
 * the Android main thread. downloadToDir subscribes a DownloadObservable on the IO scheduler and
 * observes its events on the main thread. The remaining helpers derive a file name from a URL and
 * create a directory under external storage.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import androidx.annotation.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;

public class ImageDownloader {
    public final OkHttpClient api;

    public ImageDownloader() {
        api = new OkHttpClient();
    }

    public static OkHttpClient getApi(ImageDownloader downloader) {
        return downloader.api;
    }


    /**
     * Holder class idiom: INSTANCE is only built when getInstance first touches InstanceHolder,
     * and class initialisation builds it once.
     */
    public static class InstanceHolder {
        public static final ImageDownloader INSTANCE = new ImageDownloader();
    }

    public static ImageDownloader getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Uses /DCIM/Camera/ as the target directory.
     */
    public void download(String url, final ProgressCallback callback) {
        downloadToDir(url, "/DCIM/Camera/", callback);
    }

    public void downloadToDir(String url, String dir, final ProgressCallback callback) {
        Observable.create(new DownloadObservable(this, url, dir))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<Integer, ProgressCallback>(callback) {
                    @Override
                    public void onNext(Integer progress) {
                        if (getCallback() != null) {
                            getCallback().onProgress(progress == null ? 0 : progress);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (getCallback() != null) {
                            getCallback().onFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getCallback() != null) {
                            getCallback().onStart();
                        }
                    }
                });
    }


    @NonNull
    public String getFileName(String url) {
        String fileName = null;
        if (url != null) {
            Logger3.log("endsWith(.png):" + url.endsWith(".png") + "  url.endsWith(.jpg):" + url.endsWith(".jpg") + "  url.endsWith(.bmp):" + url.endsWith(".bmp"));
            if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".bmp")) {
                int i = url.lastIndexOf("/");
                if (i > 0 && i < url.length()) {
                    fileName = url.substring(url.lastIndexOf("/") + 1);
                } else {
                    fileName = url;
                }
            } else {
                // Any other URL, including one with a query after the extension such as b.jpg?x=1,
                // gets the current time in milliseconds followed by .jpg.
                fileName = System.currentTimeMillis() + ".jpg";
            }
        }
        return fileName;
    }


    public String createDownloadDir(String dir) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "", dir);
        // mkdirs returns false when the directory already exists or cannot be made. createNewFile
        // is then tried, and it also returns false without changing anything if the path exists.
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        String result = file.getAbsolutePath();
        Logger3.log("下载目录：" + result);
        return result;
    }
}
