/*
 * Defines one recorded trip as a Room entity, stored as one row in the SpeedHistoryModels table
 * that the DAO queries name. Each trip holds text for duration, distance, speeds, date and end
 * points, a list of map points, and nullable start and end times. The DAO layer writes each field
 * as a column and rebuilds objects on read. It uses the ten-argument constructor and then sets
 * history_id separately. Serializable lets a whole trip, route list included, be passed where Java
 * serialization is used.
 */
package com.garvivel.gpsspeedometer.odometer.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.android.gms.maps.model.LatLng;
import com.garvivel.gpsspeedometer.odometer.database.LocationTypeConverters;

import java.io.Serializable;
import java.util.List;

/**
 * With no table name given, Room names the table after the class, which is why the DAO queries use
 * SpeedHistoryModels.
 */
@Entity
public class SpeedHistoryModels implements Serializable {
    /**
     * The DAO binds this id through nullif(?, 0), so an object still holding the default 0 gets a
     * fresh key from SQLite on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int history_id;

    /**
     * Duration, distance and both speeds are kept as ready-formatted strings, so the database
     * cannot sort or add them as numbers.
     */
    private String duration;
    private String distance;
    private String max_speed;
    private String avg_speed;
    private String history_date;
    private String starting_point;
    private String ending_point;
    /**
     * The route has no native column type; the converter turns the whole list into one text column
     * and back.
     */
    @TypeConverters({LocationTypeConverters.class})
    private List<LatLng> polyline_list;
    /**
     * Boxed Long rather than long so a missing time is stored as SQL NULL instead of 0.
     */
    private Long endTime;
    private Long startTime;

    public SpeedHistoryModels() {
    }

    /**
     * history_id is not a parameter here; it stays 0 until the caller or the DAO read path sets
     * it.
     */
    public SpeedHistoryModels(String duration, String distance, String max_speed, String avg_speed, String history_date, String starting_point, String ending_point, List<LatLng> polyline_list, Long endTime,Long startTime)
    {
        this.duration = duration;
        this.distance = distance;
        this.max_speed = max_speed;
        this.avg_speed = avg_speed;
        this.history_date = history_date;
        this.starting_point = starting_point;
        this.ending_point = ending_point;
        this.polyline_list = polyline_list;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    public String getHistory_date() {
        return history_date;
    }

    public void setHistory_date(String history_date) {
        this.history_date = history_date;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getHistory_id() {
        return history_id;
    }

    public void setHistory_id(int history_id) {
        this.history_id = history_id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMax_speed() {
        return max_speed;
    }

    public void setMax_speed(String max_speed) {
        this.max_speed = max_speed;
    }

    public String getAvg_speed() {
        return avg_speed;
    }

    public void setAvg_speed(String avg_speed) {
        this.avg_speed = avg_speed;
    }

    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    public String getEnding_point() {
        return ending_point;
    }

    public void setEnding_point(String ending_point) {
        this.ending_point = ending_point;
    }

    public List<LatLng> getPolyline_list() {
        return polyline_list;
    }

    public void setPolyline_list(List<LatLng> polyline_list) {
        this.polyline_list = polyline_list;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    /**
     * Gives a multi-line summary for display or logging; it omits history_id and the route points,
     * so two trips can print the same.
     */
    @NonNull
    @Override
    public String toString() {
        return "Duration: " + duration + "\n" +
                "Distance: " + distance + "\n" +
                "Max Speed: " + max_speed + "\n" +
                "Avg Speed: " + avg_speed + "\n" +
                "History Date: " + history_date + "\n" +
                "Starting Point: " + starting_point + "\n" +
                "Ending Point: " + ending_point + "\n" +
                "End Time: " + endTime + "\n" +
                "Start Time: " + startTime;
    }

}
