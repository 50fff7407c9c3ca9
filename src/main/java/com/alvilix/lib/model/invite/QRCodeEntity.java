package com.alvilix.lib.model.invite;

public class QRCodeEntity {
}
