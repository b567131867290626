// Stand-in for the Google Maps SDK's LatLngBounds: a latitude/longitude box that may cross the 180th meridian.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * The box runs east from southwest.longitude to northeast.longitude; when the west edge is
     * greater than the east edge, the box crosses the 180th meridian.
     *
     * @throws IllegalArgumentException if the north edge is south of the south edge
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (southwest == null || northeast == null) {
            throw new NullPointerException("southwest and northeast must not be null");
        }
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean contains(LatLng point) {
        return point.latitude >= southwest.latitude
                && point.latitude <= northeast.latitude
                && lngInside(southwest.longitude, northeast.longitude, point.longitude);
    }

    /** Returns the smallest box that holds this one and the point, growing towards the nearer side. */
    public LatLngBounds including(LatLng point) {
        double south = Math.min(southwest.latitude, point.latitude);
        double north = Math.max(northeast.latitude, point.latitude);
        double west = southwest.longitude;
        double east = northeast.longitude;
        double lng = point.longitude;
        if (!lngInside(west, east, lng)) {
            if (degreesEast(lng, west) < degreesEast(east, lng)) {
                west = lng;
            } else {
                east = lng;
            }
        }
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }

    /** The plain average of the edges (going east from the west edge), not the Mercator centre. */
    public LatLng getCenter() {
        double lat = (southwest.latitude + northeast.latitude) / 2.0;
        double west = southwest.longitude;
        double east = northeast.longitude;
        if (east < west) {
            east += 360.0;
        }
        return new LatLng(lat, (west + east) / 2.0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLngBounds)) {
            return false;
        }
        LatLngBounds that = (LatLngBounds) other;
        return southwest.equals(that.southwest) && northeast.equals(that.northeast);
    }

    @Override
    public int hashCode() {
        return 31 * southwest.hashCode() + northeast.hashCode();
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    static boolean lngInside(double west, double east, double lng) {
        if (west <= east) {
            return west <= lng && lng <= east;
        }
        return lng >= west || lng <= east;
    }

    /** How far one must go east from 'from' to reach 'to', in [0, 360). */
    static double degreesEast(double from, double to) {
        double d = (to - from) % 360.0;
        return d < 0 ? d + 360.0 : d;
    }

    /** Collects points and builds the smallest box holding them all. */
    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder() {
        }

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(west)) {
                west = lng;
                east = lng;
            } else if (!lngInside(west, east, lng)) {
                // Grow whichever edge is nearer, so the box keeps the smaller longitude span.
                if (degreesEast(lng, west) < degreesEast(east, lng)) {
                    west = lng;
                } else {
                    east = lng;
                }
            }
            return this;
        }

        /** @throws IllegalStateException if no point was included */
        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
