/*
 * Provides one static accessor that returns an empty string.
 */
package unnamed;

public final class EmptyStringHolder {
    public static String empty() {
        return "";
    }
}
