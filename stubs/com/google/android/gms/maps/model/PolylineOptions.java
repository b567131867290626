// Stand-in for the Google Maps SDK's PolylineOptions: the points and look of a line to add to a map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10.0f;
    private int color = 0xff000000;
    private boolean geodesic;

    public PolylineOptions() {
    }

    public PolylineOptions add(LatLng point) {
        if (point == null) {
            throw new NullPointerException("point must not be null.");
        }
        points.add(point);
        return this;
    }

    public PolylineOptions add(LatLng... points) {
        for (LatLng point : points) {
            add(point);
        }
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            add(point);
        }
        return this;
    }

    /** Line width in screen pixels. */
    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    /** Line colour as ARGB. */
    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /** Kept only; the stand-in map draws every segment straight. */
    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    /** The live point list (as in the real SDK). */
    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isGeodesic() {
        return geodesic;
    }
}
