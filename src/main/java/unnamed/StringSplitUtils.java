/*
 * Shortcuts over StringUtilsBase that fix ';' as the separator; split also fixes the final flag to
 * true.
 */
package unnamed;

public abstract class StringSplitUtils extends StringUtilsBase {

    public static String[] split(String str, String str2) {
        return StringUtilsBase.splitWithSeparator(str, str2, ';', true);
    }

    public static String splitFlagged(String message, String splitSequence, boolean discardEmpty) {
        return StringUtilsBase.findWithSeparator(message, splitSequence, ';', discardEmpty);
    }

}
