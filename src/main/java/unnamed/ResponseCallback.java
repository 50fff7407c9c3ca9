package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for a request's response or failure.
 */
public interface ResponseCallback extends Callback {
    /**
     * Invoked when a response is received.
     *
     * @param call initiating call
     * @param response received response
     */
    void onResponse(Call call, Response response) throws IOException;

    /**
     * Invoked when an IO exception occurs.
     *
     * @param call initiating call
     * @param e the exception
     */
    void onFailure(Call call, IOException e);
}
