package com.alvilix.lib.model.company;

public class CompanyTypeEntity {
}
