/*
 * Static wrappers around MobclickAgent and UMConfigure that read SDK settings from the manifest,
 * track page and activity visibility, and send named events whose attributes are built into String
 * maps. Most event methods wrap one send in an AsyncTask started with execute(), so the send runs
 * on AsyncTask's background executor and the caller gets no result. Page tracking and the two
 * scan-page events run directly on the caller's thread. Only init switches page collection to
 * manual mode, so without it the start and end page calls may not be the ones the SDK uses.
 */
package com.alvilix.app.umenglog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

import unnamed.Logger3;
import android.os.AsyncTask;

/**
 * Umeng analytics helpers; most events are reported off the main thread.
 */
public class UmengAnalytics {

    /**
     * Returns the single instance held by SingletonHolder; it is created when that nested class is
     * first loaded, which the JVM does once and thread-safely.
     */
    public static UmengAnalytics getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public UmengAnalytics(){}

    /**
     * The null third argument leaves the push secret unset; the app key and channel come from
     * preInitFromManifest's call to preInit.
     */
    public static void init(final Context context){
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
        // The screens call onResume/onPause and onPageStart/onPageEnd themselves.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    /**
     * Reads UMENG_CHANNEL and UMENG_APPKEY from the application meta-data and hands them to
     * UMConfigure.preInit. If the package lookup throws, the message is logged and preInit is
     * skipped.
     */
    public static void preInitFromManifest(Context context){
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
            Logger3.log(e.getMessage());
        }
        if (appInfo != null){
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            String appKey = appInfo.metaData.getString("UMENG_APPKEY");
            UMConfigure.preInit(context, appKey, channel);
        }
    }

    /**
     * Pairs with endPage using the same name; any SDK exception is printed and swallowed so the
     * screen keeps running.
     */
    public static void startPage(String pageName){
        try {
            MobclickAgent.onPageStart(pageName);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Also reports the activity as resumed, so it pairs with endPageWithActivity, which reports
     * the matching pause.
     */
    public static void startPageWithActivity(String pageName, Activity activity){
        try {
            MobclickAgent.onPageStart(pageName);
            MobclickAgent.onResume(activity);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void endPage(String pageName){
        try {
            MobclickAgent.onPageEnd(pageName);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Ends the page and reports the pause; call it for every startPageWithActivity so the SDK's
     * session timing matches.
     */
    public static void endPageWithActivity(String pageName, Activity activity){
        try {
            MobclickAgent.onPageEnd(pageName);
            MobclickAgent.onPause(activity);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends web_error_info with url, user and errorInfo as separate keys, each only when non-null
     * and non-empty, plus errorInfoEx joining the present ones. Example: url "a", user null,
     * errorInfo "e" gives url=a, errorInfo=e and errorInfoEx "url=a; error=e; ". With all three
     * empty the map is empty and the event is still sent.
     */
    public static void logWebError(final Context context, final String url, final String user, final String errorInfo){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                StringBuffer stringBuffer = new StringBuffer();
                if (url != null && !url.isEmpty()){
                    map.put("url", url);
                    stringBuffer.append("url=");
                    stringBuffer.append(url);
                    stringBuffer.append("; ");
                }

                if (user != null && !user.isEmpty()){
                    map.put("user", user);
                    stringBuffer.append("user=");
                    stringBuffer.append(user);
                    stringBuffer.append("; ");
                }

                if (errorInfo != null && !errorInfo.isEmpty()){
                    map.put("errorInfo", errorInfo);
                    stringBuffer.append("error=");
                    stringBuffer.append(errorInfo);
                    stringBuffer.append("; ");
                }

                // errorInfoEx is added only when at least one field was appended, so an all-empty
                // call carries no such key.
                if (stringBuffer.length() > 0){
                    map.put("errorInfoEx", stringBuffer.toString());
                }

                MobclickAgent.onEvent(context, "web_error_info", map);
                return true;
            }

            // The Boolean result is never used, here or in any other task in this class.
            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    public static void logSpeechRecognizeOpen(final Context context){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                MobclickAgent.onEvent(context, "speech_recognize_open");
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    public static void logSpeechRecognizeSuccess(final Context context){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                MobclickAgent.onEvent(context, "speech_recognize_success");
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * statu must be non-null, since getValue is called on it inside doInBackground. onEventValue
     * attaches count both as a string attribute and as the event's numeric value; for SUCCESS and
     * count 3 the map is statu=success, count=3 and the value is 3.
     */
    public static void logPhoneCallCallback(final Context context, final UMLog.CallStatu statu, final int count){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                map.put("statu", statu.getValue());
                map.put("count", String.valueOf(count));
                MobclickAgent.onEventValue(context, "send_phonecall_callback", map, count);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * Plain onEvent: count goes only into the string attribute, with no numeric value, as also for
     * resend, failedresend and postserver.
     */
    public static void logPhoneCallScan(final Context context, final int count){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                map.put("count", String.valueOf(count));
                MobclickAgent.onEvent(context, "send_phonecall_scan", map);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    public static void logPhoneCallResend(final Context context, final int count){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                map.put("count", String.valueOf(count));
                MobclickAgent.onEvent(context, "send_phonecall_resend", map);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    public static void logPhoneCallFailedResend(final Context context, final int count){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                map.put("count", String.valueOf(count));
                MobclickAgent.onEvent(context, "send_phonecall_failedresend", map);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * Like the callback event, uses onEventValue so count is also the numeric value of
     * send_phonecall_prestore.
     */
    public static void logPhoneCallPrestore(final Context context, final int count){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                map.put("count", String.valueOf(count));
                MobclickAgent.onEventValue(context, "send_phonecall_prestore", map, count);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * isSingleSend is sent as the string "true" or "false" next to count.
     */
    public static void logPhoneCallPostServer(final Context context, final boolean isSingleSend, final int count){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                map.put("isSingleSend", String.valueOf(isSingleSend));
                map.put("count", String.valueOf(count));
                MobclickAgent.onEvent(context, "send_phonecall_postserver", map);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * Same attributes as logPhoneCallPostServer, but sent through onEventValue with count as the
     * numeric value.
     */
    public static void logPhoneCallLocal(final Context context, final boolean isSingleSend, final int count){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                map.put("isSingleSend", String.valueOf(isSingleSend));
                map.put("count", String.valueOf(count));
                MobclickAgent.onEventValue(context, "send_phonecall_local", map, count);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * payInfo is added only when non-empty; otherwise pay_success is sent with an empty map.
     */
    public static void logPaySuccess(final Context context, final String payInfo){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                if (payInfo != null && !payInfo.isEmpty()){
                    map.put("payInfo", payInfo);
                }
                MobclickAgent.onEvent(context, "pay_success", map);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * Same pattern as logPaySuccess: an empty or null errorInfo still sends pay_failed, just
     * without attributes.
     */
    public static void logPayFailed(final Context context, final String errorInfo){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                if (errorInfo != null && !errorInfo.isEmpty()){
                    map.put("errorInfo", errorInfo);
                }
                MobclickAgent.onEvent(context, "pay_failed", map);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * Runs on the caller's thread, unlike the task-based methods, and sends scan_page with the
     * label new_ocr instead of an attribute map.
     */
    public static void logScanNewOcr(final Context context){
        MobclickAgent.onEvent(context, "scan_page", "new_ocr");
    }

    /**
     * Same event as logScanNewOcr with the label old_ocr, so both are counted under scan_page.
     */
    public static void logScanOldOcr(final Context context){
        MobclickAgent.onEvent(context, "scan_page", "old_ocr");
    }

    public static void logNetSuccess(final Context context){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                MobclickAgent.onEvent(context, "net_success");
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * msg is attached only when non-empty, so failures without a message still count toward
     * net_failed.
     */
    public static void logNetFailed(final Context context, final String msg){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                if (msg != null && !msg.isEmpty()){
                    map.put("msg", msg);
                }
                MobclickAgent.onEvent(context, "net_failed", map);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    public static void logHomeH5DetailOpen(final Context context){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                MobclickAgent.onEvent(context, "home_h5_detail_open");
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    public static void logHomeH5DayLoad(final Context context){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                MobclickAgent.onEvent(context, "home_h5_day_load");
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * takeTime is always sent as a decimal string, while msg is added only when non-empty;
     * takeTime 1200 with msg "" gives the single attribute takeTime=1200.
     */
    public static void logLoginTimemark(final Context context, final long takeTime, final String msg){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                HashMap<String, String> map = new HashMap<>();
                if (msg != null && !msg.isEmpty()){
                    map.put("msg", msg);
                }
                map.put("takeTime", String.valueOf(takeTime));
                MobclickAgent.onEvent(context, "login_timemark", map);
                return true;
            }

            @Override
            public void onPostExecute(Boolean res) {

            }
        }.execute();
    }

    /**
     * Returns the same holder instance as getInstance, typed as Object.
     */
    public final Object getSingleton(){
        return getInstance();
    }

    public static class SingletonHolder{
        public static final UmengAnalytics INSTANCE = new UmengAnalytics();
    }
}
