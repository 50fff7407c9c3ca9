package com.alvilix.lib.model.location;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A reported position: coordinates and the place names the locator gives.
 */
public class LocationEntity {

    private double lat;
    private double lng;
    private String province;
    private String city;
    @JSONField(name = "sub_locality")
    private String subLocality;

    public LocationEntity() {
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

}
