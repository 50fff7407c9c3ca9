package unnamed;

/**
 * Records unexpected failures that the caller recovers from.
 */
public final class ErrorLog {

    public static void record(String message) {
        Logger3.error("ErrorLog", message);
    }
}
