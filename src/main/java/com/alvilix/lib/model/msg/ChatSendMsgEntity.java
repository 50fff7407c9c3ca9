/*
 * Carries an outgoing chat message for fastjson: the customer's phone, the courier's phone and the
 * text, under the keys customer_phone, courier_phone and content. Values are stored as set, with
 * no checks.
 */
package com.alvilix.lib.model.msg;

import com.alibaba.fastjson.annotation.JSONField;

public class ChatSendMsgEntity {
    @JSONField(name = "customer_phone")
    private String customerPhone;
    @JSONField(name = "courier_phone")
    private String courierPhone;
    @JSONField(name = "content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getCourierPhone() {
        return courierPhone;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourierPhone(String courierPhone) {
        this.courierPhone = courierPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }
}
