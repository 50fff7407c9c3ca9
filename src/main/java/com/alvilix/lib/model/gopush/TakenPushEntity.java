/*
 * Describes a pickup push that can nest: takenList, read from "us", holds further objects of this
 * same type. One push can therefore carry a list of taken items, each with its own uuid, status,
 * take type, file count and time. groupUuid, status and uuid have no annotation and are matched in
 * JSON by their property names. The take-away time passes through DateUtils.toMillis in
 * setTakeAwayTime and again in getTakeAwayTime.
 */
package com.alvilix.lib.model.gopush;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import unnamed.DateUtils;

public class TakenPushEntity {

    @JSONField(name = "file_count")
    private int fileCount;
    private String groupUuid;

    private int status;

    @JSONField(name = "t")
    private long takeAwayTime;

    @JSONField(name = "take_type")
    private int takeType;
    /**
     * Null when "us" is absent. Its entries are parsed with the same field mapping, so each nested
     * entry may carry its own "us" list in turn.
     */
    @JSONField(name = "us")
    private List<TakenPushEntity> takenList;

    private String uuid;

    public int getFileCount() {
        return fileCount;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Converts on every read on top of the conversion in the setter, so a value stored through
     * setTakeAwayTime passes through DateUtils.toMillis twice.
     */
    public long getTakeAwayTime() {
        return DateUtils.toMillis(takeAwayTime);
    }

    public int getTakeType() {
        return takeType;
    }

    public List<TakenPushEntity> getTakenList() {
        return takenList;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Seconds in, milliseconds stored: 90 becomes 90000. A record the app stored again (its "t"
     * already in milliseconds) keeps its time.
     */
    public void setTakeAwayTime(long seconds) {
        this.takeAwayTime = DateUtils.toMillis(seconds);
    }

    public void setTakeType(int takeType) {
        this.takeType = takeType;
    }

    public void setTakenList(List<TakenPushEntity> takenList) {
        this.takenList = takenList;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
