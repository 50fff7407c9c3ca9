/*
 * Mutable holder for one RecentSendCountEntity, which setEntity can replace at any time and
 * getEntity returns as stored, null included.
 */
package unnamed;

import com.alvilix.lib.model.notification.RecentSendCountEntity;

/**
 * 最近发送数量holder
 *
 */
public class RecentSendCountHolder {
    public RecentSendCountEntity entity;

    public RecentSendCountHolder(RecentSendCountEntity entity) {
        this.entity = entity;
    }

    public RecentSendCountEntity getEntity() {
        return entity;
    }

    public void setEntity(RecentSendCountEntity entity) {
        this.entity = entity;
    }
}
