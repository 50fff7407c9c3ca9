// Stand-in for ML Kit's text recognizer options (the app reaches them as OcrClientConfig): ML Kit's native OCR pipeline cannot run on the JVM, so the client built from them is the stand-in OcrClient.
package unnamed;

public class OcrClientConfig {

    public static class Builder {
        public OcrClientConfig build() {
            return new OcrClientConfig();
        }
    }
}
