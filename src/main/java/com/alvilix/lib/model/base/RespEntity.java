package com.alvilix.lib.model.base;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Server response envelope with its payload: success is RESPONSE_STATUS_SUCCESS when result
 * holds the answer; otherwise errorCode and description tell why.
 */
public class RespEntity<T> extends RespBaseEntity {

    @JSONField(name = "result")
    private T result;

    public RespEntity() {
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
