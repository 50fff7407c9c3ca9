package unnamed;

/**
 * Shared string constants used as keys, grouped under feature headings such as images, recharge,
 * chat, dialogs, address and scanning, groups, search, statistics and login. A key written on one
 * side only matches on the other if both use the same string value, so code should refer to these
 * constants rather than retype the text. As interface fields they are implicitly public static
 * final compile-time constants that Java copies into the classes using them, so a changed value
 * reaches those classes only when they are recompiled. Every value is distinct except
 * RECHARGE_RESULT_KEY_ALT.
 */
public interface IntentExtras {
    /** 图片 */
    String IMAGE_PATH = "IMAGE_PATH";
    String IMAGE_UUID = "IMAGE_UUID";
    String IMAGE_COUNT = "IMAGE_COUNT";
    String IMAGE_INDEX = "IMAGE_INDEX";
    String IMAGE_SENDDATE = "IMAGE_SENDDATE";

    /** 充值相关 */
    String RECHARGE_KEY                  = "云喇叭充值";
    String RECHARGE_DESC_KEY             = "云喇叭充值描述";
    String OFFLINE_RECHARGE_KEY          = "云喇叭语音离线包充值";
    String RECHARGE_DESC                 = "云喇叭语音离线包充值描述";
    String RECHARGE_RESULT_KEY           = "RECHARGE_RESULT_KEY";
    String RECHARGE_WAY_ALI              = "RECHARGE_WAY_ALI";
    String RECHARGE_JUMP_KEY             = "RECHARGE_JUMP_KEY";
    String RECHARGE_PRICE_KEY            = "RECHARGE_PRICE_KEY";
    String RECHARGE_UNBUYPACAGE_KEY      = "RECHARGE_UNBUYPACAGE_KEY";
    String RECHARGE_PACKAGEID            = "RECHARGE_PACKAGEID";
    String RECHARGE_FLOWCODE             = "RECHARGE_FLOWCODE";
    /**
     * Holds the same string as RECHARGE_RESULT_KEY, so both names address one key: a value stored
     * under either is read back through the other.
     */
    String RECHARGE_RESULT_KEY_ALT       = "RECHARGE_RESULT_KEY";

    /** 聊天 */
    String CHAT_CONTACT_KEY              = "CHAT_CONTACT_KEY";
    /** 主页 */
    String HOME_JUMP_FLAG                = "HOME_JUMP_FLAG";
    String COMPANYBOX_TYPE               = "COMPANYBOX_TYPE";

    /**
     * SEND_TYPE and the three SEND_TYPE_ constants below all have different values.
     */
    String SEND_TYPE                     = "SEND_TYPE";
    String SEND_TYPE_MSG                 = "SEND_TYPE_MSG";
    String SEND_TYPE_CALL                = "SEND_TYPE_CALL";
    String SEND_TYPE_BOTH                = "SEND_TYPE_BOTH";

    String ACTIVITY_TITLE                = "ACTIVITY_TITLE";
    String LOGIN_CODE                    = "LOGIN_CODE";


    /** Confirm Dialog */
    String DIALOG_IGNORE_VISIBLE         = "DIALOG_IGNORE_VISIBLE";
    String DIALOG_ISCLOSEMAIN            = "DIALOG_ISCLOSEMAIN";
    String DIALOG_CANCELABLE             = "DIALOG_CANCELABLE";
    String DIALOG_AUTHORIGHT_NEED        = "DIALOG_AUTHORIGHT_NEED";
    String DIALOG_AUTHORIGHT_MSG         = "DIALOG_AUTHORIGHT_MSG";
    String DIALOG_AUTHORIGHT_TITLE       = "DIALOG_AUTHORIGHT_TITLE";
    String DIALOG_IGNORE_TXT             = "DIALOG_IGNORE_TXT";
    String DIALOG_CONFIRM_TXT            = "DIALOG_CONFIRM_TXT";
    /** company */
    String COMPANY_KEY                   = "COMPANMY_KEY";
    String DIALOG_AUTHORIGHT_JUMP        = "DIALOG_AUTHORIGHT_JUMP";

    String PHONE_STATE_TYPE_KEY          = "PHONE_STATE_TYPE_KEY";

    String DIALOG_AUTHORIGHT_TAG= "DIALOG_AUTHORIGHT_TAG";


    String ADDRESS_ITEM_KEY              = "ADDRESS_ITEM_KEY";
    String SCAN_CONFIG                   = "SCAN_CONFIG";
    String ADDRESS_MAX_DEFAULTNAME       = "ADDRESS_MAX_DEFAULTNAME";
    String SCAN_ADDRESS                  = "SCAN_ADDRESS";
    String PHONE_NUMBER_KEY              = "PHONE_NUMBER_KEY";
    String SCAN_RETURN_INMIDIATE         = "SCAN_RETURN_INMIDIATE";
    String INVALIDATE_CODE_KEY           = "INVALIDATE_CODE_KEY";
    String SCAN_UNEDIABLE_LIST           = "SCAN_UNEDIABLE_LIST";
    String INVALIDATE_CODE_COUNTTIME     = "INVALIDATE_CODE_COUNTTIME";
    String INPUT_CACHE_SIZE              = "INPUT_CACHE_SIZE";
    String USER_INFO_KEY                 = "USER_INFO_KEY";


    /**
     * The group keys each carry a different value, so an entity, an id and a database id can be
     * sent together without sharing a key.
     */
    String GROUP_ENTITY_KEY              = "GROUP_ENTITY_KEY";
    String GROUP_ID_KEY                  = "GROUP_ID_KEY";
    String GROUP_DBID_KEY                = "GROUP_DBID_KEY";
    String GROUP_SENDTYPE_KEY            = "GROUP_SENDTYPE_KEY";
    String GROUP_RESENDTYPE_KEY          = "GROUP_RESENDTYPE_KEY";
    /**搜索*/
    String SEARCH_KEYWORD                = "SEARCH_KEYWORD";/** 关键字 **/
    String SEARCH_TIMERANGE              = "SEARCH_TIMERANGE";/** 时间范围 **/
    String SEARCH_CONDITION              = "SEARCH_CONDITION";/** 查询条件 **/
    String SEARCH_TAKENSTATU             = "SEARCH_TAKENSTATU";/** 领取状态 **/
    String STATISTIC_EXTEND_KEY          = "STATISTIC_EXTEND_KEY";
    String STATISTIC_PAGE_TYPE_KEY       = "STATISTIC_PAGE_TYPE_KEY";
    String CONSUMER_TYPE_KEY             = "CONSUMER_TYPE_KEY";
    String STATISTIC_INCOME_KEY          = "STATISTIC_INCOME_KEY";/** 收入的统计 **/
    String PACKGECOUNT_TAKEN             = "PACKGECOUNT_TAKEN";/** 总领取 **/
    String PACKGECOUNT_UNTAKEN           = "PACKGECOUNT_UNTAKEN";/** 未领取 **/
    String PACKGECOUNT_SUCCESS           = "PACKGECOUNT_SUCCESS";
    String PACKGECOUNT_FAILED            = "PACKGECOUNT_FAILED";
    String STATISTICS_KEY                = "STATISTICS_KEY";
    /**登录*/
    String LOGIN_SETCOMPANY              = "LOGIN_SETCOMPANY";
    /**
     * Distinct from RECHARGE_RESULT_KEY, so login and recharge results are stored under separate
     * keys.
     */
    String LOGIN_RESULT_KEY              = "LOGIN_RESULT_KEY";/** 登录结果传递**/
    String LOGIN_OPENID                  = "LOGIN_OPENID";
    String SEND_CONFIG_KEY               = "SEND_CONFIG_KEY";
    String STATELIST_STATE_SUCCESS       = "STATELIST_STATE_SUCCESS";
    /**
     * The only value in camel case rather than the upper-case constant name, so matching on the
     * name's spelling would miss it.
     */
    String IS_LOGIN                      = "isLogin";
    String CALLCARD_SENDCARDMARK         = "CALLCARD_SENDCARDMARK";
    String IMPORT_PHONES_KEY             = "IMPORT_PHONES_KEY";
    String FLAG_USER_LIMITED             = "FLAG_USER_LIMITED";
    String IMPORT_RESEND_PHONES_KEY      = "IMPORT_RESEND_PHONES_KEY";
    /**登录判断标志*/
    String FLAG_USER_LOGINED             = "FLAG_USER_LOGINED";
    String IMPORT_RESEND_RESETADDRESS    = "IMPORT_RESEND_RESETADDRESS";
    String GUIDE_AUTO_CLOSE              = "GUIDE_AUTO_CLOSE";
}
