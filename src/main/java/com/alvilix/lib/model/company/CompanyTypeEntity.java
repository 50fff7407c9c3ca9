package com.alvilix.lib.model.company;

import com.alvilix.lib.model.dao.Dictionary;

/**
 * Delivery type (express, takeaway, logistics), read from the type dictionary.
 */
public class CompanyTypeEntity {

    private long id;
    private String type;

    public CompanyTypeEntity() {
    }

    public CompanyTypeEntity(Dictionary dictionary) {
        this.id = dictionary.getId() != null ? dictionary.getId() : 0;
        this.type = dictionary.getCodeName();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
