package com.alvilix.lib.model.dao;

/**
 * Row of the COMPANY table: a delivery company and its type (a dictionary id).
 */
public class Company {

    private Long id;
    private String name;
    private Integer companyType;

    public Company() {
    }

    public Company(Long id, String name, Integer companyType) {
        this.id = id;
        this.name = name;
        this.companyType = companyType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCompanyType() {
        return companyType;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }
}
