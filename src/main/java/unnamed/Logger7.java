/*
 * Three-level logging contract; each call takes two strings and an int flag.
 */
package unnamed;

public interface Logger7 {
    void logDebug(String debugMessage, String loggedMessage, int flag);
    void logWarning(String warningMessage, String loggedMessage, int flag);
    void logInfo(String infoMessage, String loggedMessage, int flag);
}
