/*
 * Turns scanned text into an EmailParsedResult. Mailto URIs yield to, cc, bcc, subject and body
 * fields. Other text is accepted only as one plausible address, and otherwise the result is null.
 */
package unnamed;

import java.util.Map;
import java.util.regex.Pattern;

/** Parses mailto: URIs and plain e-mail addresses. */
public final class MailtoUriParser extends StringUtilsBase {

  public static final Pattern COMMA_PATTERN = Pattern.compile(",");

  @Override
  public EmailParsedResult parse(BarcodeResult result) {
    String rawText = StringUtilsBase.getMassagedText(result);
    // Only the all-lowercase and all-uppercase scheme spellings match, and substring(7) drops the
    // seven-character scheme.
    if (rawText.startsWith("mailto:") || rawText.startsWith("MAILTO:")) {
      String hostEmail = rawText.substring(7);
      int queryStart = hostEmail.indexOf('?');
      if (queryStart >= 0) {
        hostEmail = hostEmail.substring(0, queryStart);
      }
      try {
        hostEmail = StringUtilsBase.urlDecode(hostEmail);
      } catch (IllegalArgumentException iae) {
        // A decoding failure makes the whole text unparseable, so null is returned instead of a
        // partial result.
        return null;
      }
      String[] tos = null;
      if (!hostEmail.isEmpty()) {
        tos = COMMA_PATTERN.split(hostEmail);
      }
      Map<String, String> nameValues = StringUtilsBase.parseNameValuePairs(rawText);
      String[] ccs = null;
      String[] bccs = null;
      String subject = null;
      String body = null;
      if (nameValues != null) {
        // Query "to" recipients are used only when the part before '?' was empty.
        if (tos == null) {
          String tosString = nameValues.get("to");
          if (tosString != null) {
            tos = COMMA_PATTERN.split(tosString);
          }
        }
        String ccString = nameValues.get("cc");
        if (ccString != null) {
          ccs = COMMA_PATTERN.split(ccString);
        }
        String bccString = nameValues.get("bcc");
        if (bccString != null) {
          bccs = COMMA_PATTERN.split(bccString);
        }
        subject = nameValues.get("subject");
        body = nameValues.get("body");
      }
      return new EmailParsedResult(tos, ccs, bccs, subject, body);
    }
    return EmailAddressChecker.isBasicallyValidEmailAddress(rawText) ? new EmailParsedResult(rawText) : null;
  }

}
