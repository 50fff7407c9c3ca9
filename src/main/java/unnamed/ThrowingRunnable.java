/*
 * An action with no result that, unlike Runnable, may throw checked exceptions.
 */
package unnamed;

public interface ThrowingRunnable {
    void run() throws Exception;
}
