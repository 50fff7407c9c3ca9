/*
 * Builds a request body that lists take-away entries under uuid_status, with a version number that
 * starts at 1. addEntity creates the list on first use and ignores null entries, so getUuid_status
 * returns null until an entity is added or a list is set.
 */
package com.alvilix.lib.model.notification;

import java.util.ArrayList;
import java.util.List;

public class TakeAwayListReqEntity {
    private List<TakeAwayReqEntity> uuid_status;
    private int version = 1;

    public void addEntity(TakeAwayReqEntity entity) {
        if (entity == null) {
            return;
        }
        if (uuid_status == null) {
            uuid_status = new ArrayList<>();
        }
        uuid_status.add(entity);
    }

    public List<TakeAwayReqEntity> getUuid_status() {
        return uuid_status;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Replaces the list object; later addEntity calls append to the list given here instead of
     * creating a new one.
     */
    public void setUuid_status(List<TakeAwayReqEntity> uuid_status) {
        this.uuid_status = uuid_status;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
