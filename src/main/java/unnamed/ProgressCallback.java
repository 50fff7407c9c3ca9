/*
 * Callback contract with three notifications: a start, integer progress updates and a finish.
 */
package unnamed;

public interface ProgressCallback {
    void onFinish();

    void onProgress(int i);

    void onStart();
}
