// Stand-in for the Google Maps SDK's CameraUpdate: a camera change to hand to GoogleMap.moveCamera/animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    /** Works out the new camera from the current one and the map's size in pixels. */
    interface Change {
        CameraPosition apply(CameraPosition current, int widthPx, int heightPx, float density);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition current, int widthPx, int heightPx, float density) {
        return change.apply(current, widthPx, heightPx, density);
    }
}
