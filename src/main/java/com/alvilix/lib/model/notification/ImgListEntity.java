package com.alvilix.lib.model.notification;

import java.util.List;

/**
 * Pickup photo names of one record.
 */
public class ImgListEntity {

    private List<ImgEntity> pics;

    public ImgListEntity() {
    }

    public List<ImgEntity> getPics() {
        return pics;
    }

    public void setPics(List<ImgEntity> pics) {
        this.pics = pics;
    }
}
