/*
 * Describes a selectable compass style: two drawable resource ids (needle and compass face), a
 * display name and a checked flag. The static factory builds the fixed set of styles as new
 * objects on each call.
 */
package com.garvivel.gpsspeedometer.odometer.model;

import com.garvivel.gpsspeedometer.odometer.R;

import java.util.ArrayList;

public class CompassModel {

    private int needle;

    private int compass;

    private String compass_name;

    /**
     * Selection flag; the factory sets it true only for the first entry, so a fresh list starts
     * with exactly one style checked.
     */
    private boolean check;


    public CompassModel(int needle, int compass, String compass_name, boolean check) {
        this.needle = needle;
        this.compass = compass;
        this.compass_name = compass_name;
        this.check = check;
    }


    public int getNeedle() {
        return needle;
    }

    public void setNeedle(int needle) {
        this.needle = needle;
    }

    public int getCompass() {
        return compass;
    }

    public void setCompass(int compass) {
        this.compass = compass;
    }

    public String getCompass_name() {
        return compass_name;
    }

    public void setCompass_name(String compass_name) {
        this.compass_name = compass_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    /**
     * Each call creates new entries, so check flags changed on a returned list do not carry into
     * the next call.
     */
    public static ArrayList<CompassModel> getCompassList()
    {
        ArrayList<CompassModel> list=new ArrayList<>();


        list.add(new CompassModel(R.drawable.pin1,R.drawable.compass1,"white ",true));
        list.add(new CompassModel(R.drawable.pin2,R.drawable.compass2,"Silikon ",false));
        list.add(new CompassModel(R.drawable.pin3,R.drawable.compass3,"Feroze ",false));

        list.add(new CompassModel(R.drawable.pin4,R.drawable.compass4,"Yellow ",false));

        return list;
    }
}
