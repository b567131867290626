// Stand-in for the Google Maps SDK's Marker: a pin held by a stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    /** Told when this marker is removed; implemented by the stand-in GoogleMap. */
    public interface Owner {
        void onMarkerRemoved(Marker marker);
    }

    private final Owner owner;
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    /** Made by GoogleMap.addMarker; not meant for app code. */
    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon() != null ? options.getIcon() : BitmapDescriptorFactory.defaultMarker();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** Stand-in only (not in the real SDK): the icon it was given, for drawing and for tests. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Takes the marker off its map. */
    public void remove() {
        owner.onMarkerRemoved(this);
    }
}
