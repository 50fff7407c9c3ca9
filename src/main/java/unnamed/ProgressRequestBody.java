/*
 * Wraps another OkHttp RequestBody for upload progress. Length and media type are delegated to the
 * wrapped body, and writeTo sends its bytes through a new CountingSink built with this body, which
 * holds the ProgressListener.
 */
package unnamed;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.BufferedSink;

/**
 * 带进度回调的请求体类
 */
public class ProgressRequestBody extends RequestBody {

    public RequestBody body;

    public ProgressListener listener;

    public CountingSink countingSink;


    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    /**
     * 返回被包装请求体的长度，出错时返回-1
     */
    @Override
    public long contentLength() {
        try {
            return body.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // OkHttp reads -1 as an unknown length.
            return -1;
        }
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    /**
     * 写入buffer,真正写入数据的方法
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        countingSink = new CountingSink(this, sink);
        BufferedSink bufferedSink = pq3.c(countingSink);

        body.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the wrapping buffer onward before writeTo returns.
        bufferedSink.flush();

    }


}
