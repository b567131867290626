// Stand-in for the Google Maps SDK's BitmapDescriptor: here only a default marker pin of some hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    /** Stand-in only (not in the real SDK): the pin's hue in degrees, for drawing and for tests. */
    public float getHue() {
        return hue;
    }
}
