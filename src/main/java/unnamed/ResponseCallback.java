package unnamed;

import java.io.IOException;

/**
 * Callback for a request's response or failure.
 */
public interface ResponseCallback {
    /**
     * Invoked when a response is received.
     *
     * @param request initiating request
     * @param response received response
     */
    void onResponse(HttpRequest request, HttpResponse response) throws IOException;

    /**
     * Invoked when an IO exception occurs.
     *
     * @param request initiating request
     * @param e the exception
     */
    void onFailure(HttpRequest request, IOException e);
}
