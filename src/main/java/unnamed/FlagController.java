/*
 * Two operations: applying a boolean flag, which returns a boolean, and reporting whether the
 * implementation is ready.
 */
package unnamed;

public interface FlagController {
    boolean applyFlag(boolean z);

    boolean isReady();
}
