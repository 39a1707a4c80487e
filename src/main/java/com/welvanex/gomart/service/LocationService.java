/*
 * Keeps reporting the device position to the server while a task id is set. The static starters
 * check the task id, GPS and permissions, then send a start intent. parseIntent restarts location
 * updates and arms an alarm whose intent returns through onStartCommand with auto_report; that
 * sends one position and arms the next alarm, so reports repeat. Fixes arrive through
 * locationCallback into the static mLocation and the ApiConfig coordinates, and sendPosition falls
 * back to the location stored by LocationUtils when no usable fix is held. onDestroy cancels the
 * alarm, stops updates and releases the wake lock.
 */
package com.welvanex.gomart.service;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.LocationCallback;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.dialog.LocationHelper;
import com.welvanex.gomart.utils.GpsUtils;
import com.welvanex.gomart.utils.LocationUtils;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.PrefixLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Foreground service. It holds a wake lock, keeps the latest fix, and re-arms an exact alarm that
 * posts the position every mInterval seconds while ApiConfig.currentTaskId is set.
 */
public class LocationService extends Service {
    private static final String CHANNEL_ID = "com.appname.notification.channel";
    /**
     * All four must be granted; the first one found missing makes startLocationService log a
     * warning instead of starting.
     */
    private static final String[] BASIC_PERMISSIONS =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private static PrefixLogger mLog = PrefixLogger.getDefault();
    /**
     * Static and cleared in onDestroy. Only fixes with both coordinates non-zero are kept, so
     * until one arrives sendPosition uses the stored location.
     */
    private static Location mLocation;
    private static final int NOTIFICATION_ID = 111;
    private Context mContext;
    /**
     * Seconds between reports; reAlarm multiplies by 1000, so the default 10 schedules the next
     * alarm 10,000 ms ahead.
     */
    private int mInterval = 10;
    private PowerManager pm;
    private android.os.PowerManager.WakeLock wakeLock;
    /**
     * Only onLocationChanged stores anything; the other two callbacks just log.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationChanged(Location location) {
            updateWithNewLocation(location);
        }

        @Override
        public void onLastKnownLocation(Location location) {
            LocationService.mLog.logWarn("UpdateLastLocation lon: " + location.getLongitude() + "  lat:" + location.getLatitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LocationService.mLog.logWarn("UpdateStatus status: " + status);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.mContext = this;
        try {
            this.pm = (PowerManager) getSystemService(POWER_SERVICE);
            // A partial wake lock keeps the CPU running with the screen off; it has no timeout and
            // is released only in onDestroy.
            this.wakeLock = this.pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "tag:location");
            this.wakeLock.acquire();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the wake lock failed, since that failure is only printed.
        setForeground();
    }

    private void createNotification() {
        try {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setContentTitle(getResources().getString(R.string.app_name));
            builder.setContentText(getResources().getString(R.string.des));
            builder.setAutoCancel(false);
            startForeground(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first permission not granted; an empty array returns true.
     */
    private static boolean checkPermissionAllGranted(String[] permissions, Context context) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        try {
            // On Android 8.0 and later the foreground notification must name a registered channel,
            // so the channel is created before startForeground.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "gomart司机端", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(getResources().getString(R.string.des));
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(getResources().getString(R.string.app_name)).setContentText(getResources().getString(R.string.des)).setAutoCancel(false);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            startForeground(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both extras may arrive in one intent, and each is handled in turn.
     */
    private void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("start")) {
            // Updates are stopped before starting again with locationCallback, then the first
            // alarm is armed.
            LocationHelper.getInstance(this.mContext).stopUpdates();
            LocationHelper.getInstance(this.mContext).startUpdates(this.locationCallback);
            reAlarm(true);
        }
        if (intent.hasExtra("auto_report")) {
            // Each alarm report arms the next one, which keeps the cycle going until
            // reAlarm(false) cancels it in onDestroy.
            sendPosition();
            reAlarm(true);
        }
    }

    private void setForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        } else {
            createNotification();
        }
    }

    private void sendStoredLocation() {
        // stored as "lat,lng"
        String locationStr = LocationUtils.getInstance().getLocation(mContext);
        if (!TextUtils.isEmpty(locationStr)) {
            String[] locationStrArr = locationStr.split(",");
            // A value is skipped only when both parts are "0": "0,0" is dropped, while "31.2,0" is
            // sent with longitude 0.
            if (!locationStrArr[1].equals("0") || !locationStrArr[0].equals("0")) {
                // Index 1 is passed as longitude and index 0 as latitude, matching
                // updatePosition's parameter order.
                this.updatePosition(Double.valueOf(locationStrArr[1]).doubleValue(), Double.valueOf(locationStrArr[0]).doubleValue());
            }
        }
    }

    public static synchronized void startLocationService(Context context) {
        // An empty task id stops the service, so the same call both starts and stops reporting; a
        // missing GPS or permission only logs.
        if (!TextUtils.isEmpty(ApiConfig.currentTaskId)) {
            if (GpsUtils.isGpsEnabled(context)) {
                if (checkPermissionAllGranted(BASIC_PERMISSIONS, context)) {
                    startService(context);
                } else {
                    mLog.logWarn("没有打开定位相关权限");
                }
            } else {
                mLog.logWarn("没有打开GPS精确定位");
            }
        } else {
            stopLocationService(context);
        }
    }

    /**
     * Skips the checks in startLocationService; the extra's value is empty because parseIntent
     * tests only for the key.
     */
    public static synchronized void startService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        intent.putExtra("start", "");
        context.startService(intent);
    }

    public static synchronized void stopLocationService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        context.stopService(intent);
    }

    /**
     * Sends the task id with the coordinates; every outcome is only logged, and the next alarm
     * sends a fresh position.
     */
    private void updatePosition(double longitude, double latitude) {
        Map<String, String> params = new HashMap<>();
        params.put("task_id", ApiConfig.currentTaskId);
        params.put("lat", String.valueOf(latitude));
        params.put("lng", String.valueOf(longitude));
        NetworkManager.getInstance().postMap(mContext, ApiConfig.saveGpsUrl, params, new ResultCallback() {
            @Override
            public void success(String result) {
                mLog.logWarn("发送位置成功1");
            }

            @Override
            public void emptySuccess(String result) {
                mLog.logWarn("发送位置成功2");
            }

            public void timeOut() {
                mLog.logWarn("发送位置超时");
            }

            @Override
            public void error(String error) {
                mLog.logWarn("发送位置失败");
            }
        });
    }

    private void updateWithNewLocation(Location location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String msg = "获取位置 经度:" + lng + "  \t纬度:" + lat;
            // A fix is kept only if neither coordinate is exactly 0.0; a reading of latitude 0.0
            // leaves the previous fix in place.
            if (!(lat == 0.0d || lng == 0.0d)) {
                mLocation = location;
                ApiConfig.longitude = lng;
                ApiConfig.latitude = lat;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Each teardown step has its own try block, so a failure in one still lets the others run.
        mLog.logInfo("ondestory location service .....");
        mLocation = null;
        try {
            reAlarm(false);
            LocationHelper.getInstance(this.mContext).stopUpdates();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (this.wakeLock != null) {
                this.wakeLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent returns early in parseIntent and starts nothing.
        parseIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    void reAlarm(boolean set) {
        try {
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent intent = new Intent(this, LocationService.class);
            intent.putExtra("auto_report", true);
            // Intents are matched without their extras, so this PendingIntent finds the alarm set
            // earlier and cancel removes it before a new one is set; at most one report alarm is
            // pending.
            PendingIntent alarmIntent = PendingIntent.getService(this, 0, intent, 0);
            alarmManager.cancel(alarmIntent);
            if (set) {
                // setExact fires once, which is why each report re-arms; ELAPSED_REALTIME_WAKEUP
                // wakes the device to deliver it.
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + this.mInterval * 1000, alarmIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendPosition() {
        // Order of checks: no task id sends nothing, a missing fix or one with a 0.0 coordinate
        // falls back to the stored location, and otherwise the held fix is sent.
        if (TextUtils.isEmpty(ApiConfig.currentTaskId)) {
            mLog.logWarn("没有数据或不在配送中，不发送");
        } else if (mLocation == null) {
            sendStoredLocation();
        } else if (mLocation.getLongitude() == 0.0d || mLocation.getLatitude() == 0.0d) {
            sendStoredLocation();
        } else {
            this.updatePosition(mLocation.getLongitude(), mLocation.getLatitude());
        }
    }
}
