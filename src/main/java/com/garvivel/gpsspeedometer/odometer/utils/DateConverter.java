package com.garvivel.gpsspeedometer.odometer.utils;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room converter: a Date is stored as its millisecond timestamp; NULL stays null both ways.
 */
public class DateConverter {
    @TypeConverter
    public Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
