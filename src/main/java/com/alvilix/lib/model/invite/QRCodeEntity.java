package com.alvilix.lib.model.invite;

/**
 * Invite QR code: the link it encodes.
 */
public class QRCodeEntity {

    private String url;

    public QRCodeEntity() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
