// Stand-in for the Google Maps SDK's LatLng: an immutable latitude/longitude pair in degrees.
package com.google.android.gms.maps.model;

public final class LatLng {
    /** Degrees, clamped to [-90, 90]. */
    public final double latitude;
    /** Degrees, wrapped into [-180, 180). */
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        if (longitude >= -180.0 && longitude < 180.0) {
            this.longitude = longitude;
        } else {
            double shifted = (longitude + 180.0) % 360.0;
            if (shifted < 0) {
                shifted += 360.0;
            }
            this.longitude = shifted - 180.0;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLng)) {
            return false;
        }
        LatLng that = (LatLng) other;
        return Double.compare(latitude, that.latitude) == 0
                && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
