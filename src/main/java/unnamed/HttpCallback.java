/*
 * Base callback for HTTP requests. Subclasses must handle success with the result text and failure
 * with the request and exception, while the progress, finish and prepare hooks do nothing by
 * default.
 */
package unnamed;

import com.squareup.okhttp.Request;

/**
 * 请求回调类
 */
public abstract class HttpCallback {
    /** 请求成功 */
    public abstract void onSuccess(String result);

    /** 加载过程 */
    public void onProgress(float progress) {}

    /** 请求失败 */
    public abstract void onFailure(Request request, Exception e);

    /** 请求结束 */
    public void onFinish() {}

    public void onPrepare(Request request) {
    }

    public final void notifyFinished(Request request, com.squareup.okhttp.Response response, Exception e) {
    }
}
