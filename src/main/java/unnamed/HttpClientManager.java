/*
 * Process-wide holder of one OkHttpClient and a Handler on the main looper. enqueue2 notifies the
 * callback, then runs the request asynchronously through an HttpRequestCallback. sendSuccess and
 * sendFailure post an HttpSuccessTask or HttpFailureTask to the main handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

public class HttpClientManager {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile HttpClientManager instance;
    public OkHttpClient okHttpClient;
    public Handler mainHandler;

    public HttpClientManager() {
        okHttpClient = new OkHttpClient();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The outer null check avoids locking once the instance exists. The inner check, under the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public void enqueue2(Request request, HttpCallback callback) {
        // onPrepare runs on the calling thread, before the call is queued.
        callback.onPrepare(request);
        Call call = okHttpClient.newCall(request);
        call.enqueue(new HttpRequestCallback(this, callback, request));
    }

    public void sendFailure(Request request, Exception e, HttpCallback callback) {
        // A null callback drops the result without posting anything.
        if (callback == null) {
            return;
        }
        mainHandler.post(new HttpFailureTask(this, callback, request, e));
    }

    public void sendSuccess(String responseBody, HttpCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new HttpSuccessTask(this, callback, responseBody));
    }

    /**
     * Cancels, through the shared client, the calls carrying this tag.
     */
    public void cancelByTag(Object tag) {
        okHttpClient.cancel(tag);
    }
}
