// Stand-in for ML Kit's text recognizer (the app reaches it as OcrClient): ML Kit's native OCR pipeline cannot run on the JVM, so it recognises no text.
package unnamed;

public class OcrClient {

    public OcrClient(OcrClientConfig config) {
    }

    /** Finishes at once with a result holding no text. */
    public Request recognize(OcrImage image) {
        return new Request(new OcrResult(""));
    }

    /** A finished recognition; listeners added to it are told at once. */
    public static class Request {
        private final OcrResult result;

        Request(OcrResult result) {
            this.result = result;
        }

        public Request addSuccessListener(SuccessListener<OcrResult> listener) {
            listener.onSuccess(result);
            return this;
        }

        public Request addFailureListener(FailureListener listener) {
            return this;
        }
    }
}
