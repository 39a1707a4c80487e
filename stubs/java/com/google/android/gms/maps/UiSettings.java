// Stand-in for Google Maps' UiSettings (the Maps SDK can't be had here).
package com.google.android.gms.maps;

/** The map's control settings, kept as set. */
public class UiSettings {

    public boolean zoomControlsEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
