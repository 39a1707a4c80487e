// Stand-in for Google Maps' BitmapDescriptorFactory (the Maps SDK can't be had here).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Wraps marker images. */
public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
