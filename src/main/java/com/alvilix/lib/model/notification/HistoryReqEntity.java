package com.alvilix.lib.model.notification;

/**
 * One express record of a history upload; sent in HistoryReqListEntity's list.
 */
public class HistoryReqEntity {

    public HistoryReqEntity() {
    }
}
