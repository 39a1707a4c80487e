package com.welvanex.gomart.callback;

import android.location.Location;
import android.os.Bundle;

/**
 * Receives new locations, the last known location, and provider status changes.
 */
public interface LocationListener2 {
    public abstract void UpdateLocation(Location loc);

    public abstract void UpdateLastLocation(Location loc);

    public abstract void UpdateStatus(String provider, int status, Bundle extras);
}
