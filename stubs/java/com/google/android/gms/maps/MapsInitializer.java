// Stand-in for Google Maps' MapsInitializer (the Maps SDK can't be had here).
package com.google.android.gms.maps;

import android.content.Context;

/** Nothing to load in the stand-in: the map classes are ready as they are. */
public final class MapsInitializer {

    public static void initialize(Context context) {
    }
}
