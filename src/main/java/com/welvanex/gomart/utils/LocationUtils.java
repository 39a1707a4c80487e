/*
 * Takes one-off position fixes and keeps the latest one. getInstance lazily creates a single
 * shared instance. startLocation checks for permission, then, for each enabled provider, saves the
 * cached last-known fix straight away and asks for one fresh fix. Every fix, whether cached or
 * fresh, passes through saveLocation, which overwrites ApiConfig's coordinates and the stored
 * string, so the fix that arrives last wins. getLocation only reads the stored string and never
 * starts a request.
 */
package com.welvanex.gomart.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.welvanex.gomart.api.ApiConfig;

/**
 * One-off position fixes outside LocationService. startLocation asks each enabled provider for a
 * fix and keeps it in ApiConfig and under "location" in SharedPrefs as "lat,lng", which
 * getLocation reads back ("" before any fix).
 */
public class LocationUtils {
    private static LocationUtils instance;

    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    /**
     * Does nothing without a location permission.
     */
    public void startLocation(Context context) {
        // Either fine or coarse permission is enough; the method returns only when both are
        // denied, since the LocationManager calls below throw SecurityException without one.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The listener captures only the application context, so a pending single update does not
        // keep the caller's activity alive.
        Context appContext = context.getApplicationContext();
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                saveLocation(appContext, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // getProviders(true) returns only the enabled providers; when none is enabled, nothing is
        // requested and the stored value stays as it was.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                saveLocation(appContext, last);
            }
            // The fresh fix is delivered on the main looper whatever thread startLocation ran on,
            // and it overwrites the cached fix saved just above.
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        }
    }

    public String getLocation(Context context) {
        return SharedPrefs.getString(context, "location");
    }

    private void saveLocation(Context context, Location location) {
        ApiConfig.latitude = location.getLatitude();
        ApiConfig.longitude = location.getLongitude();
        // The doubles are concatenated as they are: latitude -33.8705 and longitude 151.207 are
        // stored as "-33.8705,151.207".
        SharedPrefs.putString(context, "location", location.getLatitude() + "," + location.getLongitude());
    }
}
