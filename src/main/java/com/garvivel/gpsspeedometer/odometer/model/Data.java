package com.garvivel.gpsspeedometer.odometer.model;

/**
 * State of one trip: distance in metres, speeds in km/h, time in milliseconds. MainActivity keeps
 * it and saves it as JSON; GpsServices fills it from the fixes.
 */
public class Data {
    /** Read by the service's stop counter on its own thread, as is curSpeed. */
    private volatile boolean running;
    private boolean firstTime;
    private long time;
    /** Seconds spent at speed 0, added up over the trip. */
    private long timeStopped;
    private double distance;
    private volatile double curSpeed;
    private double maxSpeed;
    private String location_name;
    private String last_location_name;

    /** Not saved with the trip: each activity attaches its own. */
    private transient OnGpsServiceUpdate onGpsServiceUpdate;

    public interface OnGpsServiceUpdate {
        void update();
    }

    public Data(OnGpsServiceUpdate onGpsServiceUpdate) {
        this.onGpsServiceUpdate = onGpsServiceUpdate;
    }

    public void update() {
        // A listener is optional; without one the update is dropped.
        if (onGpsServiceUpdate != null)
            onGpsServiceUpdate.update();
    }

    public void setOnGpsServiceUpdate(OnGpsServiceUpdate onGpsServiceUpdate) {
        this.onGpsServiceUpdate = onGpsServiceUpdate;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Adds to the running total rather than replacing it, so passing the same seconds twice counts
     * them twice.
     */
    public void setTimeStopped(long seconds) {
        this.timeStopped += seconds;
    }

    public double getDistance() {
        return distance;
    }

    public void addDistance(double meters) {
        distance += meters;
    }

    public double getCurSpeed() {
        return curSpeed;
    }

    public void setCurSpeed(double curSpeed) {
        this.curSpeed = curSpeed;
        // maxSpeed only ever rises, so setting 0 when stopped keeps the trip's peak.
        if (curSpeed > maxSpeed)
            maxSpeed = curSpeed;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    /** km/h over the whole trip time, stops included. */
    public double getAverageSpeed() {
        return average(time);
    }

    /** km/h over the time in motion: the trip time less the stopped seconds. */
    public double getAverageSpeedMotion() {
        // timeStopped is in seconds and time in milliseconds, hence the factor. E.g. 600000 ms
        // with 120 s stopped averages over 480 s.
        return average(time - timeStopped * 1000);
    }

    private double average(long millis) {
        // Zero or negative time, such as no trip yet or more stopped seconds than trip time, gives
        // 0 instead of an infinite or negative speed.
        if (millis <= 0)
            return 0;
        // metres per second to km/h, e.g. 1000 m in 100 s is 36 km/h
        return distance / (millis / 1000.0) * 3.6;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getLast_location_name() {
        return last_location_name;
    }

    public void setLast_location_name(String last_location_name) {
        this.last_location_name = last_location_name;
    }
}
