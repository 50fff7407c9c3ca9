/*
 * Holds one display payload as parsed by fastjson: a float height and width, an integer browser
 * field, a redirect title and URL, a view URL, and a string-to-string miniData map. Each field
 * maps to the JSON key named in its annotation. The getters and setters only read and replace
 * those values, with no checks or defaults beyond zero and null.
 */
package com.alvilix.lib.model.msg;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;

public class AdverResponseEntity {
    @JSONField(name = "height")
    private float height;
    @JSONField(name = "width")
    private float width;
    @JSONField(name = "browser")
    private int browser;
    @JSONField(name = "redirect_title")
    private String redirectTitle;
    @JSONField(name = "redirect_url")
    private String redirectUrl;
    @JSONField(name = "view_url")
    private String viewUrl;

    /**
     * Unlike the other keys this one is camelCase, so the JSON must spell it miniData exactly. The
     * field is declared as HashMap, so callers of the setter must pass that concrete type.
     */
    @JSONField(name = "miniData")
    private HashMap<String,String> miniData;

    public int getBrowser() {
        return browser;
    }


    public float getHeight() {
        return height;
    }

    public HashMap<String,String> getMiniData() {
        return miniData;
    }

    public String getRedirectTitle() {
        return redirectTitle;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public float getWidth() {
        return width;
    }

    public void setBrowser(int browser) {
        this.browser = browser;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setMiniData(HashMap<String,String> miniData) {
        this.miniData = miniData;
    }

    public void setRedirectTitle(String redirectTitle) {
        this.redirectTitle = redirectTitle;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
