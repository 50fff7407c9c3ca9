package com.alvilix.lib.model.invite;

/**
 * One user invited by the courier.
 */
public class InvitedUserEntity {

    public InvitedUserEntity() {
    }
}
