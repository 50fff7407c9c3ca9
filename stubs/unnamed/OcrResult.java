// Stand-in for ML Kit's recognised Text (the app reaches it as OcrResult): ML Kit's native OCR pipeline cannot run on the JVM, so the stand-in client hands out results with no text.
package unnamed;

public class OcrResult {
    private final String text;

    public OcrResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
