/*
 * Helper whose passThrough returns its argument unchanged, including null.
 */
package unnamed;

public final class StringPassThrough {
    public static String passThrough(String mapKey) {
        return mapKey;
    }
}
