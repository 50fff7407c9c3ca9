package com.alvilix.lib.model.account;

/**
 * One member of the user's shared-account group.
 */
public class MemberEntity {

    private long id;
    private String name;
    private String phone;

    public MemberEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
