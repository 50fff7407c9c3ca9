package unnamed;

/**
 * The share calls a web page makes through the JavaScript bridge: a web page, a mini program, or
 * an image made by the page.
 */
public interface WebViewBridge {

    void ShareH5(String shareJson);

    void ShareMiniPro_new(String json);

    void ShareImage(String json);
}
