/*
 * Reports whether the device's GPS location provider is switched on.
 */
package com.welvanex.gomart.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {

    public static final boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //返回开启
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //返回开启
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // The result follows the GPS provider alone, and a log line is written only when it is
        // enabled.
        if (gps) {
            LogUtil.logError("gps=" + gps);
            return true;
        } else {
            return false;
        }
    }


}
