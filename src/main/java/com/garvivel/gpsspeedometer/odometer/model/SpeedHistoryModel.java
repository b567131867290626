/*
 * Serializable record of one finished trip: an integer id, the date, distance, duration and speeds
 * as preformatted strings, the start and end place names, and the route as a list of map
 * coordinates. It holds no logic; every field is set and read through plain accessors, and any
 * field left unset stays at its Java default (0 for the id, null for the rest).
 */
package com.garvivel.gpsspeedometer.odometer.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

public class SpeedHistoryModel implements Serializable {

    /**
     * Defaults to 0 until setHistory_id is called, so an id of 0 can mean the record was never
     * assigned one.
     */
    private int history_id;
    private String history_date;
    /**
     * Distance, duration and both speeds are kept as display strings, so any arithmetic on them
     * requires parsing them back first.
     */
    private String distance;
    private String duration;
    private String max_speed;
    private String avg_speed;
    /**
     * Start and end points are text, such as an address line, not coordinates; the route
     * coordinates live in polyline_list.
     */
    private String starting_point;
    private String ending_point;

    /**
     * The setter stores the given list reference and the getter returns that same list, so callers
     * that change it afterwards change this record too.
     */
    private List<LatLng> polyline_list;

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
}
