/*
 * Null-tolerant readers for org.json objects and arrays. A missing key, a null container, an
 * out-of-range index or a failed read gives an empty string for strings and null otherwise,
 * instead of an exception.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    public static String getString(JSONObject jSONObject, String str) {
        // hasKey also returns false for a null object, so a null argument never reaches getString.
        if (hasKey(jSONObject, str)) {
            try {
                return jSONObject.getString(str);
            } catch (Exception unused) {
                // The failure is logged under tag uppay with the key name, and control falls
                // through to the empty-string return.
                PayLog.d("uppay", JsonUtils.class.toString() + " get " + str + " failed!!");
            }
        }
        return "";
    }

    public static JSONArray getJSONArray(JSONObject jSONObject, String str) {
        if (hasKey(jSONObject, str)) {
            try {
                return jSONObject.getJSONArray(str);
            } catch (Exception unused) {
                PayLog.d("uppay", JsonUtils.class.toString() + " get " + str + " failed!!");
            }
        }
        return null;
    }

    public static boolean hasKey(JSONObject jSONObject, String str) {
        return jSONObject != null && jSONObject.has(str);
    }

    public static Object getArrayItem(JSONArray jSONArray, int i) {
        // Bounds are checked before get. For example, with length 3, i = 3 or i = -1 returns null
        // without calling get.
        if (jSONArray == null || i >= jSONArray.length() || i < 0) {
            return null;
        }
        try {
            return jSONArray.get(i);
        } catch (Exception e) {
            // The stack trace is printed and null is returned, just as for a bad index.
            e.printStackTrace();
            return null;
        }
    }
}
