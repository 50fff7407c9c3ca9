package unnamed;

/**
 * Both members return the same shared object on every access.
 */
public final class DefaultInstanceHolder {
    public static final Disposable2 DEFAULT = new NoOp();

    public static CodeChecker getDefaultInstance() {
        return CodeCheckerHolder.INSTANCE;
    }
}
