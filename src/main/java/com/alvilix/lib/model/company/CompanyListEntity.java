/*
 * Holds two lists that fastjson fills from the JSON keys company_list and company_type_list; the
 * getters and setters pass the list references through unchanged, with no copying or checks.
 */
package com.alvilix.lib.model.company;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class CompanyListEntity {

    /**
     * Stays null when the JSON has no such key, so callers must check before iterating.
     */
    @JSONField(name = "company_list")
    private ArrayList<CompanyEntity> companyList;

    @JSONField(name = "company_type_list")
    private ArrayList<CompanyTypeEntity> companyTypeList;


    public ArrayList<CompanyEntity> getCompanyList() {
        return companyList;
    }

    public ArrayList<CompanyTypeEntity> getCompanyTypeList() {
        return companyTypeList;
    }

    public void setCompanyList(ArrayList<CompanyEntity> companyList) {
        this.companyList = companyList;
    }

    public void setCompanyTypeList(
            ArrayList<CompanyTypeEntity> companyTypeList) {
        this.companyTypeList = companyTypeList;
    }


}
