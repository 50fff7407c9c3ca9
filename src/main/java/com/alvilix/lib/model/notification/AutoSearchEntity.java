package com.alvilix.lib.model.notification;

public class AutoSearchEntity {
}
