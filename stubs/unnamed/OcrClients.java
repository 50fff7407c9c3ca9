// Stand-in for ML Kit's TextRecognition entry point (the app reaches it as OcrClients): ML Kit's native OCR pipeline cannot run on the JVM, so its client is the stand-in OcrClient.
package unnamed;

public class OcrClients {

    public static OcrClient create(OcrClientConfig config) {
        return new OcrClient(config);
    }
}
