/*
 * Holds one delivery address in the shape of a row in the ADDRESS table, which AddressDao reads
 * and writes. An instance is built in one of two ways. It can be copied from an AddressEntity,
 * where the entity's audit flag becomes the Integer valid. It can also be built from all thirteen
 * fields in column order, which is how AddressDao.readEntity builds it from a cursor row. The
 * setters let AddressDao refill an instance that already exists.
 */
package com.alvilix.lib.model.dao;

import com.alvilix.lib.model.delivery.AddressEntity;

public class Address {
    private Long id;
    private String phone;
    private String placeName;
    private String company;
    private String aliasName;
    /**
     * Holds 1 when the entity's audit passed, 0 when it failed, and null when the audit flag was
     * null. It is stored in the VALID column.
     */
    private Integer valid;
    private Boolean isMine;
    private Long subTime;
    private Double longitude;
    private Double latitude;
    private Integer errorGpsCount;
    private String extraData;
    private Integer weightMark;

    /**
     * Copies fields from the entity. Some names differ: id comes from getDeliveryPlaceId, company
     * from getCompanyName, and weightMark from getWeight.
     */
    public Address(AddressEntity entity) {
        this.id = entity.getDeliveryPlaceId();
        this.phone = entity.getPhone();
        this.placeName = entity.getPlaceName();
        this.company = entity.getCompanyName();
        this.aliasName = entity.getAliasName();
        // Each branch checks for null before it unboxes, so a null audit flag leaves valid null
        // instead of throwing. Example: TRUE gives 1, FALSE gives 0, and null gives null.
        if (entity.getAuditPass() != null && entity.getAuditPass()) {
            this.valid = 1;
        } else if (entity.getAuditPass() != null && !entity.getAuditPass()) {
            this.valid = 0;
        }
        this.isMine = entity.isMine();
        this.subTime = entity.getSubTime();
        this.longitude = entity.getLongitude();
        this.latitude = entity.getLatitude();
        this.errorGpsCount = entity.getErrorGpsCount();
        this.extraData = entity.getExtraData();
        this.weightMark = entity.getWeight();
    }

    public String getAliasName() {
        return this.aliasName;
    }

    public String getCompany() {
        return this.company;
    }

    public Integer getErrorGpsCount() {
        return this.errorGpsCount;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public Long getId() {
        return this.id;
    }

    public Boolean getIsMine() {
        return this.isMine;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPlaceName() {
        return this.placeName;
    }

    public Long getSubTime() {
        return this.subTime;
    }

    public Integer getValid() {
        return this.valid;
    }

    public Integer getWeightMark() {
        return this.weightMark;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setErrorGpsCount(Integer errorGpsCount) {
        this.errorGpsCount = errorGpsCount;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsMine(Boolean isMine) {
        this.isMine = isMine;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setSubTime(Long subTime) {
        this.subTime = subTime;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public void setWeightMark(Integer weightMark) {
        this.weightMark = weightMark;
    }

    /**
     * The parameter order, from id to weightMark, matches the ADDRESS column ordinals 0 to 12.
     * AddressDao.readEntity passes its values in that order, so reordering the parameters would
     * silently swap fields.
     */
    public Address(Long id, String phone, String placeName, String company, String aliasName, Integer valid, Boolean isMine, Long subTime, Double longitude, Double latitude, Integer errorGpsCount, String extraData, Integer weightMark) {
        this.id = id;
        this.phone = phone;
        this.placeName = placeName;
        this.company = company;
        this.aliasName = aliasName;
        this.valid = valid;
        this.isMine = isMine;
        this.subTime = subTime;
        this.longitude = longitude;
        this.latitude = latitude;
        this.errorGpsCount = errorGpsCount;
        this.extraData = extraData;
        this.weightMark = weightMark;
    }

    /**
     * Leaves every field null until setters or AddressDao.readEntity fill it.
     */
    public Address() {
    }
}
