// Stand-in for ML Kit's recognised Text (the app reaches it as OcrResult): ML Kit's native OCR pipeline cannot run on the JVM; the stand-in OcrClient hands out the digits it read.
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
