package com.alvilix.lib.model.company;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;
import com.alvilix.lib.model.dao.Company;

/**
 * A delivery company; travels inside UserEntity as a Parcelable.
 */
public class CompanyEntity implements Parcelable {

    private long id;
    private String name;
    @JSONField(name = "company_type")
    private Integer companyType;
    @JSONField(name = "company_type_name")
    private String companyTypeName;

    public CompanyEntity() {
    }

    public CompanyEntity(Company company) {
        if (company != null) {
            this.id = company.getId() != null ? company.getId() : 0;
            this.name = company.getName();
            this.companyType = company.getCompanyType();
        }
    }

    public CompanyEntity(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.companyType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.companyTypeName = in.readString();
    }

    public static final Creator<CompanyEntity> CREATOR = new Creator<CompanyEntity>() {
        @Override
        public CompanyEntity createFromParcel(Parcel source) {
            return new CompanyEntity(source);
        }

        @Override
        public CompanyEntity[] newArray(int size) {
            return new CompanyEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.companyType);
        dest.writeString(this.companyTypeName);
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

    public Integer getCompanyType() {
        return companyType;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }

    public String getCompanyTypeName() {
        return companyTypeName;
    }

    public void setCompanyTypeName(String companyTypeName) {
        this.companyTypeName = companyTypeName;
    }
}
