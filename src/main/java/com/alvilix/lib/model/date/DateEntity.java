package com.alvilix.lib.model.date;

public class DateEntity {
}
