/*
 * Static helpers for text checks and conversions, centred on mainland-style mobile numbers:
 * null-safe unboxing and parsing with defaults, masking, regex validators, and pulling 11-digit
 * numbers out of raw text. isBlank underlies most of the null and whitespace handling.
 * isMobilePhone is the shared test behind phone extraction, formatting and the optional-zero
 * check.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PhoneTextUtils {
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Null, empty and whitespace-only text are all blank; trim() drops leading and trailing
     * characters up to the space character, so "   " counts as blank.
     */
    public static boolean isBlank(CharSequence str) {
        if (TextUtils.isEmpty(str)) return true;

        return TextUtils.isEmpty(str.toString().trim());
    }

    public static boolean unboxBoolean(Boolean val) {
        return null == val ? false : val;
    }

    public static int unboxInt(Integer val, int defaultNum) {
        return null == val ? defaultNum : val;
    }

    /**
     * Null, empty or unparsable text gives the default, e.g. "12a" or a value past the int range
     * returns defaultNum.
     */
    public static int parseIntOr(String text, int defaultNum) {
        if (null == text || text.isEmpty()) return defaultNum;
        int val = defaultNum;
        try {
            val = Integer.valueOf(text);
        } catch (Exception e) {
        }
        return val;
    }

    /**
     * The default is an int widened to long, so a default beyond the int range cannot be passed.
     */
    public static long unboxLong(Long val, int defaultNum) {
        return null == val ? defaultNum : val;
    }

    /**
     * Unlike parseIntOr, empty text is not checked first; it fails to parse and also falls back to
     * the default.
     */
    public static long parseLongOr(String text, int defaultNum) {
        if (null == text) return defaultNum;
        long val = defaultNum;
        try {
            val = Long.valueOf(text);
        } catch (Exception e) {
        }
        return val;
    }

    public static String formatMoney(double amount) {
        // String.format uses the default locale, so the decimal separator may be a comma; 3.456
        // gives "3.46" in an English locale.
        String amt = String.format("%.2f", amount);
        return amt;
    }

    public static String formatMoney(String amount) {
        // A null amount prints as "null", because %.2f formats null arguments that way; text that
        // is not a number throws NumberFormatException.
        String amt = String.format("%.2f", amount == null ? null : Double.valueOf(amount));
        return amt;
    }

    public static Boolean parseBooleanOrNull(String boolStr) {
        // Only the exact lowercase words match; "TRUE" or " true" gives null.
        if ("false".equals(boolStr)) return false;
        if ("true".equals(boolStr)) return true;
        return null;
    }


    public static String maskText(String text, int begin, int end) {
        return maskText(text, begin, end, false);
    }

    /**
     * Keeps begin leading and end trailing characters and replaces the middle; blank text, or text
     * no longer than begin+end, comes back unchanged. With keepOriginLength false the middle is
     * always eight stars, e.g. ("13812345678", 3, 4) gives "138********5678"; with true it gives
     * "138****5678".
     */
    public static String maskText(String text, int begin, int end, boolean keepOriginLength) {
        if (isBlank(text)) return text;

        int strLength = text.length();
        if (strLength <= begin + end) return text;

        String beginStr = text.substring(0, begin);
        String endStr = text.substring(strLength - end, strLength);
        // replace '*'
        String hiddenText = "********";
        if (keepOriginLength) {
            String placeholder = "*";
            String stars = "";
            for (int i = 0; i < strLength - begin - end; i++) {
                stars += placeholder;
            }
            hiddenText = stars;
        }

        String maskedText = beginStr + hiddenText + endStr;
        return maskedText;
    }

    public static boolean containsChinese(String text) {
        // True as soon as one character from the pattern's range occurs anywhere in the text.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]+");
        Matcher m = p.matcher(text);
        if (m.find()) return true;
        return false;
    }

    public static String formatYuan(String money) {
        String yuan = String.format("%s元", money);
        return yuan;
    }

    /**
     * Returns the first run of four digits, e.g. "x 1234 y 5678" gives "1234" and "ab12345" gives
     * "1234"; no match, or blank text, gives null.
     */
    public static String findYear(String text) {
        if (isBlank(text)) return null;
        String pattern = "[\\d]{4}";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(text);
        List<String> years = new ArrayList<>();
        while (m.find()) {
            years.add(m.group());
        }

        for (String y : years) {
            if (!isBlank(y)) return y;
        }
        return null;
    }

    public static long toMillis(Date timestamp) {
        return toMillis(timestamp, 0);
    }

    public static long toMillis(Date timestamp, long defaultMillis) {
        return null == timestamp ? defaultMillis : timestamp.getTime();
    }

    /**
     * Finds the first tag with the given name and reads one attribute from its opening tag by
     * splitting on double quotes, so only double-quoted values work. For '<a x="1" y="2">' and
     * attribute y, the pieces are 'x=', '1', ' y=', '2'; spaces are removed before comparing, and
     * "2" is returned. A missing attribute gives an empty string, and a missing tag makes
     * substring throw.
     */
    public static String extractXmlAttribute(String xml, String xmlSpeComment, String attribute) {
        int index = xml.indexOf("<" + xmlSpeComment);
        String xmlSpeContent = xml.substring(index);
        int index_ = xmlSpeContent.indexOf(">");
        xmlSpeContent = xmlSpeContent.substring(xmlSpeComment.length() + 1, index_);
        xmlSpeContent = xmlSpeContent.trim();
        String[] properties = xmlSpeContent.split("\"");
        String value = "";
        for (int i = 0; i < properties.length; i++) {
            String p = properties[i];
            if (null != p && p.replaceAll(" ", "").equals(attribute + "=")) {
                // If the next piece contains '=', it is taken as another attribute and the value
                // stays empty.
                if (i + 1 < properties.length && !properties[i + 1].contains("=")) {
                    value = properties[i + 1];
                }
                break;
            }
        }

        return value;
    }

    public static boolean isPhonePrefixEditable(Editable editText) {
        if (isBlank(editText)) return false;
        // Matches 1, then 3 to 9, then only digits, so partial input such as "13" or "138123"
        // passes while the user is typing.
        String phoneRegex = "^((1[3-9]))\\d*";
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(editText);
        return matcher.matches();
    }

    public static boolean isPhonePrefix(String phone) {
        if (isBlank(phone)) return false;
        String phoneRegex = "^((1[3-9]))\\d*";
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    public static boolean isMobilePhone(CharSequence mobile) {
        if (isBlank(mobile)) return false;
        // Exactly 11 digits: a 1, a digit from 3 to 9, then nine more digits, e.g. 13812345678.
        String phoneRegex = "^((1[3-9][0-9]))\\d{8}$";
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(mobile);
        return matcher.matches();
    }

    public static boolean isValidCode(CharSequence code) {
        if (isBlank(code)) return false;
        // 5位以内不以'0'开头
        String codeRegex = "^([A-Z]|[a-z])?[1-9]\\d{0,4}$";
        Pattern pattern = Pattern.compile(codeRegex);
        Matcher matcher = pattern.matcher(code);
        return matcher.matches();
    }

    public static boolean isDigitsOnly(String string) {
        // With both ^ and $ anchors, find() acts as a full match here, so empty text gives false.
        String phoneRegex = "^[0-9]+$";
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(string);
        return matcher.find();
    }

    public static boolean isNumeric(String text) {
        // Accepts an optional minus sign, digits and an optional fraction, e.g. "-3.5"; "+3", ".5"
        // and "3." are rejected.
        String phoneRegex = "^(-?\\d+)(\\.\\d+)?$";//浮点数
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static boolean isAlphabetic(CharSequence text) {
        // Blank text is rejected before the regex, so the pattern's * never accepts an empty
        // string here.
        if (isBlank(text)) return false;
        String phoneRegex = "^[a-zA-Z]*$";
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    public static boolean isShorterThan(String text, int length) {
        // Blank text counts as shorter than any length; otherwise the raw length, including
        // spaces, is compared.
        if (isBlank(text)) return true;
        return text.length() < length;
    }

    public static boolean isDecimalAmount(String text) {
        // Accepts "12", "12." and "12.34" but not "12.345" or ".5"; the allowed trailing dot lets
        // input in progress pass.
        String phoneRegex = "^\\d+(\\.\\d{0,2})?$"; // 只能输入数字和小数点，&小数点后面输入两位
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    /**
     * A 12-character value must start with '0', which is dropped before the mobile test, so
     * "013812345678" passes; other lengths go straight to isMobilePhone.
     */
    public static boolean isPhoneWithOptionalZero(CharSequence value) {
        if (isBlank(value)) return false;
        if (value.length() == 12) {
            if (value.charAt(0) != '0') return false;
            value = value.subSequence(1, value.length());
        }
        return isMobilePhone(value);
    }

    public static List<String> extractPhones(String raw) {
        return extractPhones(raw, false);
    }

    /**
     * Returns null for blank text, for text under 11 characters, or when splitting leaves no
     * pieces (e.g. text with no digits); otherwise it returns a list that may be empty.
     */
    public static List<String> extractPhones(String raw, boolean forceExtract) {
        if (isBlank(raw)) return null;
        if (raw.length() < 11) return null;
        List<String> result = new ArrayList<>();
        // xxx-xxx-xxxx | xxx xxx xxxx => xxxxxxxxxx
        if (raw.length() == 13) {
            String withoutSpaces = raw.replaceAll(" ", "");
            raw = withoutSpaces.replaceAll("-", "");
        }
        // 分割
        String[] segmentedPhones = raw.split("[^\\d]+"); // 根据非数字分割
        if (segmentedPhones.length == 0) return null;
        for (String s : segmentedPhones) {
            // With forceExtract every piece is kept without checks, including an empty leading
            // piece when the text starts with a non-digit.
            if (forceExtract) {
                result.add(s);
                continue;
            }

            if (isBlank(s)) continue;
            // 如果是手机号, 直接加到列表中
            // 如果号码较长，取前 11 位
            if (!isMobilePhone(s)) {
                // Only longer runs are cut to their first 11 digits, e.g. "138123456789" gives
                // "13812345678"; shorter non-matching runs are dropped.
                if (s.length() > 11) {
                    String p = s.substring(0, 11);
                    if (isMobilePhone(p)) result.add(p);
                }
                continue;
            }

            result.add(s);
        }

        return result;
    }

    /**
     * Runs the same extraction as extractPhones but stops at limit numbers and reports through the
     * callback; the early exits report a null list with truncated false.
     */
    public static void extractPhonesLimited(String raw, boolean forceExtract, int limit, ExtractCallback callback) {
        if (isBlank(raw)) {
            if (null != callback) callback.onResult(null, false);
            return;
        }
        if (raw.length() < 11) {
            if (null != callback) callback.onResult(null, false);
            return;
        }

        ArrayList<String> result = new ArrayList<>();
        // xxx-xxx-xxxx | xxx xxx xxxx => xxxxxxxxxx
        if (raw.length() == 13) {
            String withoutSpaces = raw.replaceAll(" ", "");
            raw = withoutSpaces.replaceAll("-", "");
        }
        // 分割
        String[] segmentedPhones = raw.split("[^\\d]+"); // 根据非数字分割
        if (segmentedPhones.length == 0) {
            if (null != callback) callback.onResult(null, false);
            return;
        }

        boolean truncated = false;
        for (String s : segmentedPhones) {
            // The check runs before each piece, so truncated is true whenever a piece remains
            // after the limit is reached, even one that would be skipped; a limit of 0 or less
            // returns an empty list, with truncated true if any piece exists.
            if (result.size() >= limit) {
                truncated = true;
                break;
            }

            if (forceExtract) {
                result.add(s);
                continue;
            }

            if (isBlank(s)) continue;
            // 如果是手机号, 直接加到列表中
            // 如果号码较长，取前 11 位
            if (!isMobilePhone(s)) {
                if (s.length() > 11) {
                    String p = s.substring(0, 11);
                    if (isMobilePhone(p)) result.add(p);
                }
                continue;
            }

            result.add(s);
        }

        if (null != callback) callback.onResult(result, truncated);
    }

    public interface ExtractCallback {
        void onResult(List<String> result, boolean truncated);
    }

    public static String formatPhone(String phone) {
        // Splits a valid 11-digit number as 3-4-4, e.g. "13812345678" becomes "138-1234-5678";
        // anything else gives null.
        if (isBlank(phone) || !isMobilePhone(phone)) return null;
        // 简单格式
        return phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7);
    }

    /**
     * Two blank values count as equal here.
     */
    public static boolean equalsNonNull(String s, String target) {
        return equalsWithFlag(s, target, true);
    }

    /**
     * Both blank returns otherwise and exactly one blank returns false; otherwise the values must
     * match exactly and must not be the literal text "null", so ("null", "null", true) gives
     * false.
     */
    public static boolean equalsWithFlag(String flag, String text, boolean otherwise) {
        if (isBlank(flag) && isBlank(text)) return otherwise;
        if (isBlank(flag) && !isBlank(text)) return false;
        if (!isBlank(flag) && isBlank(text)) return false;
        if (!flag.equals(text)) return false;
        return !"null".equals(flag);
    }
}
