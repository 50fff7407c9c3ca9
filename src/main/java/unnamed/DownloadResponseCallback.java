package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import io.reactivex.ObservableEmitter;
import okhttp3.Call;
import okhttp3.Response;

public class DownloadResponseCallback implements ResponseCallback {

    public final DownloadObservable observable;
    public final ObservableEmitter emitter;

    public DownloadResponseCallback(DownloadObservable observable, ObservableEmitter emitter) {
        this.observable = observable;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte[] buf = new byte[2048];
        int len = 0;
        InputStream is = null;
        FileOutputStream fos = null;
        // Runs outside the try, so an IOException here leaves onResponse instead of reaching
        // emitter.onError.
        String savePath = observable.downloader.createDownloadDir(observable.dir);
        Logger3.log("存储下载目录：" + savePath);
        try {
            is = response.body().byteStream();
            long total = response.body().contentLength();
            File file = new File(savePath, observable.downloader.getFileName(observable.url));
            Logger3.log("最终路径：" + file);
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Percentage of bytes read so far; e.g. sum 1024 of total 4096 gives 25.
                int progress = (int) (sum * 1.0f / total * 100);
                // 下载中
                if (total > 0) {
                    emitter.onNext(progress);
                }
            }
            // Completion is signalled only after all bytes are written and flushed.
            fos.flush();
            // 下载完成
            emitter.onComplete();

            // 图库扫描意图（此处未发送）
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            // Each stream is closed separately and close errors are ignored, so one failure cannot
            // skip the other close.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        emitter.onError(e);
    }

}
