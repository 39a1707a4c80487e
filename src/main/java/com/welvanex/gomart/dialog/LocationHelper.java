/*
 * Starts and stops location updates and shows a prompt that leads the user to the location
 * settings. startUpdates replaces any earlier listener, checks runtime permission, prefers GPS
 * over network, hands any cached fix to the callback, then registers an inner listener that
 * forwards each fix and status change. stopUpdates unregisters that listener, and the public
 * static locating flag records which of the two happened last. showDialog builds a non-cancelable
 * dialog kept in the static dialog field, which the two click listeners in this package dismiss.
 */
package com.welvanex.gomart.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.LocationCallback;
import com.welvanex.gomart.utils.PrefixLogger;

import java.util.List;

/**
 * Process-wide singleton that starts and stops location updates and forwards them to a single
 * LocationCallback. The context from the first getInstance call is kept for the singleton's
 * lifetime and is used for permission checks and the Toast.
 */
public class LocationHelper {
    //声明LocationManager
    private LocationManager locationManager;
    private Context context;
    /**
     * With minDistance at 0, distance never holds an update back, so only the 1000 ms minimum
     * spaces updates out.
     */
    private final int minTime = 1000;//1000ms
    private final int minDistance = 0;
    private static volatile LocationHelper instance;
    /**
     * Set to true just before updates are requested, and to false when permission is missing or
     * stopUpdates removes the listener. It keeps its previous value when no provider is found or
     * an exception is caught.
     */
    public static boolean locating = false;
    private PrefixLogger logger = PrefixLogger.getDefault();
    /**
     * @param context Activity
     */
    private LocationHelper(Context context) {
        // The LocationManager is fetched once here. startUpdates fetches a second reference only
        // for getProviders, while getBestProvider, getLastKnownLocation and requestLocationUpdates
        // all use this one.
        this.context = context;
        //创建位置管理对象
        locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);

    }

    /**
     * 停止位置监听
     */
    public void stopUpdates() {
        // Without either location permission, this only clears locating. Otherwise it unregisters
        // the current listener, if one exists, but keeps both it and the callback, so a later
        // startUpdates removes the same listener again before replacing it.
        try {
            // Runtime permission checks start at API 23; below that level, permissions are granted
            // at install time, so the check is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    locating = false;
                    return;
                }

            if (this.locationManager != null) {
                if (listener != null) {
                    locating = false;
                    locationManager.removeUpdates(listener);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.logWarn("Exception: " + ex.getMessage());
        }


    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock ensures that only one thread constructs it.
     */
    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Both are replaced on each startUpdates call. The inner listener reads callback when each
     * update arrives, so updates always go to the latest callback.
     */
    private LocationListenerImpl listener;
    private LocationCallback callback;

    public void startUpdates(LocationCallback callback) {
        try {
            // The callback is stored and a new listener is created even when the permission check
            // below returns early. The earlier listener is removed first, so stopUpdates, which
            // removes only the latest, ends all updates.
            this.callback = callback;
            if (listener != null) {
                locationManager.removeUpdates(listener);
            }
            // 创建位置监听器
            listener = new LocationListenerImpl();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    locating = false;
                    logger.logWarn("当前没有权限 。。。");
                    return;
                }

            LocationManager mgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // getProviders(true) returns only enabled providers, so a provider that is switched
            // off in settings selects neither branch.
            List<String> providers = mgr.getProviders(true);  //所有可用的位置提供器

            String bestProvider;
            // The GPS branch runs whenever GPS is enabled, even if network is enabled too. In
            // either branch, getBestProvider picks among enabled providers by the criteria, so
            // bestProvider is not fixed to the branch's provider.
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                //如果是GPS
                Criteria criteria = new Criteria();
                criteria.setAccuracy(criteria.ACCURACY_FINE);    //设置为最大精度
                criteria.setAltitudeRequired(false);             //不获取海拔信息
                criteria.setBearingRequired(false);              //不获取方位角信息
                criteria.setCostAllowed(true);                   //允许有花费
                criteria.setPowerRequirement(criteria.POWER_LOW); //低功耗
                bestProvider = locationManager.getBestProvider(criteria, true);
                logger.logWarn("GPS位置提供器可用");
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                Criteria criteria = new Criteria();
                criteria.setAccuracy(criteria.ACCURACY_COARSE);    //设置为粗略精度
                criteria.setAltitudeRequired(false);             //不获取海拔信息
                criteria.setBearingRequired(false);              //不获取方位角信息
                criteria.setCostAllowed(true);                   //允许有花费
                criteria.setPowerRequirement(criteria.POWER_LOW);//低功耗
                bestProvider = locationManager.getBestProvider(criteria, true);
                logger.logWarn("Network位置提供器可用");
            } else {
                //弹出Toast
                Toast.makeText(context, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
                logger.logWarn("没有可用的位置提供器");
                return;
            }

            // Any cached fix is delivered through onLastKnownLocation before live updates begin, so
            // the caller gets a position without waiting.
            Location location = locationManager.getLastKnownLocation(bestProvider);
            if (location != null) {
                callback.onLastKnownLocation(location);
            }
            // The four-argument requestLocationUpdates below delivers callbacks on the calling
            // thread's Looper, so startUpdates has to run on a thread that has one, such as the
            // main thread.
            locating = true;
            //参数意义：
            //参数1：设备上的GPS服务提供者，根据传入不同值，实现不同的定位 LocationProvider
            //参数2：位置信息更新最小时间间隔（ms）
            //参数3：位置变化最小距离（m）：当位置距离变化超过此值时，将更新位置信息
            //参数4：位置监听器，GPS定位状态，随时提供定位信息（通过内部接口LocationListener）
            locationManager.requestLocationUpdates(bestProvider, minTime, minDistance, listener);
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.logWarn("Exception: " + ex.getMessage());
        }


    }

    /**
     * Static and package-visible so DismissClickListener and OpenSettingsClickListener can dismiss
     * it; only one dialog is tracked, and each showDialog call replaces it.
     */
    static Dialog dialog;

    public static synchronized void showDialog(String message, Context context) {
        // A dialog that is still showing is dismissed first; the finally block clears the field in
        // every case, including when dismiss throws.
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            dialog = null;
        }
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_middle, null);
            LinearLayout ll_plate = view.findViewById(R.id.ll_plate);
            TextView tv_left = view.findViewById(R.id.tv_left);
            TextView tv_content = view.findViewById(R.id.tv_content);
            TextView tv_confirm = view.findViewById(R.id.tv_confirm);
            View line = view.findViewById(R.id.line);

            // With the divider and left button hidden, only the confirm button remains, so the
            // DismissClickListener set on tv_left cannot be clicked while that button stays GONE.
            line.setVisibility(View.GONE);
            tv_content.setText(message);
            tv_left.setVisibility(View.GONE);

            // Settings are opened with the context passed to this call, not with the singleton's
            // stored context.
            tv_confirm.setOnClickListener(new OpenSettingsClickListener(context));
            tv_left.setOnClickListener(new DismissClickListener());

            dialog = new Dialog(context, R.style.TransparentDialog);
            // Neither the back key nor a touch outside closes the dialog, so it stays open until
            // confirm is pressed.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view, new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.y594), ViewGroup.LayoutParams.WRAP_CONTENT));
            if (dialog.isShowing() == false) {
                dialog.show();
            }
        } catch (Exception ex) {
            // Inflating or showing errors are only printed, so the caller gets no signal that the
            // dialog failed to appear.
            ex.printStackTrace();
        }

    }

    /**
     * 位置监听器
     */
    private class LocationListenerImpl implements LocationListener {

        /**
         * An inner, non-static class, so it reads the outer callback field at each delivery; a
         * null callback drops the update.
         */
        @Override
        public void onLocationChanged(Location location) {
            Log.e("地理位置", location.getLongitude() + "纬度");
            if (callback != null) {
                callback.onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
            //转发定位状态变化
            if (null != callback) {
                callback.onStatusChanged(provider, status, extras);
            }

        }

        /**
         * Only status changes are forwarded; because both provider methods are empty, the callback
         * is not told when a provider is switched on or off.
         */
        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }
}
