package com.alvilix.lib.model.delivery;

public class UrgingReqEntity {
}
