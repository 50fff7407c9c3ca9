package com.alvilix.lib.model.account;

/**
 * One contact of an uploaded contact list.
 */
public class ContactEntity {

    public ContactEntity() {
    }
}
