package unnamed;

/**
 * Calls a web page makes on the app through the JavaScript bridge (WebBridgeHandler): open a link
 * in the browser, and the lack-of-balance notice.
 */
public interface JsApi {

    void openWebClient(String url);

    void Lackofbalance();
}
