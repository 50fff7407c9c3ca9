/*
 * Static crash-reporting client that keeps all its state in shared static fields. On the first
 * call with a valid key, initialize stores the context weakly, reports device activation and app
 * opening, installs a CrashHandler and creates the cache map. The fetch, crash and upload methods
 * read contextRef, so they need a successful initialize first. The cache methods only take effect
 * once cacheMap exists.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BugHdSdk {

    public static String generalKey;
    public static String extraParams;
    public static boolean initialized = false;
    public static WeakReference<Context> contextRef;
    public static String sdkVersion = "1.3.5";
    /**
     * Created by the first successful initialize and null before that; getCache returns this same
     * map object.
     */
    public static Map cacheMap;
    public static CrashHandler crashHandler;

    public static boolean setInitialized(boolean value) {
        initialized = value;
        return value;
    }

    /*
     * 初始化SDK，失败时输出错误日志
     */
    public static void init(Context context) {
        if (!initialize(context)) {
            Logger3.error("init sdk error");
        }
    }

    public static void fetchAll(FetchCallback callback) {

        // Only a successful initialize sets contextRef, and it holds the context weakly, so get()
        // can return null once the context is collected.
        Context context = contextRef.get();
        String packageName = DeviceInfoUtil.getPackageInfoBundle(context).getString("package_Name") ;
        CrashFetcher crashFetcher = new CrashFetcher();

        crashFetcher.fetchAll(context,packageName,callback);
    }

    public static void fetchByKey(String key,FetchCallback callback) {

        Context context = contextRef.get();
        String packageName = DeviceInfoUtil.getPackageInfoBundle(context).getString("package_Name") ;
        CrashFetcher crashFetcher =  new CrashFetcher();

        crashFetcher.fetchByKey(context,packageName,key,callback);

    }

    /*
     *获取缓存数据(Map格式)
     */
    public static Map getCache() {

        return cacheMap;
    }


    /*
     *记录缓存数据
     */
    public static void putCache(String key, String value) {
        try {

            // A null value is stored as the text "null". Before initialize, cacheMap does not
            // exist, so the put fails and the exception is caught and printed.
            if (value == null){value = "null";}
            cacheMap.put(key, value);
        }
        catch (Exception e) {e.printStackTrace();}
    }


    /*
     *清除缓存数据
     */
    public static void clearCache() {
        if (getCache() != null){getCache().clear();}
    }


    /*
     *删除缓存数据中的某一键值对
     */
    public static void removeCache(String key) {
        if(key != null && cacheMap != null && cacheMap.keySet().contains(key)){getCache().remove(key);}
    }


    public static boolean initialize(Context mContext) {
        try {
            // A key already in generalKey is kept, so the manifest meta-data is read only while
            // the key is null.
            if (generalKey == null){
                generalKey = DeviceInfoUtil.getMetaData(mContext, "BUG_HD_SDK_GENERAL_KEY");
            }
            // An empty key or the literal placeholder counts as missing, and initialize returns
            // false.
            if (generalKey != null && !generalKey.equals("") && !generalKey.equals("YOUR_GENERAL_KEY")){
                String key = generalKey;
                if (key == null){
                    Logger3.error("Please enter your general_key,init error!");
                    return false;
                }
                // 后16位须等于前16位加"block"的哈希值的后16位
                boolean valid;
                // Any length other than 32 fails; for example, a 31-character key is rejected
                // before any hashing.
                if (key.length() != 32){
                    valid = false;
                }else {
                    String tempKey = key.substring(0, 16);
                    String keyValue = key.substring(16,32);
                    // If the hash is shorter than 32 characters, this substring throws, and the
                    // catch below makes initialize return false.
                    String  hashKey = HashUtil.hash(tempKey + "block").substring(16,32);
                    valid = keyValue.equals(hashKey);
                }
                if (!valid){
                    Logger3.error("invaild general_key,init error!");
                    return false;
                }
                // Later valid calls return true without repeating setup. initialized and
                // contextRef are set before uploadCachedLogs because that method reads contextRef.
                if (!initialized){
                    initialized = true;
                    contextRef = new WeakReference<>(mContext);
                    uploadCachedLogs(generalKey);
                    crashHandler = new CrashHandler(mContext);
                    cacheMap = new HashMap();
                }
            } else{
                Logger3.error("Please enter your general_key,init error!");
                return false;
            }
                return true;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }


    public static void reportCrash(Throwable e) {
        Context context = contextRef.get();
        CrashHandler.isCrashing = true;
        String id = UUID.randomUUID().toString();
        CrashLogHelper crashLogHelper = new CrashLogHelper();

        // Report type 1 is used here, while CrashHandler passes 0. The report is saved under the
        // app's files directory in crashLog/, named by a fresh UUID.
        String crash = crashLogHelper.buildCrashReport(context, e, id, 1);
        Logger3.info("crash---> " + crash);
        crashLogHelper.saveCrashLog(context.getFilesDir() + "/crashLog/", id, crash);
        CrashHandler.isCrashing = false;
    }


    public static void uploadCachedLogs(String miniKey) {
        Context context = contextRef.get();
        try {
            // The preference is stored per key and defaults to true, so activation is reported
            // while it is missing or true.
            boolean revert = (boolean) SharedPrefsHelper.getPreferenceValue(context, miniKey, true);
            CrashHandler.isCrashing = true;
            String id =UUID.randomUUID().toString();
            if (revert) {
                String activeJson = CrashLogHelper.getActiveParams(context,id);
                ReportApi.reportDeviceActive(activeJson, new DeviceActiveCallback(context, miniKey));
            }
            CrashLogHelper.clearLogs(context);
            // The opening report reuses the id generated for the activation report.
            String openingJson = CrashLogHelper.getOpenParams(context,id);
            ReportApi.reportAppOpening(openingJson, new AppOpeningCallback(context,openingJson));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setLogEnabled(boolean enabled) {
        Logger3.enabled = enabled;
    }

}
