package com.alvilix.lib.model.wallet;

public class WxPayRespEntity {
}
