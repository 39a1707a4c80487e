// Stand-in for Google Maps' Marker (the Maps SDK can't be had here).
package com.google.android.gms.maps.model;

/** A marker placed on the map from its options. */
public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }
}
