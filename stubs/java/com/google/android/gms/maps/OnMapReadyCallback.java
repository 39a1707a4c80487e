// Stand-in for Google Maps' OnMapReadyCallback (the Maps SDK can't be had here).
package com.google.android.gms.maps;

/** Called with the map once MapView.getMapAsync has it ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
