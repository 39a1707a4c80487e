/*
 * Shows a delivery destination on a Google map and lets the user copy its address or hand it to
 * the Google Maps app for navigation. initData reads the destination coordinates and address from
 * intent extras, starts the MapView, requests the map asynchronously when Play services are
 * available, and registers GPS updates. onMapReady draws the end marker. showLocation, given a
 * fix, centres the camera and draws a start marker once googleMap is set. onDestroy undoes the
 * GPS, map and EventBus registrations, so an APP_FINISH event can close this screen only while it
 * is alive.
 */
package com.welvanex.gomart.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.Base2Activity;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.dialog.LocationHelper;
import com.welvanex.gomart.service.LocationService;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.EventTypes;
import com.welvanex.gomart.utils.GpsUtils;
import com.welvanex.gomart.utils.LogUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 地图详情页
 */
public class GoogleMapActivity extends Base2Activity implements OnMapReadyCallback {
    /**
     * Both buttons are bound by GoogleMapActivity_ViewBinding, which routes their clicks to
     * onViewClicked.
     */
    @BindView(R.id.daohang_btn)
    Button daohangBtn;
    @BindView(R.id.copy_btn)
    Button copy_btn;
    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.show_tv)
    TextView showTv;
    /**
     * Null until onMapReady runs, and showLocation checks it before drawing. A fix that arrives
     * earlier therefore only updates showTv.
     */
    private GoogleMap googleMap;
    /**
     * Both coordinate strings must be non-empty for onMapReady to add the end marker. A missing
     * extra makes them null, which TextUtils.isEmpty also treats as empty.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Copied to the clipboard and sent as the navigation destination. When it is empty or null,
     * showNavigationDialog stops with an error toast.
     */
    private String shipAddress = "";

    /**
     * These hold the latest fix and stay 0 until showLocation receives a non-null location. They
     * are used to centre the camera.
     */
    private double currentLongitude=0,currentLatitude=0;

    Location currentLocation;
    /**
     * The same instance is registered in initData and removed in onDestroy, so removeUpdates
     * detaches exactly what was added.
     */
    private final LocationListener locationListener = new GoogleMapLocationListener(this);

    @SuppressLint("MissingPermission")
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Must be paired with the unregister in onDestroy. Registering the same object twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        shipAddress = getIntent().getStringExtra("ship_addr");
        // The MapView must receive onCreate with the saved state before getMapAsync. onResume is
        // called here directly, at setup time.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        try {
            // Initialises the maps library so BitmapDescriptorFactory can be used for the marker
            // icons. A failure is only printed.
            MapsInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // When Play services are unavailable, the map is never requested, so onMapReady never runs
        // and no markers appear. Location updates are still registered below.
        if (status != ConnectionResult.SUCCESS) {
            // Google Play服务不可用，获取状态
            GooglePlayServicesUtil.getErrorDialog(status, this, 0).show();
        } else {
            mapView.getMapAsync(this);
        }

        //查询当前用户地址位置，并设置到地图中
        if (GpsUtils.isGpsEnabled(context)) {//GPS已打开
            // minTime 1000 ms and minDistance 0 ask for a GPS update about every second, even when
            // the device has not moved. Location permission must already be granted, and the lint
            // check is suppressed above.
            LocationService.startLocationService(context);
            ((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        } else {
            // With GPS off, no listener is registered here. onActivityResult handles only the
            // follow-up request code 10000.
            LocationHelper.showDialog(context.getResources().getString(R.string.gps_off), context);
        }
    }

    @Override
    protected void onDestroy() {
        // The listener removal, map destruction and EventBus unregistering mirror the steps in
        // initData.
        super.onDestroy();
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
        // Releases the map's renderer and resources, as the MapView lifecycle requires.
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Another screen can post APP_FINISH to close this one through ActivityStack.
        if (event.getType() == EventTypes.APP_FINISH) {
            ActivityStack.getInstance().finishActivity(this);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_google_map;
    }


    @Override
    protected void initListeners() {

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Shows the device's own position on the map. A tap on that dot toasts the Location's
        // toString.
        this.googleMap.setMyLocationEnabled(true);
        this.googleMap.setOnMyLocationClickListener(new GoogleMap.OnMyLocationClickListener() {
            @Override
            public void onMyLocationClick(Location location) {
                Toast.makeText(context, "Current location:\n" + location, Toast.LENGTH_LONG).show();
            }
        });
        googleMap.getUiSettings().setZoomControlsEnabled(true);

        // Example: extras "22.54" and "114.05" are parsed to a LatLng(22.54, 114.05). A
        // non-numeric string makes Double.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)))
                    .title("终点")
                    .icon(createMarkerIcon(this, R.mipmap.icon_location_end)));
        }
    }

    @OnClick({R.id.daohang_btn, R.id.copy_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daohang_btn://路径规划
                showNavigationDialog();
                break;
            // Puts shipAddress on the clipboard as unlabelled plain text, then shows the success
            // toast.
            case R.id.copy_btn://复制
                //获取剪贴板管理器：
                ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData

                ClipData clipData = ClipData.newPlainText(null, shipAddress);

// 将ClipData内容放到系统剪贴板里。

                clipboard.setPrimaryClip(clipData);

                if (clipboard.hasPrimaryClip()) {

                    ClipData primaryClip = clipboard.getPrimaryClip();

                    ClipData.Item item = primaryClip.getItemAt(0);

                    item.getText();

                }
                Toast.makeText(context, getString(R.string.copy_success), Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Google Maps must be installed and shipAddress non-empty. The positive button (driver_nav)
     * passes dirflg "d", and the negative button (walk_nav) passes "h,t".
     */
    public void showNavigationDialog() {
        // 检测设备上是否有Google地图
        if (isPackageInstalled(context, "com.google.android.apps.maps")) {
            if (TextUtils.isEmpty(shipAddress)) {
                showToast(context.getResources().getString(R.string.error_address));
                return;
            }
            new AlertDialog.Builder(this).setTitle(getString(R.string.map_navigation))
                    .setPositiveButton(getString(R.string.driver_nav), (dialog, which) -> openMapsApp("d"))
                    .setNegativeButton(getString(R.string.walk_nav), (dialog, which) -> openMapsApp("h,t"))

                    .create().show();
        } else {
            showToast(context.getResources().getString(R.string.not_google_map));
        }
    }

    private void openMapsApp(String dirFlag) {
        // Uri.encode escapes the address for the daddr query, so "12 Main St" becomes
        // "12%20Main%20St". setClassName pins the intent to the Maps activity, and startActivity
        // throws ActivityNotFoundException if that component is absent.
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ditu.google.cn/maps?f=d&source=s_d" +
                "&daddr=" + Uri.encode(shipAddress) +
                "&hl=zh&t=m&dirflg=" + dirFlag));
        navigation.addFlags(0);
        navigation.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        startActivity(navigation);
        // This screen closes right after handing the route off, so returning from Maps does not
        // come back here.
        finish();
    }

    /**
     * The fix, or its absence, is shown in showTv. If the map is not ready, the fix is stored but
     * nothing is drawn. Each call adds another start marker and zooms to level 12.
     */
    void showLocation(Location location) {
        LogUtil.logError("9999999999999999999999999999999");
        String strLatLng;
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            currentLongitude=location.getLongitude();
            currentLatitude=location.getLatitude();
            if (googleMap != null) {
                // Zoom level 12 is applied on every fix. Each call also adds a new start marker
                // without removing earlier ones.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLatitude, currentLongitude), 12));
                googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(latitude, longitude))
                        .title("起点")
                        .icon(createMarkerIcon(this, R.mipmap.icon_current_location)));
            }
            // Example: a fix at 22.5, 114.0 shows "定位成功：纬度:22.5\t经度:114.0".
            strLatLng = "定位成功：" + "纬度:" + latitude + "\t" + "经度:" + longitude;
        } else {
            strLatLng = "无法获取地理信息";
        }
        showTv.setText(strLatLng);
        LogUtil.logError("latLongString=" + strLatLng);
    }

    /**
     * 获得marker点
     */
    private BitmapDescriptor createMarkerIcon(Context context, @DrawableRes int markerIcon) {
        // The base bitmap is always sized from icon_current_location, whatever markerIcon is
        // passed. markerIcon is drawn on top at 0,0, so any part larger than the base is clipped.
        Drawable markerDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_current_location);
        markerDrawable.setBounds(0, 0, markerDrawable.getIntrinsicWidth(), markerDrawable.getIntrinsicHeight());

        Drawable iconDrawable = ContextCompat.getDrawable(context, markerIcon);
        int iconWidth = iconDrawable.getIntrinsicWidth();
        int iconHeight = iconDrawable.getIntrinsicHeight();

        int offsetX = 0; // X轴偏移
        int offsetY = 0; // Y轴偏移

        iconDrawable.setBounds(offsetX, offsetY, offsetX + iconWidth, offsetY + iconHeight);

        // ARGB_8888 keeps the drawables' transparency in the marker bitmap.
        Bitmap markerBitmap = Bitmap.createBitmap(markerDrawable.getIntrinsicWidth(), markerDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerBitmap);
        markerDrawable.draw(canvas);
        iconDrawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(markerBitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 is handled here, and this path starts LocationService only. GPS
        // updates to locationListener are registered in initData alone.
        if (requestCode == 10000) {
            if (GpsUtils.isGpsEnabled(context)) {//GPS已打开
                LocationService.startLocationService(context);
            } else {
                LocationHelper.showDialog(context.getResources().getString(R.string.gps_off), context);
            }
        }
    }
}
