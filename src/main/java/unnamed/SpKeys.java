/*
 * String keys for stored preferences, kept in one interface so every reader and writer uses the
 * same spelling. As interface fields they are implicitly public static final compile-time
 * constants, and they are inlined into the code that uses them. Renaming a constant is harmless,
 * but changing its string value leaves entries saved earlier under the old key, where they are no
 * longer read. Most values are the constant name with an SP_ prefix.
 */
package unnamed;

/**
 * SharedPreferences存储的key
 */
public interface SpKeys {
    /**
     * 本地已读标记
     */
    String SMS_FEEDBACK_ISREAD = "SP_SMS_FEEDBACK_ISREAD";
    /**
     * 当前账户是否使用过主页
     */
    String MAIN_SEARCHSHOW = "SP_MAIN_SEARCHSHOW";
    /**
     * 主页，是否显示语音通功能
     */
    String MAIN_VOIPCOSTSHOW = "SP_MAIN_VOIPCOSTSHOW";

    /**
     * The value is mixed case, unlike the others; keys are compared exactly, so this spelling must
     * be kept.
     */
    String SHANPHONE = "SP_Shanphone";
    /**
     * app 当前版本号
     */
    String CURRENT_VERSION = "SP_CURRENT_VERSION";
    /**
     * app 对话框最后显示时间
     */
    String CONFIRM_DIALOG_LAST_TIME = "SP_CONFIRM_DIALOG_LAST_TIME";
    /**
     * 首次登录
     */
    String FIRST_LOGIN_320 = "SP_FIRST_LOGIN_320";
    /**
     * app 首次启动
     */
    String FIRST_USE_APP_320 = "SP_FIRST_USE_APP_320";
    /**
     * 首次隐私政策
     */
    String FIRST_PRIVATE_PROTOCOL = "SP_FIRST_PRIVATE_PROTOCOL";
    /**
     * 同意隐私协议
     */
    String FIRST_PRIVATE_AGREE = "SP_FIRST_PRIVATE_AGREE";
    /**
     * 首次发送通知
     */
    String FIRST_USE_SENDNOTIFICATION_320 = "SP_FIRST_USE_SENDNOTIFICATION_320";
    /**
     * 默认发送方式
     */
    String SENDTYPE = "SP_SENDTYPE";
    /**
     * 支付类型
     */
    String PAY_TYPE = "SP_PAY_TYPE";

    String SEND_FREEADDRESS_CONFIG = "SP_SEND_FREEADDRESS_CONFIG";

    /**
     * 上一次登录手机号
     */
    String LAST_PHONE = "SP_LAST_PHONE";

    String ADDRESS_UPDATE_TIME = "SP_ADDRESS_UPDATE_TIME";
    /**
     * 上一次登录的微信头像地址
     */
    String LAST_WEIXIN_IMAGEHEADER = "SP_LAST_WEIXIN_IMAGEHEADER";
    /**
     * 上一次登录的微信昵称
     */
    String LAST_WEIXIN_NICKNAME = "SP_LAST_WEIXIN_NICKNAME";

    /**
     * 隐藏标记
     */
    String CONCEALER_OPEN = "SP_CONCEALER_OPEN";
    /**
     * 是否可以开启隐藏
     */
    String CONCEALER = "SP_CONCEALER";


    /**
     * 平台服务器url
     */
    String SERVER_IMDOMAIN = "SP_SERVER_IMDOMAIN";

    /**
     * 平台服务器ip
     */
    String SERVER_IMIP = "SP_SERVER_IMIP";

    /**
     * OCR识别 设备白名单
     */
    String OCR_DEVICE_WHITE_LIST = "SP_OCR_DEVICE_WHITE_LIST";

    /**
     * OCR是否可用
     */
    String OCR_OPEM = "SP_OCR_OPEM";

    /**
     * These four SETTING_TAKEPACKGE keys, with SETTING_TAKEPACKGEFLAG and
     * SETTING_TAKEPACKGE_PHOTO_ENABLE further down, are independent entries. Their values copy the
     * constant names letter for letter, so the spelling must not be corrected, or stored settings
     * stop being found.
     */
    String SETTING_TAKEPACKGEAllFLAG = "SP_SETTING_TAKEPACKGEAllFLAG";

    String SETTING_TAKEPACKGE_PHOTO = "SP_SETTING_TAKEPACKGE_PHOTO";

    String SETTING_TAKEPACKGE_PHOTO_MULT = "SP_SETTING_TAKEPACKGE_PHOTO_MULT";

    String SETTING_TAKEPACKGE_PHOTO_TIMEMARK = "SP_SETTING_TAKEPACKGE_PHOTO_TIMEMARK";

    /**
     * 重复单验证
     */
    String REPEAT_INDEX_CHECKING = "SP_REPEAT_INDEX_CHECKING";

    /**
     * 重复单验证确认
     */
    String REPEAT_INDEX_CHECKING_CONFIRMED = "SP_REPEAT_INDEX_CHECKING_CONFIRMED";

    /**
     * 黑名单开关
     */
    String BLACKLIST_OPEN = "SP_BLACKLIST_OPEN";

    /**
     * 黑名单开关是否开启
     */
    String BLACKLIST_ENABLE = "SP_BLACKLIST_ENABLE";

    /**
     * 新号盾开关
     */
    String NEWLIST_OPEN = "SP_NEWLIST_OPEN";

    /**
     * 新号盾开关是否开启
     */
    String NEWLIST_ENABLE = "SP_NEWLIST_ENABLE";

    /**
     * 输入时间记录
     */
    String LAST_INPUT_TIME = "SP_LAST_INPUT_TIME";

    /**
     * 用户包裹总数
     */
    String USER_PACKAGE_COUNT = "SP_USER_PACKAGE_COUNT";

    /**
     * 用户客户总数
     */
    String USER_CUSTOMER_COUNT = "SP_USER_CUSTOMER_COUNT";

    /**
     * 实名认证类型
     */
    String REALNAME_TYPE = "SP_REALNAME_TYPE";

    /**
     * Same _OPEN/_ENABLE naming as the BLACKLIST and NEWLIST keys above and the AUTOFIX,
     * AUTOSEARCH and SCANAUDIO keys below; each half of a pair is its own stored entry.
     */
    String VIOP_OPEN = "SP_VIOP_OPEN";

    String VIOP_ENABLE = "SP_VIOP_ENABLE";
    /**
     * 语音识别语音源
     */
    String VOICE_SOURCE = "SP_VOICE_SOURCE";
    /**
     * 使用紧急接口
     */
    public static final String USE_EMERGENC_SERVER = "SP_USE_EMERGENC_SERVER";
    /**
     * 语音应用密钥
     */
    String VOICE_APPKEY = "SP_VOICE_APPKEY";
    /**
     * With VOICE_APPKEY above, these only name the entries; the stored values are supplied at
     * runtime by the code that writes them.
     */
    String VOICE_ACCESSKEYID = "SP_VOICE_ACCESSKEYID";
    String VOICE_ACCESSKEYSECRET = "SP_VOICE_ACCESSKEYSECRET";

    String SPEECH_LAST_TYPE = "SP_SPEECH_LAST_TYPE";

    String SPEECH_FIRSTUSE = "SP_SPEECH_FIRSTUSE";
    /**
     * 语音识别数据版本
     */
    String MSC_BUILD_GRAM_CODE = "SP_MSC_BUILD_GRAM_CODE";
    /**
     * 语音识别接口启动对话框
     */
    String SPEECH_START_ACTION_KEY = "SP_SPEECH_START_ACTION_KEY";
    /**
     * 服务号
     */
    String SERVICE_NUMBER = "SP_SERVICE_NUMBER";
    /**
     * 语音通服务号
     */
    String SERVICE_NUMBER_VOIP = "SP_SERVICE_NUMBER_VOIP";
    /**
     * 是否开启红包
     */
    String REDPKG = "SP_REDPKG";
    /**
     * 是否开启小程序红包
     */
    String MINI_REDPKG = "SP_MINI_REDPKG";

    /**
     * app上一次版本
     */
    String LAST_APP_VERSION = "SP_LAST_APP_VERSION";

    /**
     * 上一次的AppSecret
     */
    String LAST_APPSECRET = "SP_LAST_APPSECRET";

    /**
     * PRESSAUDIO_OPEN_ALT below holds this same string, so both constants address one stored
     * entry.
     */
    String PRESSAUDIO_OPEN = "SP_PRESSAUDIO_OPEN";
    /**
     * 最后一次上传通讯录时间
     */
    String LAST_UPLOAD_CONTACT_TIME = "SP_LAST_UPLOAD_CONTACT_TIME";

    /**
     * The value keeps the _1 suffix; AUTOFIX_ENABLE below is a separate entry.
     */
    String AUTOFIX_OPEN_1 = "SP_AUTOFIX_OPEN_1";

    String LAST_CONTRACT_TIME = "SP_LAST_CONTRACT_TIME";

    String SELECTED_ADDRESS_ID = "SP_SELECTED_ADDRESS_ID";
    /**
     * 闪信检测
     */
    String FLASHMSGCHECK = "SP_SETTING_FLASHMSGCHECK";

    String AUTOFIX_ENABLE = "SP_AUTOFIX_ENABLE";

    String AUTOSEARCH_OPEN = "SP_AUTOSEARCH_OPEN";

    String LAST_UPLOAD_CALL_LOG = "SP_LAST_UPLOAD_CALL_LOG";

    String LAST_INCREMENT_TIME = "SP_LAST_INCREMENT_TIME";

    String AUTOSEARCH_FIRST = "SP_AUTOSEARCH_FIRST";

    String AUTOSEARCH_ENABLE = "SP_AUTOSEARCH_ENABLE";

    String LAST_GPSTIPS_TIME = "SP_LAST_GPSTIPS_TIME";
    /**
     * GPS记录日志强制修改
     */
    String SETTING_GPSLOGFLAG = "SP_SETTING_GPSLOGFLAG";
    /**
     * GPS 信息标注强制修改
     */
    String SETTING_GPSCHECKFLAG = "SP_SETTING_GPSCHECKFLAG";
    /**
     * GPS轨迹上传周期
     */
    String SETTING_GPSCHECKTIME = "SP_SETTING_GPSCHECKTIME";

    String SETTING_TAKEPACKGEFLAG = "SP_SETTING_TAKEPACKGEFLAG";
    /**
     * 日志上传强制开关
     */
    String SETTING_LOGFLAG = "SP_SETTING_LOGFLAG";
    /**
     * 重复单检测
     */
    String SETTING_REPEATCHECK = "SP_SETTING_REPEATCHECK";
    /**
     * 联系验证
     */
    String SETTING_CONTACKCHECK = "SP_SETTING_CONTACKCHECK";
    /**
     * 封禁提示
     */
    String SETTING_DISABLEPEOPLE = "SP_SETTING_DISABLEPEOPLE";

    String SEARCH_STARTDAYS = "SP_SEARCH_STARTDAYS";

    String SEARCH_STATU = "SP_SEARCH_STATU";

    /**
     * SETTING_FREE_OPEN, _LIMIT and _LEFT are three independent entries; nothing here keeps their
     * values consistent with each other.
     */
    String SETTING_FREE_OPEN = "SP_SETTING_FREE_OPEN";

    String SETTING_FREE_LIMIT = "SP_SETTING_FREE_LIMIT";

    String SETTING_FREE_LEFT = "SP_SETTING_FREE_LEFT";

    String SETTING_FREEADDRESS = "SP_SETTING_FREEADDRESS";

    String DISABLEPEOPLE_TIME = "SP_DISABLEPEOPLE_TIME";

    String SETTING_YD_OPEN = "SP_SETTING_YD_OPEN";

    String SETTING_PHONECODE_OPEN = "SP_SETTING_PHONECODE_OPEN";

    String SETTING_PHONECODE_TYPE = "SP_SETTING_PHONECODE_TYPE";

    String TODAY_ERRORCHECKED = "SP_TODAY_ERRORCHECKED";
    /**
     * 包裹图片拍照
     */
    String SETTING_TAKEPACKGE_PHOTO_ENABLE = "SP_SETTING_TAKEPACKGE_PHOTO_ENABLE";

    String UNSENDCHECK_OPEN = "SP_UNSENDCHECK_OPEN";
    /**
     * 缓存
     */
    String HOME_MINI_PATH = "SP_HOME_MINI_PATH";
    /**
     * 缓存
     */
    String HOME_MINI_ID = "SP_HOME_MINI_ID";
    /**
     * 缓存
     */
    String HOME_MINI_GIF = "SP_HOME_MINI_GIF";
    /**
     * 缓存
     */
    String HOME_MINI_PNG = "SP_HOME_MINI_PNG";

    /**
     * Each GUIDE_ key is its own entry, so each can be set or cleared without touching the others.
     */
    String GUIDE_JUMP = "SP_GUIDE_JUMP";

    String GUIDE_SEND = "SP_GUIDE_SEND";

    String GUIDE_SENDSUCCESS = "SP_GUIDE_SENDSUCCESS";

    String GUIDE_ADDRESS = "SP_GUIDE_ADDRESS";

    String GUIDE_MAIN = "SP_GUIDE_MAIN";

    String FLOWCODE_CHECK = "SP_FLOWCODE_CHECK";

    /**
     * CHARGEPOLICY_STATU and the SMS, SMS_IVR and IVR variants are four separate entries.
     */
    String CHARGEPOLICY_STATU = "SP_CHARGEPOLICY_STATU";

    String CHARGEPOLICY_SMS = "SP_CHARGEPOLICY_SMS";

    String CHARGEPOLICY_SMS_IVR = "SP_CHARGEPOLICY_SMS_IVR";

    String CHARGEPOLICY_IVR = "SP_CHARGEPOLICY_IVR";

    String SCANFOCUS_OLD = "SP_SCANFOCUS_OLD";

    String STATU_SYNCSTATE_TIME = "SP_STATU_SYNCSTATE_TIME";

    String ACCOUNTINFO_UPDATETIME = "SP_ACCOUNTINFO_UPDATETIME";

    String LAST_SYNCSTATE_TIME = "SP_LAST_SYNCSTATE_TIME";

    String VIOP_LISTTYPE = "SP_VIOP_LISTTYPE";

    String SCAN_PRE_OCR = "SP_SCAN_PRE_OCR";

    /**
     * The same string as PRESSAUDIO_OPEN; a write through either constant changes what the other
     * reads.
     */
    String PRESSAUDIO_OPEN_ALT = "SP_PRESSAUDIO_OPEN";

    String IMERGENCY_COUNT = "SP_IMERGENCY_COUNT";

    String SCAN_FIRST = "SP_SCAN_FIRST";

    String AUTH_REWARDCOUNT = "SP_AUTH_REWARDCOUNT";

    /**
     * Each _TIME key is a separate entry from the cache it is named after, so each must be written
     * and removed on its own.
     */
    String CMPLIST_CACHE = "SP_CMPLIST_CACHE";
    String CMPLIST_CACHE_TIME = "SP_CMPLIST_CACHE_TIME";
    String CMPTYPELIST_CACHE = "SP_CMPTYPELIST_CACHE";
    String CMPTYPELIST_CACHE_TIME = "SP_CMPTYPELIST_CACHE_TIME";


    /**
     * 断电重启重新定时
     */
    String RESTORE_TIMING_ENABLED = "SP_RESTORE_TIMING_ENABLED";

    String TODAY_SYNCDELAY_UPDATETIME = " SP_TODAY_SYNCDELAY_UPDATETIME";

    String TODAY_SYNCDELAY_ENABLE = "SP_TODAY_SYNCDELAY_ENABLE";

    /**
     * 本地同步GroupList的更新时间
     */
    String TODAY_LAST_GROUPUPDATETIME = "SP_TODAY_LAST_GROUPUPDATETIME";

    /**
     * 同步时间段
     */
    String SYNCOUTIME_PERIOD = "SP_SYNCOUTIME_PERIOD";

    String INDEX_UPDATEDATE = "SP_INDEX_UPDATEDATE";
    /**
     * 今日已发单量
     */
    String TODAY_SENDCOUNT = "SP_TODAY_SENDCOUNT";
    /**
     * 今日已发单量更新时间
     */
    String TODAYSENDCOUNT_UPDATETIME = "SP_TODAYSENDCOUNT_UPDATETIME";

    /**
     * 今日已检单量
     */
    String TODAY_ERRORCHECKED_COUNT = "SP_TODAY_ERRORCHECKED_COUNT";

    /**
     * 当前使用域名
     */
    String SELECTED_HOST = "SP_SELECTED_HOST";
    /**
     * 测试后台接口
     */
    String TEST_HOST = "SP_TEST_HOST";

    /**
     * Stored apart from SELECTED_HOST and TEST_HOST above, so it can hold a different value from
     * both.
     */
    String SELECTED_PUSH_HOST = "SP_SELECTED_PUSH_HOST";

    String SCANAUDIO_OPEN = "SP_SCANAUDIO_OPEN";

    String SCANAUDIO_ENABLE = "SP_SCANAUDIO_ENABLE";

    String HUAFEI_MODE = "SP_HUAFEI_MODE";

    String SERVER_ORDERDOMAIN = "SP_SERVER_ORDERDOMAIN";

    /**
     * OCR是否开启新识别流程
     */
    String SERVER_NEW_OCR_ENABLED = "SP_SERVER_NEW_OCR_ENABLED";

    String PRINT = "SP_PRINT";

    String SETTING_FLOWCODE_INDEXCACHE = "SP_SETTING_FLOWCODE_INDEXCACHE";

    String UPDATE_TIPS_TIME = "SP_UPDATE_TIPS_TIME";

    String FIRST_INIT = "SP_FIRST_INIT";

    String CONTACT_ADD = "SP_CONTACT_ADD";

    String SHOW_INTRODUCE = "SP_SHOW_INTRODUCE";

    String CUSTOMSIGN_OPEN = "SP_CUSTOMSIGN_OPEN";

    String CUSTOMSIGN_CMPID = "SP_CUSTOMSIGN_CMPID";

    String GOIM_SYNBEGIN = "SP_GOIM_SYNBEGIN";

    String GOIM_SYNGID = "SP_GOIM_SYNGID";
}
