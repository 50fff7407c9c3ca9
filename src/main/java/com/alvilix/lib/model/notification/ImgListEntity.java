package com.alvilix.lib.model.notification;

import java.util.List;

/**
 * Pickup photo names of one record.
 */
public class ImgListEntity {

    private List<String> pics;

    public ImgListEntity() {
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
