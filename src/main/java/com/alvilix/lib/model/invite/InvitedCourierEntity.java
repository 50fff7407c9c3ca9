package com.alvilix.lib.model.invite;

/**
 * One courier invited by the courier.
 */
public class InvitedCourierEntity {

    public InvitedCourierEntity() {
    }
}
