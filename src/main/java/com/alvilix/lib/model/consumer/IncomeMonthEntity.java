package com.alvilix.lib.model.consumer;

/**
 * One month of a year's income statistics.
 */
public class IncomeMonthEntity {

    public IncomeMonthEntity() {
    }
}
