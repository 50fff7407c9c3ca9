package com.alvilix.lib.model.account;

public class GetuiReqEntity {
}
