/*
 * Stores the app's switches, counters, strings and timestamps through FeatureFlags, each under a
 * fixed key, with a default supplied on every read. Many features pair a master switch with an
 * "open" switch, and an Active-style method ANDs the two, so the feature counts as on only when
 * both hold. Some setters do more than store: location-bound switches are forced off when no
 * location permission is granted, the two photo modes clear each other, the log setter changes
 * logger fields, and the unsent-check setter registers or releases an alarm receiver on the live
 * MainActivity. Date helpers compare stored millisecond stamps with the current time or the start
 * of the day to limit how often prompts appear. Every read goes to the store, except the OCR model
 * whitelist, which is cached in a static field.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alvilix.app.R;
import com.alvilix.app.application.BaseApplication;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;
import com.alvilix.lib.model.account.UserEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

public final class AppSettings {
   /**
    * Lazily filled by isInOcrWhiteList. Once it holds a non-null set, that set is reused for the
    * rest of the process. saveOcrWhiteList writes only to the store and never assigns this field.
    */
   public static Set<String> ocrDeviceWhiteList = null;

    //保存字符串
    public static void saveString(String key, String data) {
       // Raw string access under a caller-chosen key. checkAndMarkDaily uses this pair to keep its
       // per-key day stamps.
       FeatureFlags.putString(key, data);
    }

    //读取字符串，默认空串
    public static String getPreferenceValue(String key) {
        // Returns an empty string, never null, for a missing key. checkAndMarkDaily relies on
        // length 0 to mean "never recorded".
        return FeatureFlags.getString(key, "");
    }

// 话费模式
    public static void setHuafeiMode(boolean huafei) {
        FeatureFlags.putBoolean("SP_HUAFEI_MODE", huafei);
    }

    public static boolean isHuafeiMode() {
        return FeatureFlags.getBoolean("SP_HUAFEI_MODE", false);
    }


  //设置禁用人员
    public static void setDisablePeople(boolean disable) {
        // The old value is read before the write so that a real off-to-on change can be detected
        // below.
        boolean old = isDisablePeople();

        FeatureFlags.putBoolean("SP_SETTING_DISABLEPEOPLE", disable);

        // The stored time is reset to 0 only on a false-to-true change. Calling again with true
        // while already disabled keeps the existing time, and turning the switch off leaves the
        // time alone.
        if(disable && !old)
            FeatureFlags.putLong("SP_DISABLEPEOPLE_TIME", 0);
    }


    //判断是否禁用人员
    public static boolean isDisablePeople() {
        return FeatureFlags.getBoolean("SP_SETTING_DISABLEPEOPLE", false);
    }


    //设置自动修复-总开关
    public static void setAutoFixEnabled(boolean autoFix) {
        //设置自动修复保存定位
        if(autoFix) {
            // The master switch defaults to true, so this branch runs only when the master was
            // stored as false and is now being turned on. In that case the location switch is also
            // turned on, subject to the permission check in setAutoFixOpen. On a fresh install,
            // calling with true changes nothing else.
            if(!isAutoFixEnabled())
                setAutoFixOpen(true);
        }

        // Written after the check above, because writing first would make isAutoFixEnabled already
        // return true.
        FeatureFlags.putBoolean("SP_AUTOFIX_ENABLE", autoFix);
    }

    //获取自动修复-总开关
    public static boolean isAutoFixEnabled() {
        return FeatureFlags.getBoolean("SP_AUTOFIX_ENABLE", true);
    }

    //设置自动修复-定位开关（开关要定位是打开的才行）
    public static void setAutoFixOpen(boolean autoFixOpen) {

        //设置自动修复保存定位
        if((ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED))
            autoFixOpen = false;

        // If neither fine nor coarse location is granted, the value stored here is false whatever
        // the caller passed. Holding either permission is enough to store true.
        FeatureFlags.putBoolean("SP_AUTOFIX_OPEN_1", autoFixOpen);
    }

    //判断自动修复过滤-定位开关(开关要定位是打开的才行)
    public static boolean isAutoFixLocationOn(){
        boolean result = true;

        // Both permissions missing makes the result false. Granting either one lets the stored
        // value decide.
        if((ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED))
            result = false;

        // The permission is checked again on each read, so a switch stored as true while
        // permission was held reads as false after the user revokes location access.
        if(result)
            return FeatureFlags.getBoolean("SP_AUTOFIX_OPEN_1", false);
        else
            return false;
    }

    //自动修复过滤-总开关+定位开关
    public static boolean isAutoFixActive() {
        // The location switch defaults to false and the master defaults to true, so on a fresh
        // install this is false until setAutoFixOpen(true) succeeds with a location permission.
        return isAutoFixLocationOn() && isAutoFixEnabled();
    }


    //设置是否自动修复-app升级开启定位
    public static void checkAppVersionUpgrade() {
        // A missing value defaults to 0, which never equals 247, so the first run also takes the
        // branch.
        int version = FeatureFlags.getInt("SP_LAST_APP_VERSION", 0);

        // This runs once per change of stored version. For example, with 0 stored it turns the
        // auto-fix location switch on and stores 247, and later calls then skip. The switch is
        // still forced off if no location permission is granted.
        if(version != 247) {
            setAutoFixOpen(true);

            // Stored after setAutoFixOpen, so a later user choice to turn the switch off is not
            // overwritten again while 247 stays stored.
            FeatureFlags.putInt("SP_LAST_APP_VERSION", 247);
        }
    }


    //设置自动查件-总开关
    public static void setAutoSearchEnabled(boolean autoSearch) {
        //设置自动查件保存定位
        if(autoSearch) {
            // Same pattern as setAutoFixEnabled: the location switch is turned on only on a stored
            // false-to-true change of this master switch.
            if(!isAutoSearchEnabled())
                setAutoSearchOpen(true);
        }

        FeatureFlags.putBoolean("SP_AUTOSEARCH_ENABLE", autoSearch);
    }

    //判断自动查件过滤-总开关
    public static boolean isAutoSearchEnabled() {
        return FeatureFlags.getBoolean("SP_AUTOSEARCH_ENABLE", true);
    }

    //设置自动查件-定位开关（开关要定位是打开的才行）
    public static void setAutoSearchOpen(boolean autoSearchOpen) {

        //设置自动查件保存定位
        if((ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED))
            autoSearchOpen = false;

        // Without fine or coarse location permission, false is stored regardless of the argument.
        FeatureFlags.putBoolean("SP_AUTOSEARCH_OPEN", autoSearchOpen);
    }

    //判断自动查件过滤-定位开关(开关要定位是打开的才行)
    public static boolean isAutoSearchLocationOn(){
        boolean result = true;

        // Both location permissions missing means the stored switch is ignored and false is
        // returned.
        if((ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED))
            result = false;

        if(result)
            return FeatureFlags.getBoolean("SP_AUTOSEARCH_OPEN", false);
        else
            return false;
    }

    //自动查件过滤-总开关+定位开关
    public static boolean isAutoSearchActive() {
        // Needs a granted location permission, the location switch stored true (default false) and
        // the master switch (default true).
        return isAutoSearchLocationOn() && isAutoSearchEnabled();
    }

    //设置首推自动查件
    public static void setAutoSearchFirst(boolean autoSearchFirst) {
        // The default is true, so this flag reads as true until something stores false.
        FeatureFlags.putBoolean("SP_AUTOSEARCH_FIRST", autoSearchFirst);
    }

    //判断是否首推自动查件
    public static boolean isAutoSearchFirst() {
        return FeatureFlags.getBoolean("SP_AUTOSEARCH_FIRST", true);
    }

    //清除首次扫描标记
    public static void clearScanFirst() {
        // Only false is ever written here, so once cleared the first-scan flag stays false. Its
        // default before clearing is true.
        FeatureFlags.putBoolean("SP_SCAN_FIRST", false);
    }

    //判断是否首次扫描
    public static boolean isScanFirst() {
        return FeatureFlags.getBoolean("SP_SCAN_FIRST", true);
    }

    //设置扫描提示音-总开关
    public static void setScanAudioEnabled(boolean scanAudiQable) {
        FeatureFlags.putBoolean("SP_SCANAUDIO_ENABLE", scanAudiQable);
    }

    //判断扫描提示音-总开关
    public static boolean isScanAudioEnabled() {
        return FeatureFlags.getBoolean("SP_SCANAUDIO_ENABLE", true);
    }

    //设置扫描提示音开关
    public static void setScanAudioOpen(boolean scanAudiOpen) {
        FeatureFlags.putBoolean("SP_SCANAUDIO_OPEN", scanAudiOpen);
    }

    //判断扫描提示音开关
    public static boolean isScanAudioOpen() {
        return FeatureFlags.getBoolean("SP_SCANAUDIO_OPEN", false);
    }

    //扫描提示音过滤-总开关+开关
    public static boolean isScanAudioActive() {
        // The master defaults to true and the open switch to false, so audio stays off until
        // setScanAudioOpen(true).
        return isScanAudioEnabled() && isScanAudioOpen();
    }

    //设置旧版扫描对焦
    public static void setScanFocusOld(boolean scanFocusOld) {
        FeatureFlags.putBoolean("SP_SCANFOCUS_OLD", scanFocusOld);
    }

    //判断是否旧版扫描对焦
    public static boolean isScanFocusOld() {
        return FeatureFlags.getBoolean("SP_SCANFOCUS_OLD", true);
    }


    //设置扫描预识别
    public static void setScanPreOcrEnabled(boolean newVoice){
        // Writes the same key as setScanPreOcr, so the two setters are interchangeable.
        FeatureFlags.putBoolean("SP_SCAN_PRE_OCR",newVoice);

    }

  //判断扫描预识别，支持新OCR且不在白名单的机型默认开启
public static boolean isScanPreOcr() {
    // Only the default differs between the branches. A value written by either setter wins in
    // both. For example, on a device that passes isNewOcrEnabled and whose Build.MODEL is not in
    // the whitelist, an unset key reads true, while a whitelisted model with an unset key reads
    // false.
    if (isNewOcrEnabled() && !isInOcrWhiteList(Build.MODEL)) {
        return FeatureFlags.getBoolean("SP_SCAN_PRE_OCR", true);
    } else {
        return FeatureFlags.getBoolean("SP_SCAN_PRE_OCR", false);
    }
}


  //设置扫描预识别
    public static void setScanPreOcr(boolean newVoice){
        // Same key as setScanPreOcrEnabled.
        FeatureFlags.putBoolean("SP_SCAN_PRE_OCR",newVoice);

    }


    //设置隐藏功能-总开关
    public static void setConcealerEnabled(boolean enabled) {
        FeatureFlags.putBoolean("SP_CONCEALER", enabled);
    }

    public static boolean isConcealerEnabled() {
        return FeatureFlags.getBoolean("SP_CONCEALER", false);
    }

    //设置隐藏功能开关
    public static void setConcealerOpen(boolean open) {
        FeatureFlags.putBoolean("SP_CONCEALER_OPEN", open);
    }

    public static boolean isConcealerOpen() {
        return FeatureFlags.getBoolean("SP_CONCEALER_OPEN", false);
    }

    public static boolean isConcealerActive() {
        // Both the concealer switches default to false, so this is false until both are set.
        return isConcealerEnabled() && isConcealerOpen();
    }

    //设置免费专送-是否显示
    public static void setFreeOpen(boolean freeOpen) {
        FeatureFlags.putBoolean("SP_SETTING_FREE_OPEN", freeOpen);
    }

    //获取免费专送-是否显示
    public static boolean isFreeOpen() {
        return FeatureFlags.getBoolean("SP_SETTING_FREE_OPEN", true);
    }

    //设置免费专送-填充地址
    public static void setFreeAddress(boolean freeAddress) {
        FeatureFlags.putBoolean("SP_SETTING_FREEADDRESS", freeAddress);
    }

    //获取免费专送-填充地址
    public static boolean isFreeAddress() {
        return FeatureFlags.getBoolean("SP_SETTING_FREEADDRESS", false);
    }

    //判断免费专送过滤-填充地址+是否显示
    public static boolean isFreeAddressActive() {
        // The display switch defaults to true and the fill-address switch to false, so this
        // depends only on setFreeAddress until display is turned off.
        return isFreeAddress() && isFreeOpen();
    }

    //设置免费专送-剩余次数
    public static void setFreeLeft(int free) {
        FeatureFlags.putInt("SP_SETTING_FREE_LEFT", free);
    }

    //获取免费专送-剩余次数
    public static int getFreeLeft() {
        // Left-count and limit are stored independently. Nothing here keeps the left count within
        // the limit.
        return FeatureFlags.getInt("SP_SETTING_FREE_LEFT", 0);
    }

    //设置免费专送-次数上限
    public static void setFreeLimit(int limit) {
        FeatureFlags.putInt("SP_SETTING_FREE_LIMIT", limit);
    }

    //获取免费专送-次数上限
    public static int getFreeLimit() {
        return FeatureFlags.getInt("SP_SETTING_FREE_LIMIT", 0);
    }


    //设置拍照送开关（与多拍拍照送互斥）
    public static void setTakePackagePhoto(boolean takePackagePhoto) {
        // Single-shot and multi-shot photo modes exclude each other. Turning this one on first
        // stores false for the other. Turning it off leaves the other untouched.
        if(takePackagePhoto){
            // This call passes false, so setTakePackagePhotoMult skips its own branch and does not
            // call back here. The mutual calls stop after one step.
            setTakePackagePhotoMult(false);
        }

        // The caller's value is stored after the other mode is cleared, so the result is single on
        // and multi off.
        FeatureFlags.putBoolean("SP_SETTING_TAKEPACKGE_PHOTO", takePackagePhoto);
    }

    //判断拍照送开关
    public static boolean isTakePackagePhoto() {
        return FeatureFlags.getBoolean("SP_SETTING_TAKEPACKGE_PHOTO", false);
    }

    //设置多拍拍照送（与拍照送互斥）
    public static void setTakePackagePhotoMult(boolean takePackagePhotoMult) {
        // Mirror of setTakePackagePhoto: turning multi-shot on stores false for single-shot. The
        // false argument prevents a call back into this method.
        if(takePackagePhotoMult){
            setTakePackagePhoto(false);
        }

        FeatureFlags.putBoolean("SP_SETTING_TAKEPACKGE_PHOTO_MULT", takePackagePhotoMult);
    }

    //判断多拍拍照送
    public static boolean isTakePackagePhotoMult() {
        // Multi-shot defaults to true while single-shot defaults to false, so with nothing stored
        // the multi mode is the selected one.
        return FeatureFlags.getBoolean("SP_SETTING_TAKEPACKGE_PHOTO_MULT", true);
    }

    //设置水印时间开关
    public static void setTakePackagePhotoTimeMark(boolean timeMark) {
        FeatureFlags.putBoolean("SP_SETTING_TAKEPACKGE_PHOTO_TIMEMARK", timeMark);
    }

    //判断水印时间开关
    public static boolean isTakePackagePhotoTimeMark() {
        return FeatureFlags.getBoolean("SP_SETTING_TAKEPACKGE_PHOTO_TIMEMARK", true);
    }

    //设置拍照送的总开关
    public static void setTakePackagePhotoEnable(boolean enable) {
        FeatureFlags.putBoolean("SP_SETTING_TAKEPACKGE_PHOTO_ENABLE", enable);
    }

    //判断拍照送的总开关
    public static boolean isTakePackagePhotoEnable() {
        // The photo master switch defaults to false, so every photo Active check below is false
        // until it is set.
        return FeatureFlags.getBoolean("SP_SETTING_TAKEPACKGE_PHOTO_ENABLE", false);
    }

    //判断拍照送过滤-总开关+拍照送+多拍拍照送-仅拍照送
    public static boolean isTakePackagePhotoSimple() {
        // Counts only the single-shot mode. Multi-shot is ignored here.
        return isTakePackagePhoto() && isTakePackagePhotoEnable();
    }

    //判断拍照送过滤-总开关+拍照送+多拍拍照送
    public static boolean isTakePackagePhotoActive() {
        // True when the master is on and either mode is on. For example, with nothing stored
        // except the master set to true, multi-shot's default true makes this true while
        // isTakePackagePhotoSimple stays false.
        return (isTakePackagePhoto() || isTakePackagePhotoMultActive()) && isTakePackagePhotoEnable();
    }

    //判断多拍过滤-总开关+多拍拍照送
    public static boolean isTakePackagePhotoMultActive() {
        return isTakePackagePhotoMult() && isTakePackagePhotoEnable();
    }


    //设置拍揽件标志
    public static void setTakePackageFlag(boolean takePackageFlag) {
        FeatureFlags.putBoolean("SP_SETTING_TAKEPACKGEFLAG", takePackageFlag);
    }

    //设置是否全程拍照
    public static void setTakePackageAllFlag(boolean takePackageAllFlag) {
        FeatureFlags.putBoolean("SP_SETTING_TAKEPACKGEAllFLAG", takePackageAllFlag);
    }

    //判断是否全程拍照
    public static boolean isTakePackageAllFlag() {
        return FeatureFlags.getBoolean("SP_SETTING_TAKEPACKGEAllFLAG", false);
    }

    //设置Log开关
    public static void setLogEnabled(boolean enabled) {
        // The runtime switches of the loggers change right away, then the value is persisted.
        // isLogEnabled reads only the stored value, not these fields.
        Logger3.setLogEnabled(enabled);
        GoimLog.enabled = enabled;
        PushLogger.sIsDebug = enabled;

        // Stored after the loggers are switched, so the next isLogEnabled call reflects this
        // value.
        FeatureFlags.putBoolean("SP_SETTING_LOGFLAG", enabled);
    }

    //语音密钥id获取
    public static String getVoiceAccessKeyId() {
        // These voice getters return their fixed default literal when the key has never been set.
        return FeatureFlags.getString("SP_VOICE_ACCESSKEYID", "YOUR_ACCESS_KEY_ID");
    }

    //语音密钥id设置
    public static void setVoiceAccessKeyId(String accessKeyId) {
        FeatureFlags.putString("SP_VOICE_ACCESSKEYID", accessKeyId);
    }

    //语音密钥secret获取
    public static String getVoiceAccessKeySecret() {
        return FeatureFlags.getString("SP_VOICE_ACCESSKEYSECRET", "YOUR_ACCESS_KEY_SECRET");
    }

    //语音密钥secret设置
    public static void setVoiceAccessKeySecret(String accessKeySecret) {
        FeatureFlags.putString("SP_VOICE_ACCESSKEYSECRET", accessKeySecret);
    }

    //语音项目key获取
    public static String getVoiceAppKey() {
        return FeatureFlags.getString("SP_VOICE_APPKEY", "YOUR_APP_KEY");
    }

    //语音项目key设置
    public static void setVoiceAppKey(String appKey) {
        FeatureFlags.putString("SP_VOICE_APPKEY", appKey);
    }

    //语音来源获取
    public static String getVoiceSource() {
        return FeatureFlags.getString("SP_VOICE_SOURCE", "");
    }

    //语音来源设置
    public static void setVoiceSource(String source) {
        FeatureFlags.putString("SP_VOICE_SOURCE", source);
    }

    //判断当前语音是否阿里云语音
    public static boolean isAlibabaSource() {
        // An exact, case-sensitive comparison with a fixed literal. An unset source is an empty
        // string and never matches.
        return "alibaba".equals(getVoiceSource());
    }


    //判断是否云端语音
    public static boolean isCloudSpeech() {
        // The type defaults to "cloud", so this is true until setSpeechLastTypeLocal(true) stores
        // "local".
        return "cloud".equals(getSpeechLastType());
    }

    //获取上次语音类型
    public static String getSpeechLastType() {
        return FeatureFlags.getString("SP_SPEECH_LAST_TYPE", "cloud");
    }

    //设置语音类型
    public static void setSpeechLastTypeLocal(boolean isLocal) {
        // Only the two literals "local" and "cloud" are ever written, so isCloudSpeech sees
        // exactly one of them once this has run.
        if(isLocal)
            FeatureFlags.putString("SP_SPEECH_LAST_TYPE", "local");
        else
            FeatureFlags.putString("SP_SPEECH_LAST_TYPE", "cloud");
    }

    //设置是否需要认证
    public static void setNeedAuth(boolean needAuth) {
        FeatureFlags.putBoolean("need_auth", needAuth);
    }

    //判断是否需要认证
    public static boolean isNeedAuth() {
        return FeatureFlags.getBoolean("need_auth", false);
    }

    //获取Mini主页背景id
    public static String getHomeMiniId() {
        return FeatureFlags.getString("SP_HOME_MINI_ID", "");
    }

    //设置Mini主页背景id
    public static void setHomeMiniId(String miniId) {
        FeatureFlags.putString("SP_HOME_MINI_ID", miniId);
    }

    //获取Mini主页图标
    public static String getHomeMiniPng() {
        return FeatureFlags.getString("SP_HOME_MINI_PNG", "");
    }

    //设置Mini主页图标
    public static void setHomeMiniPng(String miniUrl) {
        FeatureFlags.putString("SP_HOME_MINI_PNG", miniUrl);
    }

    //获取Mini主页背景gif
    public static String getHomeMiniGif() {
        return FeatureFlags.getString("SP_HOME_MINI_GIF", "");
    }

    //设置Mini主页背景gif
    public static void setHomeMiniGif(String miniUrl) {
        FeatureFlags.putString("SP_HOME_MINI_GIF", miniUrl);
    }

    //设置Mini主页背景下载路径
    public static void setHomeMiniPath(String miniPath) {
        FeatureFlags.putString("SP_HOME_MINI_PATH", miniPath);
    }

    //获取Mini主页背景下载路径
    public static String getHomeMiniPath() {
        return FeatureFlags.getString("SP_HOME_MINI_PATH", "");
    }

    //设置送信类型
    public static void setSendType(int sendType) {
        FeatureFlags.putInt("SP_SENDTYPE", sendType);
    }

    //获取送信类型
    public static int getSendType(int defaultSendType) {
        // The caller supplies the fallback, so different callers can see different results while
        // the key is unset.
        return FeatureFlags.getInt("SP_SENDTYPE", defaultSendType);
    }

    //设置流程码校验-总开关
    public static void setFlowCodeCheck(boolean flowCodeCheck) {
        FeatureFlags.putBoolean("SP_FLOWCODE_CHECK", flowCodeCheck);
    }

    //判断流程码校验-总开关
    public static boolean isFlowCodeCheck() {
        return FeatureFlags.getBoolean("SP_FLOWCODE_CHECK", true);
    }

    //设置流程码-索引缓存
    public static void setFlowCodeIndexCache(boolean flowCodeIndexCache) {
        FeatureFlags.putBoolean("SP_SETTING_FLOWCODE_INDEXCACHE", flowCodeIndexCache);
    }

    //判断流程码-索引缓存
    public static boolean isFlowCodeIndexCache() {
        return FeatureFlags.getBoolean("SP_SETTING_FLOWCODE_INDEXCACHE", false);
    }

    //设置重复运单检测
    public static void setRepeatCheck(boolean repeatCheck) {
        FeatureFlags.putBoolean("SP_SETTING_REPEATCHECK", repeatCheck);
    }

    //判断重复运单检测
    public static boolean isRepeatCheck() {
        return FeatureFlags.getBoolean("SP_SETTING_REPEATCHECK", true);
    }

    //设置重复运单检测-索引检测
    public static void setRepeatIndexChecking(boolean repeatIndexChecking){
        FeatureFlags.putBoolean("SP_REPEAT_INDEX_CHECKING", repeatIndexChecking);

    }

    //判断重复运单检测-索引检测
    public static boolean isRepeatIndexChecking(){
        return FeatureFlags.getBoolean("SP_REPEAT_INDEX_CHECKING", true);
    }

    //设置是否已经执行过重复运单检测
    public static void setRepeatIndexCheckingConfirmed(boolean isConfirmed){
        // The confirmed flag is stored separately from the index-check switch. Setting one does
        // not change the other.
        FeatureFlags.putBoolean("SP_REPEAT_INDEX_CHECKING_CONFIRMED", isConfirmed);
    }

    //判断是否已经执行过重复运单检测
    public static boolean isRepeatIndexCheckingConfirmed(){
        return FeatureFlags.getBoolean("SP_REPEAT_INDEX_CHECKING_CONFIRMED", false);
    }

    //设置通讯录检测
    public static void setContactCheck(boolean contactCheck) {
        FeatureFlags.putBoolean("SP_SETTING_CONTACKCHECK", contactCheck);
    }

    //判断通讯录检测
    public static boolean isContactCheck() {
        return FeatureFlags.getBoolean("SP_SETTING_CONTACKCHECK", false);
    }

    //设置GPS检测
    public static void setGpsCheckEnabled(boolean gpsCheckFlag) {
        FeatureFlags.putBoolean("SP_SETTING_GPSCHECKFLAG", gpsCheckFlag);
    }

    //判断GPS检测
    public static boolean isGpsCheckEnabled() {
        return FeatureFlags.getBoolean("SP_SETTING_GPSCHECKFLAG", true);
    }

    //设置记录gps
    public static void setGpsLogEnabled(boolean gpsLogFlag) {
        FeatureFlags.putBoolean("SP_SETTING_GPSLOGFLAG", gpsLogFlag);
    }

    //判断记录gps
    public static boolean isGpsLogEnabled() {
        return FeatureFlags.getBoolean("SP_SETTING_GPSLOGFLAG", false);
    }

    //设置发送数量
    public static void setSendNum(Integer sendnum) {
        // The boxed Integer is unboxed for the int store, so a null argument throws
        // NullPointerException.
        FeatureFlags.putInt("Send_Num",sendnum);
    }

    //获取发送数量
    public static int getSendNum() {
        return FeatureFlags.getInt("Send_Num",0);
    }

    //设置自动焚信
    public static void setFlashMsgCheck(boolean flashMsgCheck) {
        FeatureFlags.putBoolean("SP_SETTING_FLASHMSGCHECK", flashMsgCheck);
    }

    //设置蓝牙寄件打印
    public static void setPrintEnabled(boolean flag) {
        FeatureFlags.putBoolean("SP_PRINT", flag);
    }

    //获取蓝牙寄件打印
    public static boolean isPrintEnabled() {
        return FeatureFlags.getBoolean("SP_PRINT", false);
    }

    //设置支付方式
    public static void setPayType(String payType) {
        FeatureFlags.putString("SP_PAY_TYPE", payType);
    }

    //获取支付方式
    public static String getPayType() {
        return FeatureFlags.getString("SP_PAY_TYPE", "");
    }

    //设置红包
    public static void setRedPkg(String redPkg) {
        FeatureFlags.putString("SP_REDPKG", redPkg);
    }

    //获取红包
    public static String getRedPkg() {
        return FeatureFlags.getString("SP_REDPKG", "");
    }

    //设置实名
    public static void setRealNameType(String realNameType) {
        FeatureFlags.putString("SP_REALNAME_TYPE", realNameType);
    }

    //判断实名
    public static boolean isRealNameVerified() {
        // The real-name type defaults to "0", which reads as unverified. Any other stored string,
        // for example "1", counts as verified.
        return !"0".equals(getRealNameType());
    }

    //获取实名
    public static String getRealNameType() {
        return FeatureFlags.getString("SP_REALNAME_TYPE", "0");
    }

    //设置电话签收
    public static void setPhoneCodeOpen(boolean phoneCodeOpen) {
        FeatureFlags.putBoolean("SP_SETTING_PHONECODE_OPEN", phoneCodeOpen);
    }

    //判断电话签收
    public static boolean isPhoneCodeOpen() {
        return FeatureFlags.getBoolean("SP_SETTING_PHONECODE_OPEN", false);
    }

    //设置电话签收类型
    public static void setPhoneCodeType(int phoneCodeType) {
        FeatureFlags.putInt("SP_SETTING_PHONECODE_TYPE", phoneCodeType);
    }

    //获取电话签收类型
    public static int getPhoneCodeType() {
        return FeatureFlags.getInt("SP_SETTING_PHONECODE_TYPE", 0);
    }

    //设置长按录音
    public static void setPressAudioOpen(boolean pressAudioOpen) {
        FeatureFlags.putBoolean("SP_PRESSAUDIO_OPEN", pressAudioOpen);
    }

    //判断长按录音
    public static boolean isPressAudioOpen() {
        return FeatureFlags.getBoolean("SP_PRESSAUDIO_OPEN", false);
    }

    //设置Mini红包数
    public static void setMiniRedPkg(String miniRedPkg) {
        FeatureFlags.putString("SP_MINI_REDPKG", miniRedPkg);
    }

    //Mini红包数减一，最小为0
    public static void decrementMiniRedPkg() {
        // Read, decrement and write are separate store calls. Example: "3" becomes "2", and "0"
        // stays "0" because max(-1, 0) is 0. The count is kept as a string so it shares its format
        // with setMiniRedPkg.
        setMiniRedPkg(String.valueOf(Math.max(getMiniRedPkg() - 1, 0)));
    }

    //获取Mini红包数
    public static int getMiniRedPkg() {
        // The value is stored as text and parsed through PhoneTextUtils.parseIntOr with 0 as the
        // fallback argument. An unset key passes an empty string.
        return PhoneTextUtils.parseIntOr(FeatureFlags.getString("SP_MINI_REDPKG", ""), 0);
    }

    //设置认证奖励次数
    public static void setAuthRewardCount(int authRewardCount) {
        FeatureFlags.putInt("SP_AUTH_REWARDCOUNT", authRewardCount);
    }

    //获取认证奖励次数
    public static int getAuthRewardCount() {
        return FeatureFlags.getInt("SP_AUTH_REWARDCOUNT", 0);
    }

    //设置定时恢复开关
    public static void setRestoreTimingEnabled(boolean cleared) {
        FeatureFlags.putBoolean("SP_RESTORE_TIMING_ENABLED", cleared);
    }

    //判断定时恢复开关
    public static boolean isRestoreTimingEnabled() {
        return FeatureFlags.getBoolean("SP_RESTORE_TIMING_ENABLED", false);
    }

    //设置黑名单拦截总开关
    public static void setBlacklistEnabled(boolean blacklistEnable) {
        FeatureFlags.putBoolean("SP_BLACKLIST_ENABLE", blacklistEnable);

    }

    //设置黑名单拦截开关
    public static void setBlacklistOpen(boolean blacklistOpen) {
        FeatureFlags.putBoolean("SP_BLACKLIST_OPEN", blacklistOpen);

    }

  //判断黑名单拦截总开关
    public static boolean isBlacklistEnabled() {
        return FeatureFlags.getBoolean("SP_BLACKLIST_ENABLE", true);
    }

  //判断黑名单拦截开关
    public static boolean isBlacklistOpen() {
        return FeatureFlags.getBoolean("SP_BLACKLIST_OPEN", false);
    }

    //黑名单拦截过滤-总开关+拦截开关
    public static boolean isBlacklistActive() {
        // The open switch defaults to false and the master to true, so interception is off until
        // setBlacklistOpen(true).
        return isBlacklistOpen() && isBlacklistEnabled();
    }

    //判断是否使用应急接口
    public static boolean isEmergencyServerUsed() {
        return FeatureFlags.getBoolean("SP_USE_EMERGENC_SERVER", false);
    }

    //设置应急接口
    public static void setUseEmergencServer(boolean emergency) {
        FeatureFlags.putBoolean("SP_USE_EMERGENC_SERVER", emergency);
    }

    //判断是否超过5分钟未输入
    public static boolean isInputIdle() {
        // The threshold is 5 * 60 * 1000 = 300000 ms. With no saved input time the stored value is
        // 0, so the difference is the whole epoch time and the result is true.
        return System.currentTimeMillis() - getLastInputTime() > 5 * 60 * 1000;
    }

    //保存上次输入时间
    public static void saveLastInputTime() {
        // Stamped with the current wall-clock time in milliseconds. A later device clock change
        // can make isInputIdle true or false early.
        FeatureFlags.putLong("SP_LAST_INPUT_TIME", System.currentTimeMillis());
    }

    //获取上次输入时间
    public static long getLastInputTime() {
        return FeatureFlags.getLong("SP_LAST_INPUT_TIME", 0);
    }

    //设置新版列表使用
    public static void setNewListEnabled(boolean open) {
        FeatureFlags.putBoolean("SP_NEWLIST_ENABLE", open);
    }

    //判断新版列表使用
    public static boolean isNewListEnabled() {
        return FeatureFlags.getBoolean("SP_NEWLIST_ENABLE", true);
    }

    //设置新版列表开放
    public static void setNewListOpen(boolean open) {
        FeatureFlags.putBoolean("SP_NEWLIST_OPEN", open);
    }


   //判断新版列表开放
    public static boolean isNewListOpen() {
        return FeatureFlags.getBoolean("SP_NEWLIST_OPEN", true);
    }

    //新版列表过滤-开放+使用
    public static boolean isNewListActive() {
        // Both switches default to true, so the new list is active unless one of them is stored as
        // false.
        return isNewListOpen() && isNewListEnabled();
    }

    public static boolean isAlwaysEnabled() {
        // A constant answer, independent of the store.
        return true;
    }

    public static boolean isAlwaysDisabled() {
        return false;
    }

    //设置测试服务器
    public static void setTestHost(boolean testHost) {
        FeatureFlags.putBoolean("SP_TEST_HOST", testHost);
    }

    //判断是否使用测试服务器
    public static boolean isTestHost() {
        return FeatureFlags.getBoolean("SP_TEST_HOST", false);
    }

    // 判断拍揽件标志 (the flag setTakePackageFlag stores)
    public static boolean isPreferenceReady() {
        // Reads the key written by setTakePackageFlag, so that setter controls this result.
        return FeatureFlags.getBoolean("SP_SETTING_TAKEPACKGEFLAG", false);
    }

    public static void setYdOpen(boolean open) {
        FeatureFlags.putBoolean("SP_SETTING_YD_OPEN", open);
    }

    public static boolean isYdOpen() {
        return FeatureFlags.getBoolean("SP_SETTING_YD_OPEN", false);
    }

    //设置极简取件开关
    public static void setEasyTakeOpen(boolean open) {
        FeatureFlags.putBoolean("SP_SETTING_EASY_TAKE_OPEN", open);
    }

    public static boolean isEasyTakeOpen() {
        return FeatureFlags.getBoolean("SP_SETTING_EASY_TAKE_OPEN", false);
    }

    //判断手机号编码是否可用
    public static boolean isPhoneCodeEnabled() {
        return FeatureFlags.getBoolean("SP_PHONECODE_ENABLE", true);
    }

    //判断VIP发送是否可用：登录用户已购买套餐
    public static boolean isVipSendEnabled() {
        // A null default is passed, so a missing user record gives null here and the method
        // returns false without parsing.
        String json = FeatureFlags.getString(Logger2Impl.SP_USER_INFO, null);
        UserEntity user = json == null ? null : JSON.parseObject(json, UserEntity.class);
        // The purchase field must be exactly the string "true". Any other value, or null, means no
        // VIP send.
        return user != null && "true".equals(user.getHasBuyVoice());
    }

    //设置未发送检查开关
    public static void setUnsendCheckOpen(boolean flag) {

        // The switch is stored first. The MainActivity sync below only adjusts a live screen.
        FeatureFlags.putBoolean("SP_UNSENDCHECK_OPEN", flag);

        //同步主界面的提醒
        MainActivity mainActivity = MainActivity.instance;
        // MainActivity.instance is null when no main screen exists, and then only the stored value
        // changes. The receiver is registered or released according to the new value.
        if (mainActivity != null) {
            if (!flag) {
                mainActivity.releaseAlarmReceiver();
            } else {
                mainActivity.registerAlarmReceiver();
            }
        }
    }

    //判断未发送检查开关
    public static boolean isUnsendCheckOpen() {

        return FeatureFlags.getBoolean("SP_UNSENDCHECK_OPEN", false);
    }

    // 未发送提醒每天最多一次，且需打开未发送检查
    public static boolean shouldShowUnsendAlert() {
        // Needs the check switch on and an alert stamp before DateUtils.getTodayStart(). A stamp
        // of 0, meaning never shown, is always earlier, so the first alert is allowed. After
        // markUnsendAlertShown stores the current time, the rest of that day reads false.
        return isUnsendCheckOpen() && FeatureFlags.getLong("SP_UNSEND_ALERT_TIME", 0L) < DateUtils.getTodayStart();
    }

    public static void markUnsendAlertShown() {
        // Call this after the alert is shown. Without it, shouldShowUnsendAlert keeps returning
        // true all day.
        FeatureFlags.putLong("SP_UNSEND_ALERT_TIME", System.currentTimeMillis());
    }

    //设置是否开通Voip
    public static void setViopOpen(boolean viopOpen) {
        FeatureFlags.putBoolean("SP_VIOP_OPEN", viopOpen);
    }

    //判断是否开通Voip
    public static boolean isViopOpen() {

        return FeatureFlags.getBoolean("SP_VIOP_OPEN", false);
    }

    //设置Voip启用
        public static void setViopEnable(boolean viopEnable) {
            FeatureFlags.putBoolean("SP_VIOP_ENABLE", viopEnable);
        }

    //判断Voip是否启用
        public static boolean isViopEnable() {
            return FeatureFlags.getBoolean("SP_VIOP_ENABLE", true);
        }

    //Voip过滤=是否开通+是否启用
        public static boolean isViopAvailable() {
            // Opening defaults to false and enabling to true, so VoIP is available only after
            // setViopOpen(true).
            return isViopOpen() && isViopEnable();
        }

 //设置客服号码
        public static void setServiceNumber(String phonrNumber) {
            FeatureFlags.putString("SP_SERVICE_NUMBER", phonrNumber);
        }

        public static String getServiceNumber() {
            return FeatureFlags.getString("SP_SERVICE_NUMBER", "");
        }

    //设置客服VOIP号码
        public static void setVoipServiceNumber(String phonrNumber) {
            FeatureFlags.putString("SP_SERVICE_NUMBER_VOIP", phonrNumber);
        }

    //获取客服VOIP号码，为空时使用客服号码
        public static String getVoipServiceNumber() {
            // The default comes from the phone_number string resource, so an unset key yields that
            // resource text rather than an empty string.
            String number = FeatureFlags.getString("SP_SERVICE_NUMBER_VOIP", CSpeakerApplication.getInstance().getString(R.string.phone_number));
            // A non-blank number has every "-" removed, for example "12-34" becomes "1234". A
            // stored blank value falls back to the plain service number, which is returned without
            // that stripping.
            if (!PhoneTextUtils.isBlank(number)) {
                number = number.replaceAll("-", "");
            } else {
                number = getServiceNumber();
            }
            return number;
        }

        public static long getGoimSyncGid() {
            return FeatureFlags.getLong("SP_GOIM_SYNGID", 0L);
        }

        public static int getGoimSyncBegin() {
            return FeatureFlags.getInt("SP_GOIM_SYNBEGIN", 0);
        }

        public static void setGoimSyncBegin(int begin) {
            FeatureFlags.putInt("SP_GOIM_SYNBEGIN", begin);
        }

        public static void resetGoimSyncBegin() {
            // Resets only the begin offset. The group id stored by setGoimSyncGid is left as it
            // is.
            setGoimSyncBegin(0);
        }

        public static void setGoimSyncGid(long gid) {
            FeatureFlags.putLong("SP_GOIM_SYNGID", gid);
        }

        /**
         * Receives the user's choice from the dialog started by showResetDialog: reset on confirm,
         * cancel on cancel.
         */
        public interface ResetCallback {
            void reset();
            void cancel();
        }

        public static void showResetTipsDialog(Context context, ResetCallback callback) {
            showResetDialog(context, callback, false);
        }

        public static void showResetTipsErrDialog(Context context, ResetCallback callback) {
            showResetDialog(context, callback, true);
        }

        /**
         * The dialog is an activity, so its options travel as intent extras. The title and button
         * texts are the same for both variants, and only the message changes with isErr.
         */
        public static void showResetDialog(Context context, ResetCallback callback, boolean isErr) {
            Intent i = new Intent(context, ErrorTipsDailogActivity.class);

            i.putExtra("DIALOG_IGNORE_VISIBLE", true);
            i.putExtra("DIALOG_ISCLOSEMAIN", false);

            i.putExtra("DIALOG_AUTHORIGHT_JUMP", false);
            i.putExtra("DIALOG_AUTHORIGHT_TITLE", context.getString(R.string.dialog_reset_title));

            if (isErr) {
                i.putExtra("DIALOG_AUTHORIGHT_MSG", context.getString(R.string.dialog_reset_tips_err));
            } else {
                i.putExtra("DIALOG_AUTHORIGHT_MSG", context.getString(R.string.dialog_reset_tips));
            }

            i.putExtra("DIALOG_IGNORE_TXT", context.getString(R.string.dialog_btn_cancel));
            i.putExtra("DIALOG_CONFIRM_TXT", context.getString(R.string.dialog_btn_reset));
            // Required by Android when starting an activity from a context that is not an
            // Activity, such as the application context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(i);

            // The callback is held statically by ErrorTipsDailogActivity and is set right after
            // startActivity. A second call before the first dialog closes replaces the first
            // caller's callback.
            ErrorTipsDailogActivity.setCallback(new ErrorTipsDailogActivity.DialogCallback() {
                @Override
                public void onDismiss() {
                }

                @Override
                public void onCancel() {
                    // The callback may be null. Cancel and confirm are then ignored.
                    if (callback != null) {
                        callback.cancel();
                    }
                }

                @Override
                public void onConfirm() {
                    if (callback != null) {
                        callback.reset();
                    }
                }
            });
        }

        public static boolean isLogEnabled() {
            // Reads only the stored flag. The logger fields set in setLogEnabled keep whatever
            // they were given, and are not updated from this value.
            return FeatureFlags.getBoolean("SP_SETTING_LOGFLAG", false);
        }

        /**
         * 保存更新提示时间
         */
        public static void saveUpdateTipsTime() {
            FeatureFlags.putLong("SP_UPDATE_TIPS_TIME", System.currentTimeMillis());
        }

        /**
         * 是否应显示更新提示
         */
        public static boolean isUpdateTipsDue() {
            // Unlike shouldShowUnsendAlert, this uses <=, so a stamp exactly equal to the day
            // start still counts as due. A stamp of 0, meaning never saved, is always due.
            return FeatureFlags.getLong("SP_UPDATE_TIPS_TIME", 0l) <= DateUtils.getTodayStart();
        }

        public static boolean isShanphone() {
            return FeatureFlags.getBoolean("SP_Shanphone", false);
        }

        public static void setShanphone(boolean result) {
            FeatureFlags.putBoolean("SP_Shanphone", result);
        }

        /**
         * 保存今日同步延时更新时间
         */
        public static void saveTodaySyncDelayTime() {
            // The key string here and in getTodaySyncDelayTime must match character for character,
            // including its leading space, or the getter will read back 0.
            FeatureFlags.putLong(" SP_TODAY_SYNCDELAY_UPDATETIME", System.currentTimeMillis());
        }

        /**
         * 获取今日同步延时更新时间
         */
        public static long getTodaySyncDelayTime() {
                return FeatureFlags.getLong(" SP_TODAY_SYNCDELAY_UPDATETIME", 0l);
            }

        /**
         * 判断是否可用新的OCR：需Android 8.0及以上，且服务端开启或设备支持arm架构
         */
        public static boolean isNewOcrEnabled() {
            // API level 26 is Android 8.0. Older devices never use the new OCR, whatever the
            // server flag says.
            if (Build.VERSION.SDK_INT < 26) return false;

            // The server flag bypasses the ABI check. Otherwise the device must report one of the
            // two ARM ABIs listed below.
            if (FeatureFlags.getBoolean("SP_SERVER_NEW_OCR_ENABLED", false)) return true;

            List<String> list = new ArrayList<>();
            list.add("armeabi-v7a");
            list.add("arm64-v8a");
            // The list holds lowercase names because isSupportedAbi lowercases each device ABI
            // before the lookup.
            return isSupportedAbi(list);
        }

        public static boolean isSupportedAbi(List<String> list) {
            boolean isSupported = false;
            // Build.SUPPORTED_ABIS exists from API 21. Older devices fall back to the single
            // Build.CPU_ABI.
            if (Build.VERSION.SDK_INT >= 21) {
                String[] arrSupportedAbis = Build.SUPPORTED_ABIS;
                if (arrSupportedAbis != null && arrSupportedAbis.length > 0) {
                    for (String cabi : arrSupportedAbis) {
                        // The first match stops the loop. A device listing "x86" first and
                        // "arm64-v8a" second still matches.
                        if (cabi != null && list.contains(cabi.toLowerCase())) {
                            isSupported = true;
                            break;
                        }
                    }
                }
            } else if (Build.CPU_ABI != null && list.contains(Build.CPU_ABI.toLowerCase())) {
                isSupported = true;
            }

            return isSupported;
        }

        public static boolean isInOcrWhiteList(String model) {
            if (ocrDeviceWhiteList == null) {
                // A null from the store leaves the field null, so the next call tries loading
                // again.
                ocrDeviceWhiteList = FeatureFlags.getStringSet("SP_OCR_DEVICE_WHITE_LIST");
            }
            // The model name must match exactly, with the same case. An unset whitelist means no
            // model is listed.
            return ocrDeviceWhiteList != null && ocrDeviceWhiteList.contains(model);
        }

        /**
         * 存储OCR白名单
         */
        public static void saveOcrWhiteList(List<String> whiteList) {
            // The list is copied into an ArraySet before storing, so duplicate model names
            // collapse and order is not kept.
            FeatureFlags.putStringSet("SP_OCR_DEVICE_WHITE_LIST", new ArraySet<>(whiteList));

        }


    /**
     * 保存最后一次同步状态时间
    */
        public static void saveLastSyncStateTime() {
            FeatureFlags.putLong("SP_LAST_SYNCSTATE_TIME", System.currentTimeMillis());
        }

    /**
     * 获取同步状态超时开关
     */
        public static boolean isSyncStateOutEnabled() {
            // Enabled means a positive period is stored. The default 0 and any negative value mean
            // disabled.
            boolean result = FeatureFlags.getInt("SP_SYNCOUTIME_PERIOD", 0) > 0 ? true : false;
            Logger3.debug(">>> getSyncStateOutEnable :" + result);
            return result;
        }

    /**
     * 获取最后一次同步状态时间
     */
        public static long getLastSyncStateTime() {
            return FeatureFlags.getLong("SP_LAST_SYNCSTATE_TIME", 0l);
        }


    /**
     * 判断同步状态是否超时，周期单位为小时
     */
        public static boolean isSyncStateTimeout() {
            int period = FeatureFlags.getInt("SP_SYNCOUTIME_PERIOD", 0);
            // No timeout check when the period is zero or negative, matching
            // isSyncStateOutEnabled.
            if (period <= 0) return false;

            // The period is in hours. For example, period 2 gives 60 * 60 * 1000 * 2 = 7200000 ms.
            // The product is computed in int before widening to long.
            long outTime = 60 * 60 * 1000 * period;
            // With no saved sync time the stored 0 makes the elapsed time huge, so a positive
            // period reports a timeout until saveLastSyncStateTime runs.
            boolean result =  System.currentTimeMillis() - getLastSyncStateTime() >= outTime;


        Logger3.debug(">>> isSyncStateTimeOut :"+result+" period:"+period+" outTime:");
        return result ;
    }

    /**
     * 设置同步状态超时间隔周期
     */
        public static void setSyncOutTimePeriod(int period) {
            FeatureFlags.putInt("SP_SYNCOUTIME_PERIOD", period);
        }


    /**
     * 检测并存储时间，每天首次调用返回true
     */
        public static boolean checkAndMarkDaily(String preKey) {
            // The stored value is a day-start time in milliseconds, written as decimal text under
            // the caller's key. Each key keeps its own daily mark.
            String preValue = getPreferenceValue(preKey);
            //获取现在的时间
            Date nowDate = new Date();
            //获取当前时间的日期
            nowDate = DateUtils.parseDate(DateUtils.formatDate(nowDate.getTime()));
            // An empty value means this key was never marked, so today's date is stored and the
            // call counts as the day's first.
            if (preValue.length() == 0) {
                saveString(preKey, String.valueOf(nowDate.getTime()));
                return true;
            }
            // A non-numeric stored value makes Long.parseLong throw NumberFormatException, which
            // this method does not catch.
            Date lastDate = DateUtils.parseDate(DateUtils.formatDate(Long.parseLong(preValue)));

            // Both sides are reduced to their dates, so a second call on the same day compares
            // equal and returns false. The first call on any later day is greater, and it returns
            // true after storing the new date.
            if (nowDate.getTime() > lastDate.getTime()) {
                saveString(preKey, String.valueOf(nowDate.getTime()));
                return true;
            } else {
                return false;
            }
        }

        public static boolean isCustomSignOpen() {
            return FeatureFlags.getBoolean("SP_CUSTOMSIGN_OPEN", false);
        }

        public static void setCustomSignOpen(boolean open) {
            FeatureFlags.putBoolean("SP_CUSTOMSIGN_OPEN", open);
        }

        public static void saveCustomSignCompanyIds(List<Long> companyIds) {
            // A null or empty list stores an empty string instead of "[]". getCustomSignCompanyIds
            // treats that as no companies.
            if (companyIds != null && companyIds.size() > 0) {
                FeatureFlags.putString("SP_CUSTOMSIGN_CMPID", JSON.toJSONString(companyIds));
            } else {
                FeatureFlags.putString("SP_CUSTOMSIGN_CMPID", "");
            }
        }

        public static boolean isCustomSignCompany(long companyId) {
            // The open switch is checked before the list, so stored company ids have no effect
            // while the switch is off.
            if (!isCustomSignOpen()) {
                return false;
            }

            List<Long> list = getCustomSignCompanyIds();
            // The long is boxed for contains, and that matches the Long values parsed by fastjson.
            return list != null && list.contains(companyId);
        }

        public static List<Long> getCustomSignCompanyIds() {
            String save = FeatureFlags.getString("SP_CUSTOMSIGN_CMPID", "");

            // A blank value returns a new empty mutable list, so callers never get null for the
            // unset case.
            if (PhoneTextUtils.isBlank(save)) {
                return new ArrayList<>();
            } else {
                // fastjson parses the stored JSON array text into Long elements, which is the
                // format written by saveCustomSignCompanyIds.
                return JSON.parseArray(save, Long.class);
            }
        }

}
