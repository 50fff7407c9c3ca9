/*
 * Holds one delivery place. It is read from and written to JSON by fastjson under snake_case keys.
 * It can also be built from a local Address record, and it is passed between Android components as
 * a Parcelable. The Address constructor turns nullable wrapper values into primitive defaults and
 * maps the numeric valid flag to auditPass. writeToParcel and the Parcel constructor form a pair
 * and must read and write the same fields in the same order.
 */
package com.alvilix.lib.model.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.alvilix.lib.model.dao.Address;

public class AddressEntity implements Parcelable {
    /**
     * JSONField names bind these fields to the server's snake_case keys, e.g. "delivery_place_id"
     * fills deliveryPlaceId.
     */
    @JSONField(name = "delivery_place_id")
    private long deliveryPlaceId;
    @JSONField(name = "phone")
    private String phone;   //手机号
    @JSONField(name = "place_name")
    private String placeName;
    @JSONField(name = "alias_name")
    private String aliasName;
    @JSONField(name = "company_name")
    private String companyName;
    @JSONField(name = "is_mine")
    private boolean isMine;
    /**
     * A Boolean wrapper rather than a boolean, so the value can be absent: null means no audit
     * result, not a failed audit.
     */
    @JSONField(name = "audit_pass")
    private Boolean auditPass;  // 审核状态
    @JSONField(name = "validate_code")
    private String validateCode;

    @JSONField(name = "weight")
    private int weight; //权重

    /**
     * This field and the ones below have no JSONField name, so fastjson maps them under their Java
     * property names.
     */
    private long subTime;


    private double longitude;  // 经度
    private double latitude;   // 纬度

    private int errorGpsCount; //错误的gps定位获取次数

    private String extraData;
    private long companyId;//公司id

    public String getAliasName() {
        return aliasName;
    }

    public Boolean getAuditPass() {
        return auditPass;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    public int getErrorGpsCount() {
        return errorGpsCount;
    }

    public String getExtraData() {
        return extraData;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlaceName() {
        return placeName;
    }

    public long getSubTime() {
        return subTime;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setAuditPass(Boolean auditPass) {
        this.auditPass = auditPass;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDeliveryPlaceId(long deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    public void setErrorGpsCount(int errorGpsCount) {
        this.errorGpsCount = errorGpsCount;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * setIsMine and setMine both write the same isMine field.
     */
    public void setIsMine(boolean isMine) {
        this.isMine = isMine;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setSubTime(long subTime) {
        this.subTime = subTime;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Leaves every field at its Java default, so companyId is 0 here but -1 when built from an
     * Address.
     */
    public AddressEntity() {
    }

    public AddressEntity(Address address) {
        // A null Address gives an object with all fields at their defaults.
        if(address==null){
            return;
        }
        // A null database id becomes 0.
        this.deliveryPlaceId = address.getId() != null ? address.getId() : 0;
        this.placeName = address.getPlaceName();
        this.phone = address.getPhone();
        this.aliasName = address.getAliasName();
        this.companyName = address.getCompany();
        this.isMine = address.getIsMine() != null ? address.getIsMine() : false;
        // valid 1 becomes true and any other non-null value, e.g. 0 or 2, becomes false. A null
        // valid leaves auditPass null.
        if (address.getValid() != null) {
            if (address.getValid() == 1) {
                this.auditPass = true;
            } else {
                this.auditPass = false;
            }
        }
        if (address.getSubTime() != null) {
            this.subTime = address.getSubTime();
        }

        if(address.getLongitude() != null){
            this.longitude = address.getLongitude();
        }

        if(address.getLatitude() != null){
            this.latitude = address.getLatitude();
        }

        if(address.getErrorGpsCount() != null){
            this.errorGpsCount = address.getErrorGpsCount();
        }

        this.extraData = address.getExtraData();
        this.weight = address.getWeightMark() != null ? address.getWeightMark() : 0;
        // Always -1 when built from an Address, because the Address fields read above supply no
        // company id; validateCode also stays null on this path.
        this.companyId = -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back in exactly this order, so adding or moving a field
        // means changing both methods together.
        dest.writeLong(this.deliveryPlaceId);
        dest.writeString(this.phone);
        dest.writeString(this.placeName);
        dest.writeString(this.aliasName);
        dest.writeString(this.companyName);
        // Parcel has no boolean write here, so isMine goes out as byte 1 or 0 and is read back as
        // non-zero.
        dest.writeByte(this.isMine ? (byte) 1 : (byte) 0);
        // writeValue also records the value's type, so a null auditPass comes back as null instead
        // of being forced to false.
        dest.writeValue(this.auditPass);
        dest.writeString(this.validateCode);
        dest.writeLong(this.subTime);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.errorGpsCount);
        dest.writeString(this.extraData);
        dest.writeInt(this.weight);
        dest.writeLong(this.companyId);
    }

    public AddressEntity(Parcel in) {
        this.deliveryPlaceId = in.readLong();
        this.phone = in.readString();
        this.placeName = in.readString();
        this.aliasName = in.readString();
        this.companyName = in.readString();
        this.isMine = in.readByte() != 0;
        // readValue returns Object, so the cast restores the Boolean, or null if null was written.
        this.auditPass = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.validateCode = in.readString();
        this.subTime = in.readLong();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.errorGpsCount = in.readInt();
        this.extraData = in.readString();
        this.weight = in.readInt();
        this.companyId = in.readLong();
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel; newArray supplies
     * typed arrays.
     */
    public static final Parcelable.Creator<AddressEntity> CREATOR = new Parcelable.Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
}
