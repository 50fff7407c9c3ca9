/*
 * Holds temporary object-storage credentials and location as returned by an auth call, filled by
 * fastjson. Five fields carry @JSONField names. bucket, session_name, userId and expiration have
 * none, so their JSON keys follow the property names derived from the getters and setters, for
 * example session_name from getSession_name.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

public class OssAuthRspEntity {

    /**
     * The getter and setter spell this accesskeyId with a lower-case k, while the annotation binds
     * the key access_key_id.
     */
    @JSONField(name = "access_key_id")
    private String accesskeyId;
    @JSONField(name = "access_key_secret")
    private String accessKeySecret;
    @JSONField(name = "security_token")
    private String securityToken;
    @JSONField(name = "oss_path")
    private String ossPath;
    @JSONField(name = "end_point")
    private String endPoint;
    private String bucket;
    private String session_name;
    private String userId;
    /**
     * Kept as a plain string; nothing here parses or checks it.
     */
    private String expiration;

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getAccesskeyId() {
        return accesskeyId;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getOssPath() {
        return ossPath;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getSession_name() {
        return session_name;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setAccesskeyId(String accesskeyId) {
        this.accesskeyId = accesskeyId;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setSession_name(String session_name) {
        this.session_name = session_name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
