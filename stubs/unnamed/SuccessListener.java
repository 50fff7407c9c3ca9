// Stand-in for the success listener of ML Kit's recognition task (the app reaches it as SuccessListener): ML Kit's native OCR pipeline cannot run on the JVM; the stand-in client calls it with a result holding no text.
package unnamed;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
