package com.alvilix.lib.model.base;

public class CommDataRsp {
}
