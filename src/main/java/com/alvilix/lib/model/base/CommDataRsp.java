package com.alvilix.lib.model.base;

/**
 * Plain result of a switch-type call: ok tells whether the server applied it.
 */
public class CommDataRsp {

    private boolean ok;

    public CommDataRsp() {
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }
}
