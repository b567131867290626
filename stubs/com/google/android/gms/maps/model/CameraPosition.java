// Stand-in for the Google Maps SDK's CameraPosition: where the map camera looks and how close.
package com.google.android.gms.maps.model;

/**
 * Holds an immutable camera target, zoom, tilt and bearing, compared field by field. This stub
 * rejects only a null target and stores tilt and bearing exactly as given.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        if (target == null) {
            throw new NullPointerException("camera target must not be null");
        }
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraPosition)) {
            return false;
        }
        CameraPosition that = (CameraPosition) other;
        return target.equals(that.target)
                && Float.compare(zoom, that.zoom) == 0
                && Float.compare(tilt, that.tilt) == 0
                && Float.compare(bearing, that.bearing) == 0;
    }

    @Override
    public int hashCode() {
        int h = target.hashCode();
        h = 31 * h + Float.hashCode(zoom);
        h = 31 * h + Float.hashCode(tilt);
        return 31 * h + Float.hashCode(bearing);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt
                + ", bearing=" + bearing + "}";
    }
}
