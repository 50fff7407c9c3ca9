package unnamed;

public final class ThrowableUtils {
    public static void addSuppressedCompat(Throwable ex, Throwable exceptionToSuppress) {
        try {
            // addSuppressed is reached through reflection because it is absent before Java 7 and
            // API 19; any failure is ignored.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(ex, exceptionToSuppress);
        } catch (Exception ignore) {
            // Failures of the reflective call are ignored.
        }
    }
}
