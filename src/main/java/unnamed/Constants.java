package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.List;

/**
 * Device and session values shared by the screens: the device id sent when registering, the
 * phone's own number, the id stamped when no user is logged in, and whether the app is in front.
 */
public class Constants {

    /**
     * Stamped as the user id when no user is logged in.
     */
    public static final String DEFAULT_USER_ID = "0";

    /**
     * The device's Android id, read by the login screen (getDevicePhone / clearCache) before a
     * registration sends it.
     */
    public static String deviceId = "";

    @SuppressLint("HardwareIds")
    public static void readDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = id == null ? "" : id;
    }

    /**
     * The SIM's own number when the system tells it (it needs the phone-state permission), else "".
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDevicePhone(Context context) {
        readDeviceId(context);
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            if (number == null) {
                return "";
            }
            // The number may carry the country code: the last 11 digits are the mobile number.
            String digits = number.replaceAll("[^0-9]", "");
            return digits.length() > 11 ? digits.substring(digits.length() - 11) : digits;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * Empties the app's cache folder (downloaded pages and pictures of an earlier session).
     */
    public static void clearCache(Context context) {
        if (context == null) {
            return;
        }
        readDeviceId(context);
        deleteChildren(context.getCacheDir());
    }

    public static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            file.delete();
        }
    }

    public static String getDefaultValue() {
        return DEFAULT_USER_ID;
    }

    /**
     * The logged-in user's phone of this session.
     */
    public static String getDefaultPhone() {
        return UserSession.getInstance().getPhone();
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
