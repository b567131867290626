// Stand-in for the Google Maps SDK's CameraUpdateFactory: builds camera changes (move, zoom, fit bounds).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;
    /** Width of the whole world at zoom 0, in density-independent pixels (one Web Mercator tile). */
    static final double TILE_DP = 256.0;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, w, h, density) -> at(latLng, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, w, h, density) -> at(latLng, zoom));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1.0f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1.0f);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((current, w, h, density) -> at(current.target, current.zoom + amount));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, w, h, density) -> at(current.target, zoom));
    }

    /**
     * Centres the bounds (in Mercator terms) and picks the largest zoom at which they fit in the map
     * less padding pixels on every side.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h, density) -> {
            double west = bounds.southwest.longitude;
            double east = bounds.northeast.longitude;
            if (east < west) {
                east += 360.0;
            }
            double southY = mercatorY(bounds.southwest.latitude);
            double northY = mercatorY(bounds.northeast.latitude);
            LatLng centre = new LatLng(inverseMercatorY((southY + northY) / 2.0), (west + east) / 2.0);

            double usableW = Math.max(1, w - 2 * padding);
            double usableH = Math.max(1, h - 2 * padding);
            double worldPx = TILE_DP * density;
            // Fractions of the whole world's width and height that the bounds take up.
            double fracX = (east - west) / 360.0;
            double fracY = (northY - southY) / (2.0 * Math.PI);
            double zoomX = fracX > 0 ? log2(usableW / (worldPx * fracX)) : MAX_ZOOM;
            double zoomY = fracY > 0 ? log2(usableH / (worldPx * fracY)) : MAX_ZOOM;
            return at(centre, (float) Math.min(zoomX, zoomY));
        });
    }

    static CameraPosition at(LatLng target, float zoom) {
        return CameraPosition.fromLatLngZoom(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }

    /** Web Mercator y of a latitude, in radians-scale units (0 at the equator). */
    static double mercatorY(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        return Math.log(Math.tan(Math.PI / 4.0 + Math.toRadians(lat) / 2.0));
    }

    static double inverseMercatorY(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(y)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
