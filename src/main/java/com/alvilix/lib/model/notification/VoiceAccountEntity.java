/*
 * Pairs a source string with a nested AccountInfo that holds a key id, a key secret and an app
 * key. Both classes only store and return values through getters and setters, with no checks or
 * defaults.
 */
package com.alvilix.lib.model.notification;

public class VoiceAccountEntity {

    private AccountInfo info;
    private String source;

    public AccountInfo getInfo() {
        return info;
    }

    public String getSource() {
        return source;
    }

    public void setInfo(AccountInfo info) {
        this.info = info;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * AccountInfo is an inner, non-static class, so code outside this class can only create one
     * through an existing VoiceAccountEntity instance, as in outer.new AccountInfo().
     */
    public class AccountInfo {
        private String access_key_id;
        private String access_key_secret;
        private String app_key;

        public String getAccess_key_id() {
            return access_key_id;
        }

        public String getAccess_key_secret() {
            return access_key_secret;
        }

        public String getApp_key() {
            return app_key;
        }

        public void setAccess_key_id(String access_key_id) {
            this.access_key_id = access_key_id;
        }

        public void setAccess_key_secret(String access_key_secret) {
            this.access_key_secret = access_key_secret;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }
    }

}
