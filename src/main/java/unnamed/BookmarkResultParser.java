/*
 * Turns barcode text that begins with MEBKM: into a bookmark result built from its TITLE: field
 * and its first URL: value. It returns null when the prefix is missing, when there is no URL
 * field, or when the first URL fails validation.
 */
package unnamed;


/**
 * Parses bookmark URI into a {@link BookmarkParsedResult} object.
 */
public final class BookmarkResultParser extends StringSplitUtils {

  @Override
  public BookmarkParsedResult parse(BarcodeResult result) {
	  String rawText = result.getText();
    if (!rawText.startsWith("MEBKM:")) {
      return null;
    }
    String title = StringSplitUtils.extractSingleField("TITLE:", rawText, true);
    String[] urls = StringSplitUtils.extractFieldValues("URL:", rawText);
    if (urls == null) {
      return null;
    }
    String url = urls[0];
    return UrlUtils.isValidUrl(url) ? new BookmarkParsedResult(url, title) : null;
  }

}
