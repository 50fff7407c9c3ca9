/*
 * Holds two outgoing lists, one of PhoneReqEntity and one of FlashPhoneReqEntity, plus an
 * isSendFalsh flag. Both lists start empty and the flag starts false, so a new instance can be
 * filled with getList().add without null checks.
 */
package com.alvilix.lib.model.notification;

import java.util.ArrayList;
import java.util.List;

public class PhoneGroupSendEntity {
    private boolean isSendFalsh = false;
    private List<PhoneReqEntity> phoneSendList = new ArrayList<>();
    private List<FlashPhoneReqEntity> flashSendList = new ArrayList<>();

    public List<FlashPhoneReqEntity> getFlashSendList() {
        return flashSendList;
    }

    public List<PhoneReqEntity> getPhoneSendList() {
        return phoneSendList;
    }

    public boolean isSendFalsh() {
        return isSendFalsh;
    }

    /**
     * Replaces the list outright; passing null makes the getter return null from then on.
     */
    public void setFlashSendList(List<FlashPhoneReqEntity> flashSendList) {
        this.flashSendList = flashSendList;
    }

    public void setPhoneSendList(List<PhoneReqEntity> phoneSendList) {
        this.phoneSendList = phoneSendList;
    }

    public void setSendFalsh(boolean sendFalsh) {
        isSendFalsh = sendFalsh;
    }
}
