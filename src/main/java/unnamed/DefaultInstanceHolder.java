/*
 * Holds one shared NoOp Disposable and returns the CodeChecker instance kept in CodeCheckerHolder.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class DefaultInstanceHolder {
    public static final Disposable DEFAULT = new NoOp();

    public static CodeChecker getDefaultInstance() {
        return CodeCheckerHolder.INSTANCE;
    }
}
