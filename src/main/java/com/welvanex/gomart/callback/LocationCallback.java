package com.welvanex.gomart.callback;

import android.location.Location;
import android.os.Bundle;

/**
 * Receives new locations, the last known location, and provider status changes.
 */
public interface LocationCallback {
    public abstract void onLocationChanged(Location loc);

    public abstract void onLastKnownLocation(Location loc);

    public abstract void onStatusChanged(String provider, int status, Bundle extras);
}
