/*
 * Forwards info and debug messages to Logger3 with "push" and the -GOIM tag, but only while the
 * static sIsDebug flag is true.
 */
package unnamed;


public class PushLogger {

    public static boolean sIsDebug = true;
    public static final String tag = "-GOIM";

    public static void logInfo(String msg) {
        if (sIsDebug) {
            Logger3.info(msg, "push", tag);
        }
    }

    public static void logDebug(String msg) {
        if (sIsDebug) {
            Logger3.debug(msg, "push", tag);
        }
    }
}
