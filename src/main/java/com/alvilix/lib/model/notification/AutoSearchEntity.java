package com.alvilix.lib.model.notification;

/**
 * A number suggestion: the phone, its fixed (marked) form, a mark label, a name and when it was last used.
 */
public class AutoSearchEntity {

    private String phone;
    private String fix;
    private String label;
    private String name;
    private int type;
    private long time;

    public AutoSearchEntity() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFix() {
        return fix;
    }

    public void setFix(String fix) {
        this.fix = fix;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
