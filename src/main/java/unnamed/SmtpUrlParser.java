/*
 * Turns barcode text of the form smtp:address:subject:body into an EmailResult, returning null for
 * any other text.
 */
package unnamed;


/**
 * Parses an SMTP URL.
 */
public final class SmtpUrlParser extends StringUtilsBase {
    @Override
    public EmailResult parse(BarcodeResult result) {
        String rawText = StringUtilsBase.getText(result);

        if (!rawText.startsWith("smtp:") && !rawText.startsWith("SMTP:")) {
            return null;
        }

        // Both accepted prefixes are five characters long; mixed casings such as Smtp: were
        // rejected above.
        String emailAddress = rawText.substring(5);
        String subject = null;
        String body = null;
        int colon = emailAddress.indexOf(':');

        if (colon >= 0) {
            subject = emailAddress.substring(colon + 1);
            emailAddress = emailAddress.substring(0, colon);
            colon = subject.indexOf(':');
            if (colon >= 0) {
                body = subject.substring(colon + 1);
                subject = subject.substring(0, colon);
            }
        }

        return new EmailResult(
                new String[] {emailAddress}, null, null, subject, body);
    }
}
