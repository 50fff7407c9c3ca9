/*
 * JSON message that carries a command string, its content, and details for one delivery place: its
 * id, audit result, phone and weight. The place id is read from the key "id", not from
 * "delivery_place_id" as in the other delivery models. weight has no JSONField name and is held as
 * text. getWeightInt gives it as a number through PhoneTextUtils.parseIntOr, with 0 passed as the
 * alternative value.
 */
package com.alvilix.lib.model.delivery;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.PhoneTextUtils;

/**
 * 停用开启指令和权重信息
 */
public class DeliveryPlaceStatuEntity {

    @JSONField(name = "cmd")
    private String cmd;

    @JSONField(name = "content")
    private String content;

    @JSONField(name = "id")
    private long deliveryPlaceId;

    @JSONField(name = "audit_pass")
    private boolean auditPass;//是否审核通过

    @JSONField(name = "phone")
    private String phone;   //手机号

    private String weight;

    public String getCmd() {
        return cmd;
    }

    public String getContent() {
        return content;
    }

    public long getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Passes the stored text and 0 to PhoneTextUtils.parseIntOr; the result depends on that
     * helper.
     */
    public int getWeightInt(){
        return PhoneTextUtils.parseIntOr(weight,0);
    }


    public boolean isAuditPass() {
        return auditPass;
    }

    public void setAuditPass(boolean auditPass) {
        this.auditPass = auditPass;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeliveryPlaceId(long deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
