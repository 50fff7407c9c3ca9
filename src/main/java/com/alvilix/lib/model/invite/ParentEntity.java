package com.alvilix.lib.model.invite;

/**
 * The courier who invited this one.
 */
public class ParentEntity {

    public ParentEntity() {
    }
}
