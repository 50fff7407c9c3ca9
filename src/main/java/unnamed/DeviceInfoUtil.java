/*
 * Static helpers that read device, app, storage, memory, network and display facts from Android
 * services, files and reflection. Most of them return a fallback such as "", -1, false or null for
 * the failures they catch. collectDeviceInfo runs the storage, memory, orientation, network,
 * device-id, display and top-activity helpers in turn. It writes each result into the static
 * fields of DeviceInfoHolder, then copies those fields into a Bundle for
 * RequestParamsBuilder.toJson. The holder is shared and overwritten on each call, so the latest
 * collection wins.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * @Description 获取系统相关信息的工具类
 */

public final class DeviceInfoUtil {

    /**
     * Returns one manifest meta-data value as text; an integer entry 123 comes back as "123". A
     * missing key, a missing meta-data bundle or an unknown package all log the same error and
     * return "".
     */
    public static  String getMetaData(Context context, String key) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Object obj = null;
            if (applicationInfo != null && applicationInfo.metaData != null) {
                obj = applicationInfo.metaData.get(key);
            }

            if (obj == null) {
                Logger3.error("init FIRSdk error, please edit your secretKey or appid in Manifest");
                return "";
            }
            return obj.toString();
        } catch (PackageManager.NameNotFoundException e) {
            Logger3.error("init FIRSdk error, please edit your secretKey or appid in Manifest");
            return "";

        }
    }

    /**
     * 检测 根目录su文件来断定是否rooted机器
     */
    public static boolean isDeviceRooted() {
        boolean isRooted = false;
        try {
            // Root is inferred only from an su file at either of two fixed paths; an exception
            // while checking is logged and gives false.
            isRooted = new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
        } catch (Exception e) {
            Logger3.info(e.getMessage());
            e.printStackTrace();
        }
        return isRooted;
    }


    /**
     * 获取手机网络连接情况，是否连接上网络
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cmgr = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        // True as soon as any reported network is CONNECTED, whatever its type; a null array or no
        // connected entry gives false.
        NetworkInfo[] infos = cmgr.getAllNetworkInfo();
        if (infos != null) {
            for (int i = 0; i < infos.length; i++) {
                if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns total and free space in KB as strings, from external storage when it is mounted and
     * from the data directory otherwise; any exception returns null instead of a partial bundle.
     */
    public static Bundle getStorageInfo() {
        Bundle bundle = null;
        try {
            boolean sdCardExist = Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED);// 判断sd卡是否存在

            bundle = new Bundle();

            if (sdCardExist) {
                File sdcardDir = Environment.getExternalStorageDirectory();// 获取外部存储根目录
                StatFs sf = new StatFs(sdcardDir.getPath());
                long blockSize = sf.getBlockSize();
                long availCount = sf.getAvailableBlocks();
                // The int block count is multiplied by the long block size, so the product is long
                // and large volumes do not overflow. For example, 1,000,000 blocks of 4096 bytes /
                // 1024 gives "4000000".
                bundle.putString("total_space", (sf.getBlockCount() * blockSize / 1024) + "");
                bundle.putString("free_space", (availCount * blockSize / 1024) + "");

            } else {
                File root = Environment.getDataDirectory();
                StatFs sf = new StatFs(root.getPath());
                long blockSize = sf.getBlockSize();
                long blockCount = sf.getBlockCount();
                long availCount = sf.getAvailableBlocks();
                bundle.putString("total_space", (blockCount * blockSize / 1024) + "");
                bundle.putString("free_space", (availCount * blockSize / 1024) + "");
                // The log divides twice, so it shows megabytes while the bundle holds kilobytes.
                Logger3.info("可用的block数目：:" + availCount + ",可用大小:" + availCount
                        * blockSize / 1024 / 1024 + "M");
            }
        } catch (Exception e) {
            Logger3.error(e.toString());
            bundle = null;
        }
        return bundle;
    }


    /**
     * Returns this app's version name, version code and package name, with a null versionName
     * stored as the text "null". An unknown package logs and returns null, and a null PackageInfo
     * returns the empty bundle.
     */
    public static Bundle getPackageInfoBundle(Context context) {
        PackageInfo pi = null;
        Bundle bundle = new Bundle();
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            pi = pm.getPackageInfo(context.getApplicationContext()
                            .getPackageName(),
                    PackageManager.GET_ACTIVITIES);

            if (pi != null) {

                String versionName = pi.versionName == null ? "null"
                        : pi.versionName;
                String versionCode = pi.versionCode + "";
                String pkgName = pi.applicationInfo.packageName;

                bundle.putString("version_Name", versionName);
                bundle.putString("version_Code", versionCode);
                bundle.putString("package_Name", pkgName);
                return bundle;
            }
            return bundle;
        } catch (PackageManager.NameNotFoundException e) {
            Logger3.error(e.toString());
        }

        return null;
    }

    /**
     * Returns total RAM in KB, or -1 when the file cannot be opened or read; the finally block
     * closes the reader on every path.
     */
    public static long getTotalMemory() {

        String str1 = "/proc/meminfo";// 系统内存信息文件
        String str2;
        String arrayOfString;
        long initial_memory = -1;// 系统总内存，默认 -1
        BufferedReader localBufferedReader = null;
        try {
            localBufferedReader = new BufferedReader(new FileReader(str1), 8);
            str2 = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小
            // Only the first line is parsed, keeping the text between its first ':' and first 'k'.
            // For example, "MemTotal:   3882184 kB" yields 3882184.
            arrayOfString = (str2.substring(str2.indexOf(':') + 1,
                    str2.indexOf('k'))).trim();// 获得系统总内存，单位是KB

            initial_memory = Integer.parseInt(arrayOfString);// 获得系统总内存，单位是KB
        } catch (FileNotFoundException localFileNotFoundException) {
            localFileNotFoundException.printStackTrace();
            return -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            try {
                if (localBufferedReader != null)
                    localBufferedReader.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return initial_memory;
    }


    /**
     * 收集设备参数信息
     */
    public static JSONObject collectDeviceInfo(Context context) {
        String osv = android.os.Build.VERSION.RELEASE;
        boolean isRooted = isDeviceRooted();
        Bundle bundle = getStorageInfo();
        // A null bundle means the storage read failed, so the holder's space fields keep whatever
        // they held before.
        if (bundle != null) {
            String total_space = bundle.getString("total_space");
            String free_space = bundle.getString("free_space");
            DeviceInfoHolder.totalSpace = total_space;
            DeviceInfoHolder.freeSpace = free_space;
        }
        long freeRam = getAvailableMemory(context);
        long totalRam = getTotalMemory();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int mOrientation = wm.getDefaultDisplay().getOrientation();
        String portrait = "";
        // getOrientation gives the display rotation: 0 is recorded as "portrait", 1 as
        // "landscape", and any other rotation, such as 2 or 3, leaves "".
        if (mOrientation == 0) {
            // 竖屏
            Logger3.info("当前手机处于竖屏");
            portrait = "portrait";
        } else if (mOrientation == 1) {
            Logger3.info("当前手机处于横屏");
            portrait = "landscape";
        }
        String network_type = NetworkTypeUtil.getNetworkType(context);
        String deviceId = getDeviceId2(context);
        DeviceInfoHolder.osVersion = osv;
        DeviceInfoHolder.isRooted = isRooted;
        DeviceInfoHolder.freeRam = String.valueOf(freeRam);
        DeviceInfoHolder.portrait = portrait;
        DeviceInfoHolder.totalRam = String.valueOf(totalRam);
        DeviceInfoHolder.networkType = network_type;
        DeviceInfoHolder.deviceId = deviceId;
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        WindowManager localWindowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);

        // Recorded as width*height in pixels, e.g. "1080*2340".
        DeviceInfoHolder.resolution = localDisplayMetrics.widthPixels + "*" + localDisplayMetrics.heightPixels;
        DeviceInfoHolder.className = getTopActivityName(context);
        DeviceInfoHolder.brand = Build.BRAND;
        DeviceInfoHolder.subBrand = Build.MODEL;
        DeviceInfoHolder.isDebuggable = isDebuggable();

        Bundle bundle2 = new Bundle();
        // Each value is read back from the holder, so the JSON matches the shared state just
        // written.
        bundle2.putString("os_version", DeviceInfoHolder.osVersion);
        bundle2.putBoolean("is_rooted", DeviceInfoHolder.isRooted);
        bundle2.putString("os_type", "android");
        bundle2.putString("brand", DeviceInfoHolder.brand);
        bundle2.putString("sub_brand", DeviceInfoHolder.subBrand);
        bundle2.putString("total_space", DeviceInfoHolder.totalSpace);
        bundle2.putString("free_space", DeviceInfoHolder.freeSpace);
        bundle2.putString("free_ram", DeviceInfoHolder.freeRam);
        bundle2.putString("portrait", DeviceInfoHolder.portrait);
        bundle2.putString("total_ram", DeviceInfoHolder.totalRam);
        bundle2.putString("network_type", DeviceInfoHolder.networkType);
        bundle2.putString("device_id", DeviceInfoHolder.deviceId);
        bundle2.putString("resolution", DeviceInfoHolder.resolution);
        bundle2.putString("class_name", DeviceInfoHolder.className);
        bundle2.putBoolean("is_debuggable", DeviceInfoHolder.isDebuggable);
        return RequestParamsBuilder.toJson(bundle2);
    }

    /**
     * 得到系统可用内存，返回值单位为KB
     *
     * @param context 可传入应用程序上下文。
     * @return 当前内存大小
     */
    public static long getAvailableMemory(Context context) {// 获取android当前可用内存大小
        Bundle bundle = new Bundle();
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // availMem is in bytes, so 2147483648 / 1024 gives 2097152 KB; any exception falls
            // through to -1.
            long availableMemory = mi.availMem / 1024;

            return availableMemory;
        } catch (Exception ex) {
        }
        return -1;
    }


    /**
     * 是否是调试内容
     */

    public static boolean isDebuggable() {
        // Scans every declared field of Build, including non-public ones, for a name equal to
        // "is_debuggable" ignoring case.
        Field[] fields = Build.class.getDeclaredFields();
        String debuggable = "is_debuggable";
        for (Field filed : fields) {
            if (!debuggable.equalsIgnoreCase(filed.getName())) {
                continue;
            }
            try {
                filed.setAccessible(true);
                // For a static field Field.get ignores its object argument, so the string only
                // fills the parameter.
                Object object = filed.get(debuggable);
                return Boolean.parseBoolean(object.toString());

            } catch (Exception e) {
                // A failed read is logged and the scan continues; with no readable match the
                // result is false.
                Logger3.log("OsInfoUtil", e.toString());
            }
        }
        return false;
    }

    public static String getDeviceId2(Context context) {

        // A stored "deviceId" is returned as is; only a missing or empty one triggers a lookup.
        String deviceId = (String) SharedPrefsHelper.getPreferenceValue(context, "deviceId", "");
        if (deviceId == null || deviceId.equals("")) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = tm.getDeviceId();
                // Any telephony id other than the string of zeros is cached and used; that one
                // value falls back to a random UUID.
                if (!imei.equals("000000000000000")) {
                    deviceId = imei;
                    SharedPrefsHelper.putPreferenceValue(context, "deviceId", deviceId);
                } else {
                    deviceId = generateDeviceId(context);
                }
            } catch (Exception e) {

                // Any exception, such as a SecurityException or a null id, also falls back to a
                // UUID that is persisted, so later calls return the same id.
                deviceId = generateDeviceId(context);
            }
        }
        return deviceId;
    }

    public static String generateDeviceId(Context context) {
        String deviceId;
        // Each call makes a new UUID and overwrites the stored "deviceId", replacing any cached
        // telephony id.
        deviceId = UUID.randomUUID().toString();
        SharedPrefsHelper.putPreferenceValue(context, "deviceId", deviceId);
        return deviceId;
    }

    /**
     * 获取手机当前Activity名PackageName
     *
     * @param context 可传入应用程序上下文。
     * @return 当前Activity名
     */
    public static String getTopActivityName(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for at most one task and joins its top activity's package with its short class
            // name. Package "com.example" with class "com.example.ui.Main" gives ".ui.Main", so
            // the result is "com.example.ui.Main". An empty list or any other exception returns
            // "".
            List<ActivityManager.RunningTaskInfo> localList = manager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo info = localList.get(0);
            ComponentName componentName = info.topActivity;
            String packageName = componentName.getPackageName();
            String shortClassName = componentName.getShortClassName();
            return packageName + shortClassName;
        } catch (Exception e) {
            return "";
        }
    }

}
