package com.alvilix.lib.model.speech;

/**
 * One recognised item of a speech result cell.
 */
public class RecEntity {

    public RecEntity() {
    }
}
