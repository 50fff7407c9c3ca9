/*
 * Defines string result codes and a single translation, mapCode, from an incoming code to a
 * display code. mapCode compares the code with selected constants one by one using equals and
 * returns the first match's five-digit string; several inputs share one output, and anything
 * unmatched comes back with "1" prepended. Because constants are compared by value, two constants
 * holding the same text, such as CODE_10000_2 and CODE_10000, are interchangeable as inputs.
 */
package unnamed;

import android.text.TextUtils;

public class ResultCodes2 {
    /**
     * The _2 constants repeat the values of CODE_10000 to CODE_10004 declared further down, and
     * equals treats each pair the same.
     */
    public static final String CODE_10000_2   = "10000";
    public static final String CODE_10001_2   = "10001";
    public static final String CODE_10002_2   = "10002";
    public static final String CODE_10003_2   = "10003";
    public static final String CODE_10004_2   = "10004";
    /**
     * Of these, mapCode tests only 10027 to 10040; 10026, 10041, 10042, 10043, 10044, 10047 and
     * 10048 fall through to the prefix rule, e.g. "10026" becomes "110026".
     */
    public static final String CODE_10026     = "10026";
    public static final String CODE_10027     = "10027";
    public static final String CODE_10028     = "10028";
    public static final String CODE_10029     = "10029";
    public static final String CODE_10030     = "10030";
    public static final String CODE_10031     = "10031";
    public static final String CODE_10032     = "10032";
    public static final String CODE_10033     = "10033";
    public static final String CODE_10034     = "10034";
    public static final String CODE_10035     = "10035";
    public static final String CODE_10036     = "10036";
    public static final String CODE_10037     = "10037";
    public static final String CODE_10038     = "10038";
    public static final String CODE_10043     = "10043";
    public static final String CODE_10039	  = "10039";
	public static final String CODE_10040	  = "10040";

	public static final String CODE_10041 = "10041";
    public static final String CODE_10042 = "10042";
    public static final String CODE_10044 = "10044";
    public static final String CODE_10047 = "10047";
    public static final String CODE_10048 = "10048";

    /**
     * CODE_0 and CODE_0000 differ as strings, so only "0000" reaches the empty-result branch,
     * while "0" becomes "10".
     */
    public static final String CODE_0    = "0";
    public static final String CODE_1    = "1";
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    /**
     * None of the four-digit codes except 0000 is tested in mapCode, so e.g. "0005" maps to
     * "10005", the same text as CODE_10005.
     */
    public static final String CODE_10000= "10000";
    public static final String CODE_0004 = "0004";
    public static final String CODE_10001= "10001";
    public static final String CODE_0005 = "0005";
    public static final String CODE_10002= "10002";
    public static final String CODE_0006 = "0006";
    public static final String CODE_10003= "10003";
    public static final String CODE_0007 = "0007";
    public static final String CODE_10004= "10004";
    public static final String CODE_0008 = "0008";
    public static final String CODE_10005= "10005";
    public static final String CODE_0009 = "0009";
    public static final String CODE_10006= "10006";
    public static final String CODE_0010 = "0010";
    public static final String CODE_10007= "10007";
    public static final String CODE_0011 = "0011";
    public static final String CODE_10008= "10008";
    public static final String CODE_0012 = "0012";
    public static final String CODE_10009= "10009";
    public static final String CODE_0013 = "0013";
    public static final String CODE_10010= "10010";
    public static final String CODE_0014 = "0014";
    public static final String CODE_10011= "10011";
    public static final String CODE_0015 = "0015";
    public static final String CODE_10012= "10012";
    public static final String CODE_0016 = "0016";
    public static final String CODE_10013= "10013";
    public static final String CODE_0017 = "0017";
    public static final String CODE_10014= "10014";
    public static final String CODE_0018 = "0018";
    public static final String CODE_10015= "10015";
    public static final String CODE_0019 = "0019";
    public static final String CODE_10016= "10016";
    public static final String CODE_0020 = "0020";
    public static final String CODE_10017= "10017";
    public static final String CODE_0021 = "0021";
    public static final String CODE_10018= "10018";
    public static final String CODE_0022 = "0022";
    public static final String CODE_10019= "10019";
    public static final String CODE_0023 = "0023";
    public static final String CODE_10020= "10020";
    public static final String CODE_0024 = "0024";
    public static final String CODE_10021= "10021";
    public static final String CODE_0025 = "0025";
    public static final String CODE_10022= "10022";
    public static final String CODE_0026 = "0026";
    public static final String CODE_10023= "10023";
    public static final String CODE_0027 = "0027";
    public static final String CODE_10024= "10024";
    public static final String CODE_0028 = "0028";
    public static final String CODE_10025= "10025";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_0040 = "0040";
    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";

    /**
     * Maps a result code to its display code. An empty code yields "00000",
     * a code without a mapping gets the prefix "1".
     */
    public static String mapCode(final String code) {
        // isEmpty covers both null and "", so a null code yields "00000" instead of reaching the
        // prefix branch, where string concatenation would give "1null".
        if (TextUtils.isEmpty(code)) {
            return "00000";
        } else if (CODE_0000.equals(code)) {
            // "0000" alone maps to an empty string; every other mapped code gets a five-digit
            // result.
            return "";
        } else if (CODE_10029.equals(code)) {
            // The tested values are all distinct, so the order of these branches changes no
            // result. The mapping is a lookup table, not a numeric formula: 10029 gives 00023,
            // 10030 gives 00024, but 10031 gives 00035.
            return "00023";
        } else if (CODE_10032.equals(code)) {
            return "00025";
        } else if (CODE_10034.equals(code)) {
            return "00029";
        } else if (CODE_10035.equals(code)) {
            return "00030";
        } else if (CODE_10030.equals(code)) {
            return "00024";
        } else if (CODE_10036.equals(code)) {
            return "00032";
        } else if (CODE_10033.equals(code)) {
            return "00034";
        } else if (CODE_10031.equals(code)) {
            return "00035";
        } else if (CODE_10040.equals(code)) {
            return "00036";
        } else if (CODE_10038.equals(code)) {
            return "00027";
        } else if (CODE_10039.equals(code)) {
            return "00028";
        } else if (CODE_10037.equals(code)) {
            return "00026";
        } else if (CODE_10017.equals(code)) {
            // Outputs are not ordered like inputs: 10017 gives 00004 and 10019 gives 00005, but
            // 10020 gives 00011 and 10021 gives 00010.
            return "00004";
        } else if (CODE_10027.equals(code)) {
            return "00033";
        } else if (CODE_10028.equals(code)) {
            return "00012";
        } else if (CODE_10019.equals(code)) {
            return "00005";
        } else if (CODE_10020.equals(code)) {
            return "00011";
        } else if (CODE_10021.equals(code)) {
            return "00010";
        } else if (CODE_10022.equals(code)) {
            return "00006";
        } else if (CODE_10023.equals(code)) {
            return "00007";
        } else if (CODE_10024.equals(code)) {
            return "00009";
        } else if (CODE_10004.equals(code)) {
            return "00001";
        } else if (CODE_10010.equals(code)) {
            return "00001";
        } else if (CODE_10016.equals(code)) {
            return "00001";
        } else if (CODE_10001.equals(code)) {
            return "00001";
        } else if (CODE_10018.equals(code)) {
            return "00008";
        } else {
            // Fallback: the input is kept with "1" put in front, e.g. "10002" gives "110002" and
            // "0003" gives "10003".
            return CODE_1 + code;
        }
    }
}
