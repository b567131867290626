// Stand-in for the Google Maps SDK's Polyline: a line held by a stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    /** Told when this line changes or is removed; implemented by the stand-in GoogleMap. */
    public interface Owner {
        void onShapeChanged();

        void onPolylineRemoved(Polyline polyline);
    }

    private final Owner owner;
    private List<LatLng> points;
    private final float width;
    private final int color;
    private final boolean geodesic;

    /** Made by GoogleMap.addPolyline; not meant for app code. */
    public Polyline(Owner owner, PolylineOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        this.geodesic = options.isGeodesic();
    }

    /** A copy of the points. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        owner.onShapeChanged();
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

    /** Takes the line off its map. */
    public void remove() {
        owner.onPolylineRemoved(this);
    }
}
