/*
 * Turns text of the form urlto:TITLE:URI, with the prefix all lower or all upper case, into a
 * ParseResult of the URI and an optional title; anything else yields null.
 */
package unnamed;


/**
 * 解析 urlto: 格式的文本
 */
public final class UrlToParser extends StringUtilsBase {
    @Override
    public ParseResult parse(BarcodeResult barcodeResult) {
        String barcodeFormat = getText(barcodeResult);
        // Mixed-case prefixes such as "UrlTo:" are rejected.
        if (!barcodeFormat.startsWith("urlto:") && !barcodeFormat.startsWith("URLTO:")) {
            return null;
        }
        int titleIndex = barcodeFormat.indexOf(':', 6); // "URLTO:TITLE:http://"
        if (titleIndex < 0) {
            return null;
        }
        String title = titleIndex > 6 ? barcodeFormat.substring(6, titleIndex) : null;
        String uri = barcodeFormat.substring(titleIndex + 1);
        return new ParseResult(uri, title);
    }
}
