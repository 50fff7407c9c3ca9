package com.alvilix.lib.model.dao;

public class Message {
}
