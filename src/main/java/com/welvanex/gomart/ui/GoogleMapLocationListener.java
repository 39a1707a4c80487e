/*
 * Feeds GoogleMapActivity with location updates. Each new fix is stored as currentLocation and
 * shown, a disabled provider sends null to showLocation, and status or enable events are only
 * logged.
 */
package com.welvanex.gomart.ui;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.welvanex.gomart.utils.LogUtil;

/**
 * Keeps the map on the latest fix. A disabled provider passes null, so showLocation must accept
 * null.
 */
class GoogleMapLocationListener implements LocationListener{
    final GoogleMapActivity activity;
    GoogleMapLocationListener(GoogleMapActivity activity){
        this.activity=activity;
    }
    @Override
    public void onLocationChanged(Location location) {
        LogUtil.logError("77777777777777777777777");
        // Stored before showLocation runs, so currentLocation already holds the fix being shown.
        activity.currentLocation=location;
        activity.showLocation(location);
    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        LogUtil.logError("11 11 11 11 11 11 ");
    }

    @Override
    public void onProviderEnabled(String provider) {
        LogUtil.logError("1010101010101010101010");
    }

    @Override
    public void onProviderDisabled(String provider) {
        LogUtil.logError("8888888888888888888");
        // currentLocation is left untouched here, so it keeps the last fix.
        activity.showLocation(null);
    }
}
