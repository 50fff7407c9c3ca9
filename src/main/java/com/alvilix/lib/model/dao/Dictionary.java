package com.alvilix.lib.model.dao;

/**
 * Row of the DICTIONARY table: a code and its display name within one dictionary type
 * (state names, company types).
 */
public class Dictionary {

    private Long id;
    private String type;
    private String code;
    private String codeName;

    public Dictionary() {
    }

    public Dictionary(Long id, String type, String code, String codeName) {
        this.id = id;
        this.type = type;
        this.code = code;
        this.codeName = codeName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
}
