// Stand-in for Google Maps' CameraUpdateFactory (the Maps SDK can't be had here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Builds camera moves for GoogleMap.moveCamera. */
public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
