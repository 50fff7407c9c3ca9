/*
 * Holds account settings read from a JSON response and exposes them through typed accessors. Most
 * flags map straight to booleans, but several arrive as strings and become booleans by comparison
 * with "1", so null, empty or any other text reads as false. Some numeric fields have initial
 * values that remain when their key is absent, while the nested voice account and the two lists
 * stay null in that case.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SettingEntity {
    @JSONField(name = "customer_hotline")
    private String customerHotline;
    @JSONField(name = "need_auth")
    private boolean need_auth;
    @JSONField(name = "free_send_limit")
    private int freeSendLimit;
    /**
     * freeSendLeft is filled from the daily_free_send_limit key, so its JSON and Java names
     * differ.
     */
    @JSONField(name = "daily_free_send_limit")
    private int freeSendLeft;

    @JSONField(name = "real_name_type")
    private String realNameType;
    /**
     * Raw string kept as received; isSupportBlackList gives its boolean view.
     */
    @JSONField(name = "supoort_black_list")
    private String supoortBlackList;
    @JSONField(name = "pay_type")
    private String payType;
    /**
     * Raw string read by isSupportShortPhone, which accepts only "1".
     */
    @JSONField(name = "support_short_phone")
    private String supportShortPhone;
    @JSONField(name = "red_pkg")
    private String redPkg;
    @JSONField(name = "mini_red_pkg")
    private String miniRedPkg;
    @JSONField(name = "mini_appid")
    private String miniId;
    @JSONField(name = "mini_path")
    private String miniPath;
    @JSONField(name = "mini_link_gif")
    private String miniGif;
    @JSONField(name = "mini_link_png")
    private String miniPng;
    @JSONField(name = "support_tag")
    private boolean supportTag;

    @JSONField(name = "photo_take_package")
    private int photoTakePackage;

    @JSONField(name = "order_domain")
    private String orderDomain;

    /**
     * Stored as an int; isWaterMark turns it into a boolean.
     */
    @JSONField(name = "water_mark")
    private int waterMark;

    @JSONField(name = "can_code_recover")
    private boolean inputFixEnable;

    /**
     * Stays 0 when sync_timeout_period is absent from the JSON.
     */
    @JSONField(name = "sync_timeout_period")
    private int syncTimeoutPeriod = 0;

    @JSONField(name = "can_use_voip")
    private boolean canUseVoip;

    /**
     * Nested object mapped from its own JSON object; null when the key is absent.
     */
    @JSONField(name = "voice_account")
    private VoiceAccountEntity voiceAccount;

    /**
     * null, not an empty list, when the key is absent, so callers must check before iterating.
     */
    @JSONField(name = "ocr_white_list")
    private List<String> ocrWhiteList;

    @JSONField(name = "use_new_ocr")
    private boolean useNewOcr;

    @JSONField(name = "concealer")
    private boolean concealer;

    @JSONField(name = "has_huafei_model")
    private boolean huafeiModel;

    /**
     * Kept as a String despite its is- prefix; this class offers no boolean view of it, so callers
     * compare the text themselves.
     */
    @JSONField(name = "is_support_customized_signature")
    private String isSupportCustomSignatrue;

    @JSONField(name = "is_free_template")
    private boolean isFreeTemplate;

    /**
     * Starts at -1, so a response without this key can be told apart from a server value of 0.
     */
    @JSONField(name = "give_count_after_auth")
    private int authCount = -1;

    @JSONField(name = "signature_company_id")
    private List<Long> signatureCompanyId;

    public int getAuthCount() {
        return authCount;
    }

    public String getCustomerHotline() {
        return customerHotline;
    }

    public int getFreeSendLeft() {
        return freeSendLeft;
    }

    public int getFreeSendLimit() {
        return freeSendLimit;
    }

    public String getIsSupportCustomSignatrue() {
        return isSupportCustomSignatrue;
    }

    public String getMiniGif() {
        return miniGif;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniPng() {
        return miniPng;
    }

    public String getMiniRedPkg() {
        return miniRedPkg;
    }

    public List<String> getOcrWhiteList() {
        return ocrWhiteList;
    }

    public String getOrderDomain() {
        return orderDomain;
    }

    public String getPayType() {
        return payType;
    }

    public int getPhotoTakePackage() {
        return photoTakePackage;
    }

    public String getRealNameType() {
        return realNameType;
    }

    public String getRedPkg() {
        return redPkg;
    }

    public List<Long> getSignatureCompanyId() {
        return signatureCompanyId;
    }

    public String getSupoortBlackList() {
        return supoortBlackList;
    }

    public int getSyncTimeoutPeriod() {
        return syncTimeoutPeriod;
    }

    public VoiceAccountEntity getVoiceAccount() {
        return voiceAccount;
    }

    public int getWaterMark() {
        return waterMark;
    }

    public boolean isCanUseVoip() {
        return canUseVoip;
    }

    public boolean isConcealer() {
        return concealer;
    }

    public boolean isFreeTemplate() {
        return isFreeTemplate;
    }

    public boolean isHuafeiModel() {
        return huafeiModel;
    }

    public boolean isInputFixEnable() {
        return inputFixEnable;
    }

    public boolean isNeed_auth() {
        return need_auth;
    }

    public boolean isRealNameEnable() {
        return "1".equals(supportShortPhone) || "2".equals(supportShortPhone);
    }

    /**
     * "1".equals avoids an exception on a null string; null, "0", "true" and "" all give false.
     */
    public boolean isSupportBlackList() {
        return "1".equals(supoortBlackList);
    }

    /**
     * Same comparison as above: only the exact string "1" gives true, and null gives false.
     */
    public boolean isSupportShortPhone() {
        return "1".equals(supportShortPhone);
    }

    public boolean isSupportTag() {
        return supportTag;
    }

    public boolean isUseNewOcr() {
        return useNewOcr;
    }

    /**
     * Goes through getWaterMark; for example, water_mark 1 gives true, while 0 or 2 give false.
     */
    public boolean isWaterMark(){
        return getWaterMark() == 1;
    }

    public void setAuthCount(int authCount) {
        this.authCount = authCount;
    }

    public void setCanUseVoip(boolean canUseVoip) {
        this.canUseVoip = canUseVoip;
    }

    public void setConcealer(boolean concealer) {
        this.concealer = concealer;
    }

    public void setCustomerHotline(String customerHotline) {
        this.customerHotline = customerHotline;
    }

    public void setFreeSendLeft(int freeSendLeft) {
        this.freeSendLeft = freeSendLeft;
    }

    public void setFreeSendLimit(int freeSendLimit) {
        this.freeSendLimit = freeSendLimit;
    }

    /**
     * Writes the isFreeTemplate field, pairing with the isFreeTemplate getter in the usual bean
     * form for a boolean.
     */
    public void setFreeTemplate(boolean freeTemplate) {
        isFreeTemplate = freeTemplate;
    }

    public void setHuafeiModel(boolean huafeiModel) {
        this.huafeiModel = huafeiModel;
    }

    public void setInputFixEnable(boolean inputFixEnable) {
        this.inputFixEnable = inputFixEnable;
    }

    public void setIsSupportCustomSignatrue(String isSupportCustomSignatrue) {
        this.isSupportCustomSignatrue = isSupportCustomSignatrue;
    }

    public void setMiniGif(String miniGif) {
        this.miniGif = miniGif;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public void setMiniPng(String miniPng) {
        this.miniPng = miniPng;
    }

    public void setMiniRedPkg(String miniRedPkg) {
        this.miniRedPkg = miniRedPkg;
    }

    public void setNeed_auth(boolean need_auth) {
        this.need_auth = need_auth;
    }

    public void setOcrWhiteList(List<String> ocrWhiteList) {
        this.ocrWhiteList = ocrWhiteList;
    }

    public void setOrderDomain(String orderDomain) {
        this.orderDomain = orderDomain;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhotoTakePackage(int photoTakePackage) {
        this.photoTakePackage = photoTakePackage;
    }

    public void setRealNameType(String realNameType) {
        this.realNameType = realNameType;
    }

    public void setRedPkg(String redPkg) {
        this.redPkg = redPkg;
    }

    public void setSignatureCompanyId(List<Long> signatureCompanyId) {
        this.signatureCompanyId = signatureCompanyId;
    }

    public void setSupoortBlackList(String supoortBlackList) {
        this.supoortBlackList = supoortBlackList;
    }

    public void setSupportShortPhone(String supportShortPhone) {
        this.supportShortPhone = supportShortPhone;
    }

    public void setSupportTag(boolean supportTag) {
        this.supportTag = supportTag;
    }

    public void setSyncTimeoutPeriod(int syncTimeoutPeriod) {
        this.syncTimeoutPeriod = syncTimeoutPeriod;
    }

    public void setUseNewOcr(boolean useNewOcr) {
        this.useNewOcr = useNewOcr;
    }

    public void setVoiceAccount(VoiceAccountEntity voiceAccount) {
        this.voiceAccount = voiceAccount;
    }

    public void setWaterMark(int waterMark) {
        this.waterMark = waterMark;
    }
}
