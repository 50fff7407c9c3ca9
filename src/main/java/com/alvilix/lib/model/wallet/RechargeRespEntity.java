/*
 * Receives a recharge response, with fastjson mapping flow_code, order_info, uuid, tn and
 * notify_url onto strings and result onto a nested WxPayRespEntity. Fields whose keys are absent
 * stay null, and the class does no checking or conversion of its own.
 */
package com.alvilix.lib.model.wallet;

import com.alibaba.fastjson.annotation.JSONField;

public class RechargeRespEntity {
    @JSONField(name = "flow_code")
    private String flowCode;
    @JSONField(name = "order_info")
    private String orderInfo;
    @JSONField(name = "uuid")
    private String uuid;
    /**
     * result is typed as WxPayRespEntity rather than a String, so fastjson reads this key as a
     * nested object of that class.
     */
    @JSONField(name = "result")
    private WxPayRespEntity result;

    @JSONField(name = "tn")
    private String tn;
    @JSONField(name = "notify_url")
    private String notifyUrl;

    public String getFlowCode() {
        return flowCode;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public WxPayRespEntity getResult() {
        return result;
    }

    public String getTn() {
        return tn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setResult(WxPayRespEntity result) {
        this.result = result;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
