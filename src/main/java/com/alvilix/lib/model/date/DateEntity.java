package com.alvilix.lib.model.date;

/**
 * A calendar day (month 1-12) with its start time in milliseconds.
 */
public class DateEntity {

    private int year;
    private int month;
    private int day;
    private long time;

    public DateEntity() {
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
