/*
 * Request body for fastjson, whose @JSONField names map each field to a JSON key: location,
 * delivery place id, previous group id, resend settings, send type, special crowd, a free flag and
 * a list of PhoneReqEntity entries. The boxed fields preGroupId, resendPolicy and free may be
 * null, while the primitive ones always carry a value, zero when never set.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PhoneCallReqEntitiy {

    @JSONField(name = "lat", serialize = true)
    private double lat;   // 纬度

    @JSONField(name = "lng", serialize = true)
    private double lng; // 经度

    @JSONField(name = "courier_delivery_place_id")
    private long deliveryPlaceId;

    /**
     * Boxed so that "no previous group" can be null; fastjson by default omits null fields, so
     * pre_group_id is then left out of the JSON.
     */
    @JSONField(name = "pre_group_id", serialize = true)
    private Long preGroupId;

    @JSONField(name = "is_resend")
    private int resend;

    @JSONField(name = "resend_policy", serialize = true)
    private Integer resendPolicy;

    @JSONField(name = "special_crowd")
    private int specialCrowd;

    @JSONField(name = "send_type")
    private int sendType;

    /**
     * Boxed so that setFree can store null instead of false.
     */
    @JSONField(name = "free")
    private Boolean free;

    @JSONField(name = "phone_list")
    private List<PhoneReqEntity> phoneList;

    public long getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<PhoneReqEntity> getPhoneList() {
        return phoneList;
    }

    public Long getPreGroupId() {
        return preGroupId;
    }

    public int getResend() {
        return resend;
    }

    public Integer getResendPolicy() {
        return resendPolicy;
    }

    public int getSendType() {
        return sendType;
    }

    public int getSpecialCrowd() {
        return specialCrowd;
    }

    /**
     * May return null, so unboxing the result straight into a boolean throws NullPointerException.
     */
    public Boolean isFree() {
        return free;
    }

    public void setDeliveryPlaceId(long deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    /**
     * Only true is stored; false becomes null, so with fastjson's default null handling the "free"
     * key is left out rather than sent as false.
     */
    public void setFree(boolean free) {
        if(free) {
            this.free = free;
        } else {
            this.free = null;
        }

    }
    
    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPhoneList(List<PhoneReqEntity> phoneList) {
        this.phoneList = phoneList;
    }

    public void setPreGroupId(Long preGroupId) {
        this.preGroupId = preGroupId;
    }

    public void setResend(int resend) {
        this.resend = resend;
    }

    public void setResendPolicy(Integer resendPolicy) {
        this.resendPolicy = resendPolicy;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setSpecialCrowd(int specialCrowd) {
        this.specialCrowd = specialCrowd;
    }
}
