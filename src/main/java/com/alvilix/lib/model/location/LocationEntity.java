package com.alvilix.lib.model.location;

public class LocationEntity {
}
