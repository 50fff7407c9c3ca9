package com.alvilix.lib.model.dao;

/**
 * Row of the USER table: the logged-in courier. The company is stored by name and resolved
 * through the session.
 */
public class User {

    private Long id;
    private String client_id;
    private String app_secret;
    private String branch_name;
    private String inform_token;
    private String phone;
    private String name;
    private String nickName;
    private String headImgUrl;
    private String inviteCode;
    private String hasBuyVoice;
    private Boolean isAuth;
    private String realName;
    private String idNum;
    private String bankNum;
    private String bankPhoneNum;
    private String companyName;

    public User() {
    }

    public User(Long id, String client_id, String app_secret, String branch_name, String inform_token, String phone, String name, String nickName, String headImgUrl, String inviteCode, String hasBuyVoice, Boolean isAuth, String realName, String idNum, String bankNum, String bankPhoneNum, String companyName) {
        this.id = id;
        this.client_id = client_id;
        this.app_secret = app_secret;
        this.branch_name = branch_name;
        this.inform_token = inform_token;
        this.phone = phone;
        this.name = name;
        this.nickName = nickName;
        this.headImgUrl = headImgUrl;
        this.inviteCode = inviteCode;
        this.hasBuyVoice = hasBuyVoice;
        this.isAuth = isAuth;
        this.realName = realName;
        this.idNum = idNum;
        this.bankNum = bankNum;
        this.bankPhoneNum = bankPhoneNum;
        this.companyName = companyName;
    }

    private transient DaoSession daoSession;

    /** Attaches this entity to a DAO session, so getCompany can look up the stored company. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /** The stored company of this name, or null when detached or not stored. */
    public Company getCompany() {
        if (daoSession == null || companyName == null) {
            return null;
        }
        return daoSession.getCompanyDao().queryBuilder()
                .where(CompanyDao.Properties.Name.eq(companyName)).limit(1).unique();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getApp_secret() {
        return app_secret;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getInform_token() {
        return inform_token;
    }

    public void setInform_token(String inform_token) {
        this.inform_token = inform_token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getHasBuyVoice() {
        return hasBuyVoice;
    }

    public void setHasBuyVoice(String hasBuyVoice) {
        this.hasBuyVoice = hasBuyVoice;
    }

    public Boolean getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(Boolean isAuth) {
        this.isAuth = isAuth;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBankPhoneNum() {
        return bankPhoneNum;
    }

    public void setBankPhoneNum(String bankPhoneNum) {
        this.bankPhoneNum = bankPhoneNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
