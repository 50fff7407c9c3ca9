package unnamed;

/**
 * The wallet bill screen as its presenter sees it: it shows the page title.
 */
public interface BillWebView {
    void setTitle(CharSequence title);
}
