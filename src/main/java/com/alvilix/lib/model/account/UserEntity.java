/*
 * Holds one user's account data, bound from JSON by fastjson under the snake_case keys in the
 * annotations, and carries it between Android components as a Parcelable. An instance is built in
 * one of three ways: empty for JSON binding, copied from a dao User record, or rebuilt from a
 * Parcel. writeToParcel writes the UserBaseEntity state first and then this class's fields in a
 * fixed order, and the Parcel constructor must read them back in that same order. freeSendLimit,
 * isBind and isFreeTemplate are not written to the Parcel, so a rebuilt copy holds their default
 * values.
 */
package com.alvilix.lib.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.User;

import unnamed.PhoneTextUtils;

public class UserEntity extends UserBaseEntity implements Parcelable {

    @JSONField(name = "app_secret")
    private String appSecret;
    //认证信息
    @JSONField(name = "auth_info")
    private AuthInfoEntity authInfo;

    @JSONField(name = "branch_name")
    private String branchName;

    /**
     * The Java name differs from the JSON key can_code_recover, so a search by field name will not
     * find the key; in a Parcel it travels as an int.
     */
    @JSONField(name = "can_code_recover")
    private boolean inputFixEnable;


    @JSONField(name = "client_id")
    private String clientId;

    @JSONField(name = "company")
    private CompanyEntity company;

    //公司类型：0为快递公司、1为外卖、2为物流公司
    @JSONField(name = "company_type")
    private int companyType;

    /**
     * customerCount and packageCount are kept as the strings received, and nothing here parses
     * them to numbers.
     */
    @JSONField(name = "customer_count")
    private String customerCount;
    //面单剩余免费次数
    @JSONField(name = "free_send_limit")
    private int freeSendLimit;

    /**
     * hasBuyVoice is a string rather than a boolean, and this class does not interpret its value.
     */
    @JSONField(name = "has_buy_voice")
    private String hasBuyVoice;

    @JSONField(name = "headimgurl")
    private String headImgUrl;
    //id
    @JSONField(name = "id")
    private long id;

    @JSONField(name = "im_domain")
    private String imDomain;

    @JSONField(name = "im_ip")
    private String imIp;

    @JSONField(name = "inform_token")
    private String informToken;

    @JSONField(name = "invite_code")
    private String inviteCode;

    //是否已绑定过手机
    @JSONField(name = "is_bind")
    private boolean isBind;

    //是否使用免费模版
    @JSONField(name = "is_free_template")
    private boolean isFreeTemplate;

    @JSONField(name = "nickname")
    private String nickName;

    //http 地址
    @JSONField(name = "order_domain")
    private String orderDomain;

    @JSONField(name = "pkg_cnt")
    private String packageCount;

    //是否支持短号
    @JSONField(name = "support_short_phone")
    private String supportShortPhone;

    /**
     * Android looks up this public static CREATOR to rebuild instances, and each call delegates to
     * the Parcel constructor below.
     */
    public static final Parcelable.Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    /**
     * Returns 0 because nothing written by writeToParcel here needs special handling such as a
     * file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public AuthInfoEntity getAuthInfo() {
        return authInfo;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getClientId() {
        return clientId;
    }

    public CompanyEntity getCompany() {
        return company;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getCustomerCount() {
        return customerCount;
    }

    public int getFreeSendLimit() {
        return freeSendLimit;
    }

    public String getHasBuyVoice() {
        return hasBuyVoice;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public long getId() {
        return id;
    }

    public String getImDomain() {
        return imDomain;
    }

    public String getImIp() {
        return imIp;
    }

    public String getInformToken() {
        return informToken;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Returns "" instead of null so callers can use the nickname directly; the setter still stores
     * null, and writeToParcel writes the raw field.
     */
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getOrderDomain() {
        return orderDomain;
    }

    public String getPackageCount() {
        return packageCount;
    }

    public String getSupportShortPhone() {
        return supportShortPhone;
    }

    public boolean isBind() {
        return isBind;
    }

    public boolean isFreeTemplate() {
        return isFreeTemplate;
    }

    public boolean isInputFixEnable() {
        return inputFixEnable;
    }

    /**
     * True only when the string is exactly "1", so null, "0" or "true" all give false.
     */
    public boolean isSupportShortPhone() {
        return "1".equals(supportShortPhone);
    }

    /**
     * Compares against COMPANY_TYPE_TAKE_OUT (1); a companyType never set keeps its default 0,
     * which gives false.
     */
    public boolean isTakeOutCourie() {//判断当前用户运营类型是不是外卖
        return companyType == COMPANY_TYPE_TAKE_OUT;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setAuthInfo(AuthInfoEntity authInfo) {
        this.authInfo = authInfo;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCompany(CompanyEntity company) {
        this.company = company;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setCustomerCount(String customerCount) {
        this.customerCount = customerCount;
    }

    public void setFreeSendLimit(int freeSendLimit) {
        this.freeSendLimit = freeSendLimit;
    }

    public void setFreeTemplate(boolean freeTemplate) {
        isFreeTemplate = freeTemplate;
    }

    public void setHasBuyVoice(String hasBuyVoice) {
        this.hasBuyVoice = hasBuyVoice;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImDomain(String imDomain) {
        this.imDomain = imDomain;
    }

    public void setImIp(String imIp) {
        this.imIp = imIp;
    }

    public void setInformToken(String informToken) {
        this.informToken = informToken;
    }

    public void setInputFixEnable(boolean inputFixEnable) {
        this.inputFixEnable = inputFixEnable;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderDomain(String orderDomain) {
        this.orderDomain = orderDomain;
    }

    public void setPackageCount(String packageCount) {
        this.packageCount = packageCount;
    }

    public void setSupportShortPhone(String supportShortPhone) {
        this.supportShortPhone = supportShortPhone;
    }

    /**
     * The order of writes here is a contract with the Parcel constructor, so adding, removing or
     * moving a field needs the same change in both places. Nested objects go through
     * writeParcelable with flag 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.clientId);
        dest.writeString(this.appSecret);
        dest.writeParcelable(this.company, 0);
        dest.writeString(this.branchName);
        dest.writeString(this.informToken);
        dest.writeString(this.hasBuyVoice);
        dest.writeString(this.inviteCode);
        dest.writeString(this.nickName);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.customerCount);
        dest.writeString(this.packageCount);
        dest.writeParcelable(this.authInfo, 0);
        dest.writeString(this.imDomain);
        dest.writeString(this.imIp);
        dest.writeString(this.orderDomain);
        // A boolean is stored as an int, 1 for true and 0 for false, because the reader compares
        // the value with 1.
        dest.writeInt(this.inputFixEnable ? 1 : 0);
        dest.writeString(this.supportShortPhone);
        dest.writeInt(this.companyType);
    }

    public UserEntity() {
    }

    /**
     * Copies identity, company and verification fields from a dao User. companyType, imDomain,
     * imIp, orderDomain, customerCount, packageCount and inputFixEnable are not copied, so they
     * keep their defaults. A fresh CompanyEntity is built from user.getCompany().
     */
    public UserEntity(User user) {
        this.id = user.getId();
        this.clientId = user.getClient_id();
        this.appSecret = user.getApp_secret();
        this.company = new CompanyEntity(user.getCompany());
        this.branchName = user.getBranch_name();
        this.informToken = user.getInform_token();
        // phone and name are not declared in this class, so they are assigned as fields inherited
        // from UserBaseEntity.
        this.phone = user.getPhone();
        this.nickName = user.getNickName();
        this.name = user.getName();
        this.headImgUrl = user.getHeadImgUrl();
        this.inviteCode = user.getInviteCode();
        this.hasBuyVoice = user.getHasBuyVoice();
        // User keeps verification data as flat fields, and here they are regrouped into one
        // AuthInfoEntity: realName becomes name, idNum becomes certificationId, bankNum becomes
        // bankId and bankPhoneNum becomes phone. The isAuth value passes through
        // PhoneTextUtils.unboxBoolean before setAuth.
        AuthInfoEntity authInfoEntity=new AuthInfoEntity();
        authInfoEntity.setAuth(PhoneTextUtils.unboxBoolean(user.getIsAuth()));
        authInfoEntity.setName(user.getRealName());
        authInfoEntity.setCertificationId(user.getIdNum());
        authInfoEntity.setBankId(user.getBankNum());
        authInfoEntity.setPhone(user.getBankPhoneNum());
        setAuthInfo(authInfoEntity);
    }

    /**
     * super(in) must run first so the base-class fields are consumed before this class's fields.
     * Nested objects are read with their own class loaders so the Parcel can instantiate them.
     */
    public UserEntity(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.clientId = in.readString();
        this.appSecret = in.readString();
        this.company = in.readParcelable(CompanyEntity.class.getClassLoader());
        this.branchName = in.readString();
        this.informToken = in.readString();
        this.hasBuyVoice = in.readString();
        this.inviteCode = in.readString();
        this.nickName = in.readString();
        this.headImgUrl = in.readString();
        this.customerCount = in.readString();
        this.packageCount = in.readString();
        this.authInfo = in.readParcelable(AuthInfoEntity.class.getClassLoader());
        this.imDomain = in.readString();
        this.imIp = in.readString();
        this.orderDomain = in.readString();
        // Any stored int other than 1 reads back as false.
        this.inputFixEnable = in.readInt() == 1;
        this.supportShortPhone = in.readString();
        this.companyType = in.readInt();
    }

    //快递公司
    private static final int COMPANY_TYPE_EXPRESS = 0;
    //外卖公司
    private static final int COMPANY_TYPE_TAKE_OUT = 1;
    //物流公司
    private static final int COMPANY_TYPE_LOGISTICS = 2;


}
