package com.alvilix.lib.model.company;

public class CompanyEntity {
}
