/*
 * Reports a named event with detail text, optionally with an int code.
 */
package unnamed;

public interface EventReporter {
    void report(String event, String detail);
    void report(String event, int code, String detail);
}
