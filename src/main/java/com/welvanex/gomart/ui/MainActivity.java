/*
 * Runs the tabbed main screen: the init steps build four fragments keyed 0 to 3, show key 0, and
 * later switch tabs by hiding one fragment and showing another. Handler message 1 is queued ten
 * seconds ahead or cancelled by tab clicks, unread count updates and refresh events, and a
 * positive stored msg_count shows a badge and a notice dialog. Storage, location and audio
 * permissions gate the start of the location service and the push service, and a receiver reacts
 * to GPS being switched on or off. EventBus events pass refresh codes to the current fragment
 * through MessageCallback. A version check can open an update dialog, and two back presses within
 * two seconds close every activity.
 */
package com.welvanex.gomart.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.Base2Activity;
import com.welvanex.gomart.base.SettingsJumpListener;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.dialog.LocationHelper;
import com.welvanex.gomart.fragment.IndexFragment;
import com.welvanex.gomart.fragment.MessageFragment;
import com.welvanex.gomart.fragment.MineFragment;
import com.welvanex.gomart.fragment.RefundFragment;
import com.welvanex.gomart.message.MessageCallback;
import com.welvanex.gomart.service.LocationService;
import com.welvanex.gomart.service.MyFirebaseMessageService;
import com.welvanex.gomart.utils.ActivityUtils;
import com.welvanex.gomart.utils.EventTypes;
import com.welvanex.gomart.utils.GpsUtils;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.SharedPrefs;
import com.welvanex.gomart.view.dialog.ConfirmDialog;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends Base2Activity {

    // 显示各项的linearLayout
    @BindView(R.id.lin_one)
    LinearLayout LinOne;
    @BindView(R.id.lin_two)
    LinearLayout LinTwo;
    @BindView(R.id.lin_three)
    LinearLayout LinThree;

    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;

    // 未选中的view
    @BindView(R.id.img_one_bottom)
    ImageView imgOneBottom;
    @BindView(R.id.img_two_bottom)
    ImageView imgTwoBottom;
    @BindView(R.id.img_three_bottom)
    ImageView imgThreeBottom;

    // 未选中的文本
    @BindView(R.id.txt_one_bottom)
    TextView txtOneBottom;

    // 未选中的文本
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.txt_two_bottom)
    TextView txtTwoBottom;
    @BindView(R.id.txt_three_bottom)
    TextView txtThreeBottom;

    @BindView(R.id.msg_number_tv)
    TextView msgNumberTv;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Key in fragments of the tab now shown; switchFragment hides the fragment under this key and
     * returns early when asked for the same one.
     */
    private int currentIndex;
    /**
     * Zero means no press yet, so the first back press always only shows the exit toast.
     */
    private long lastBackPressTime = 0;

    /**
     * Tab fragments keyed 0 to 3 by initFragments; showInitialFragment and switchFragment look
     * them up by key and need all of them present.
     */
    private HashMap<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();

    private int containerId = R.id.fragment_content;

    // 初始化Fragment的形式
    private void showInitialFragment() {
        // Needs initFragments to have run, since the fragment under key 0 is added here; the cast
        // throws unless IndexFragment implements MessageCallback.
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.add(containerId, fragments.get(0));
        currentFragment = (MessageCallback) fragments.get(0);
        currentIndex = 0;
        fm.commit();
    }

    private boolean initialized = false;
    // GPS关闭的次数，只在第一次关闭时提示
    private int gpsOffCount = 0;
    /**
     * Update dialog built by showUpdateDialog; its submit button and onDestroy dismiss it.
     */
    Dialog popupDialog;

    private void startMessageService() {
        // Looks the push service up by class name among running services, so it is started only
        // when no instance is found.
        if (isServiceRunning("com.welvanex.gomart.service.MyFirebaseMessageService")) {//推送服务
            LogUtil.logError("MyFirebaseMessageService在运行了，不重复启动");
        } else {
            LogUtil.logError("MyFirebaseMessageService没有运行，启动它");
            startService(new Intent(context, MyFirebaseMessageService.class));
        }
    }

    /**
     * With startPushService set, the push service starts too. If any permission is missing, nothing
     * starts here; onRequestPermissionsResult takes over after the prompt.
     */
    public void checkAndStartServices(boolean startPushService) {
        // Both services start only when every entry in permissions is granted. With GPS off the
        // tips dialog shows instead of the location service, but the push service still starts
        // when asked.
        if (hasPermissions(permissions)) {
            // 再判断手机GPS是否打开
            if (GpsUtils.isGpsEnabled(context)) {
                // 去启动定位服务
                LocationService.startLocationService(context);
            } else {
                LocationHelper.showDialog(context.getResources().getString(R.string.open_location_tips), context);
            }
            if(startPushService){
                startMessageService();
            }
            return;
        }
        // The answer comes to onRequestPermissionsResult under permissionRequestCode, and that
        // path starts the push service whatever startPushService was.
        ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
    }

    /**
     * Stops at the first permission that is not granted; an empty array gives true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    @Override
    protected void initViews() {
        // Lets onEvent receive MessageEvent posts; onDestroy removes the registration.
        EventBus.getDefault().register(this);
    }

    // 该方法是为Fragment切换显示和隐藏
    public void switchFragment(int fragmentIndex) {
        // Reselecting the shown tab starts no transaction and leaves colours and currentFragment
        // as they are.
        if (currentIndex == fragmentIndex) {
            return;
        }
        Fragment targetFragment = fragments.get(fragmentIndex);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added to the container only on its first selection; later switches only
        // hide and show it, so each fragment stays alive between switches.
        if (targetFragment != null && !targetFragment.isAdded()) {
            transaction.add(containerId, targetFragment);
        }
        transaction.hide(fragments.get(currentIndex));
        transaction.show(fragments.get(fragmentIndex));
        updateTabColors(currentIndex);
        // The index and colours change before the commit check, so while finishing they still move
        // even though the transaction is not committed.
        currentIndex = fragmentIndex;
        updateTabColors(currentIndex);
        if (!isFinishing()) {
            // Unlike commit, this does not throw when the activity state has already been saved.
            transaction.commitAllowingStateLoss();
        }
        // currentFragment follows only fragments that implement MessageCallback; any other target
        // leaves it on the previous one.
        if (targetFragment instanceof MessageCallback) {
            currentFragment = (MessageCallback) targetFragment;
        }
    }

    private void initFragments() {
        // The keys are the tab indexes used by switchFragment, onViewClicked and updateTabColors;
        // key 2 is the list that showMessageTab opens.
        fragments.put(0, new IndexFragment());
        fragments.put(1, new RefundFragment());
        fragments.put(2, new MessageFragment());
        fragments.put(3, new MineFragment());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // 没有token时关闭页面
        if (TextUtils.isEmpty(SharedPrefs.getString(context, "token"))) {
            finish();
            return;
        }
        initialized = true;
        // Without permissions this only requests them, and the push service then starts from
        // onRequestPermissionsResult.
        checkAndStartServices(true);
    }

    @Override
    protected void initListeners() {
        // Fragments must exist before showInitialFragment adds key 0, and tab colours start on
        // index 0 to match it.
        initFragments();
        showInitialFragment();
        updateTabColors(0);
        registerMessageReceiver();
        fetchUserInfo();
        // First ten second scheduling of handler message 1 after the screen opens.
        handler.sendEmptyMessageDelayed(1, 10000);
        String type = getIntent().getStringExtra("type");
        // An intent carrying type close_dialog closes DialogActivity's dialog as the screen opens.
        if ("close_dialog".equals(type)) {
            DialogActivity.closeDialog();
        }
        getIntent().getStringExtra("json");
        if (!GpsUtils.isGpsEnabled(context)) {
            LocationHelper.showDialog(context.getResources().getString(R.string.open_location_tips), context);
        }
        registerLocationReceiver();
        SharedPrefs.putBoolean(context, "isIndexUpdate", true); // 打开此页面要刷新首页
        fetchAppConfig();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    public void handleBackPress() {
        // Presses more than 2000 ms apart only show the toast and restart the window. With
        // lastBackPressTime 0, a press at 5000 gives 5000 > 2000, toasting and storing 5000; a
        // press at 6500 gives 1500, so the app exits.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast(context.getResources().getString(R.string.double_press_exit));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Exit finishes every activity on the ActivityStack and the login page, then asks the
            // system to kill this package's background processes.
            ActivityStack.getInstance().finishAll();
            LoginActivity.closeLoginPage();
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            manager.killBackgroundProcesses(getPackageName());
        }
    }

    // 服务是否在运行
    private boolean isServiceRunning(String serviceName) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE keeps the list from being cut short before the push service could be
        // found.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives location mode and provider changes once registerLocationReceiver has run; each one
     * updates gpsOffCount and, with GPS on, restarts the location flow.
     */
    class LocationModeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(LocationManager.MODE_CHANGED_ACTION) || action.equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                // 获取GPS状态
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!isGpsEnabled) {
                    // Counts broadcasts in a row with GPS off: two off broadcasts give counts 1
                    // and 2, so only the first shows the dialog, and any broadcast with GPS on
                    // resets the count to 0.
                    gpsOffCount++;
                    if (!GpsUtils.isGpsEnabled(context) && (gpsOffCount == 1)) {
                        LocationHelper.showDialog(context.getResources().getString(R.string.open_location_tips), context);
                    }
                } else {
                    gpsOffCount = 0;
                }
                // 再判断手机GPS是否打开
                if (GpsUtils.isGpsEnabled(MainActivity.this.context)) {
                    // Each broadcast with GPS on starts the location service again when all
                    // permissions are granted, or asks for them, with the answer going to
                    // onRequestPermissionsResult.
                    if (hasPermissions(permissions)) {
                        LocationService.startLocationService(context);
                    } else {
                        ActivityCompat.requestPermissions(MainActivity.this, permissions, permissionRequestCode);
                    }
                }
            }
        }
    }

    public void fetchUserInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        // This poll replaces any pending message 1; the reply queues at most one more.
        handler.removeMessages(1);
        // The request body is an empty map; MainUnreadCallback receives the reply.
        NetworkManager.getInstance().postMap(context, ApiConfig.readCountUrl, hashMap, new MainUnreadCallback(this));
    }
    public void fetchAppConfig() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Posts an empty map to the version endpoint; VersionCheckCallback receives the reply, and
        // onActivityResult runs this check again.
        NetworkManager.getInstance().postMap(context, ApiConfig.versionUrl, hashMap, new VersionCheckCallback(this));
    }


    /**
     * Created on the first positive count and reused afterwards; it is shown again only when not
     * already showing, so counts never stack dialogs.
     */
    private ConfirmDialog noticeDialog;

    // 显示新消息通知
    public void updateMessageCount() {
        int msg_count = SharedPrefs.getInt(context, "msg_count");
        // A positive count queues message 1 ten seconds ahead and shows the badge, e.g. 3 shows
        // "3"; zero or less cancels message 1 and hides the badge with text "0".
        if (msg_count > 0) {
            handler.sendEmptyMessageDelayed(1, 10000);
            msgNumberTv.setText("" + msg_count);
            msgNumberTv.setVisibility(View.VISIBLE);
            if (noticeDialog == null) {
                noticeDialog = new ConfirmDialog(this, "", getString(R.string.notice_msg), new MessageNoticeCallback(this));
                noticeDialog.show();
            } else {
                // 判断当前弹出层是否打开
                if (!noticeDialog.isShowing()) {
                    noticeDialog.show();
                }
            }
        } else {
            handler.removeMessages(1);
            msgNumberTv.setText("0"); // 显示消息数量
            msgNumberTv.setVisibility(View.GONE);
        }
    }

    // 点击通知后，显示消息
    public void showMessageTab() {
        // switchFragment(2) returns early when the message tab is already shown, and
        // currentFragment then still points at that tab's fragment, so onMessage("999") reaches it
        // either way.
        DialogActivity.closeDialog();
        switchFragment(2); // 打开消息列表
        SharedPrefs.putBoolean(context, "isMessageUpdate", true);
        if (currentFragment != null) {
            currentFragment.onMessage("999");
        }
    }

    // 消息实现类
    MessageCallback currentFragment;

    /**
     * Logs the message and extras of each local MESSAGE_RECEIVED_ACTION broadcast; any exception
     * in the handler, such as one from an absent extras value, is caught and ignored.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("com.welvanex.gomart.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String message = intent.getStringExtra("message");

                    LogUtil.logError( "MainActivity- message=" +message);
                    String extras = intent.getStringExtra("extras");
                    LogUtil.logError( "MainActivity-extras=" +extras);

                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + message + "\n");
                    if (!extras.isEmpty()) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private MessageReceiver messageReceiver;

    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("com.welvanex.gomart.MESSAGE_RECEIVED_ACTION");
        // Registered with LocalBroadcastManager, so only broadcasts sent in-process through it
        // arrive; onDestroy unregisters it the same way.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }


    private void registerLocationReceiver() {
        try {
            IntentFilter locationIntentFilter = new IntentFilter();
            locationIntentFilter.addAction(LocationManager.MODE_CHANGED_ACTION);
            locationIntentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
            locationReceiver = new LocationModeReceiver();
            // Registered on the activity itself, not LocalBroadcastManager, because the location
            // mode and provider actions come from the system; any failure here is only printed.
            registerReceiver(locationReceiver, locationIntentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LocationModeReceiver locationReceiver;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1000 with ClauseActivity's RESULT_OK, any stored isShow other than 1 reopens
        // ClauseActivity with the config it returned, under the same request code.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            int is_show = SharedPrefs.getInt(context, "isShow");
            if (is_show!=1) {
                LogUtil.logError("查出来不等于1 ，显示法律条款=");
                Intent intent = new Intent(context, ClauseActivity.class);
                intent.putExtra("config", data.getSerializableExtra("config"));
                startActivityForResult(intent, 1000);
            } else {
                LogUtil.logError("查出来后还是等于1");
            }
        }
        // Whatever the request code or result, DialogActivity's dialog is closed and the version
        // check runs again.
        DialogActivity.closeDialog();
        fetchAppConfig();
    }

    @Override
    public void onBackPressed() {
        // Back always goes through the two-press exit check and never through the default
        // handling.
        handleBackPress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These steps share one try, so the first exception skips the remaining ones. The message
        // receiver's unregister, stopService and the EventBus unregister below still run.
        try {
            if (locationReceiver != null) {
                unregisterReceiver(locationReceiver);
            }
            if (popupDialog != null && popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
            if (noticeDialog != null && noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            handler.removeMessages(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Matches registerMessageReceiver; the push service is then stopped and the EventBus
        // registration from initViews removed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        stopService(new Intent(MainActivity.this, MyFirebaseMessageService.class));
        EventBus.getDefault().unregister(this);
    }

    Gson gson = new Gson();
    /**
     * Handler message 1 is queued ten seconds ahead by initListeners, a positive count and three
     * tab clicks, and cancelled by fetchUserInfo, the message tab, a zero count and onDestroy.
     */
    Handler handler = new MainHandler(this);

    @Subscribe
    public void onEvent(MessageEvent event) {
        // REFRESH_DATA and RECEIVE_MESSAGE both fetch counts and set the three update flags; they
        // differ only in the code passed to onMessage, 999 or 1000 followed by the event's
        // message, e.g. 1000hello.
        if (event.getType() == EventTypes.SHOW_MESSAGE) {
            showMessageTab();
        } else if (event.getType() == EventTypes.REFRESH_DATA) {
            fetchUserInfo();
            SharedPrefs.putBoolean(context, "isMainUpdate", true);
            SharedPrefs.putBoolean(context, "isIndexUpdate", true);
            SharedPrefs.putBoolean(context, "isMessageUpdate", true);
            if (currentFragment != null) {
                currentFragment.onMessage("999");
            }
        } else if (event.getType() == EventTypes.RECEIVE_MESSAGE) {
            fetchUserInfo();
            SharedPrefs.putBoolean(context, "isMainUpdate", true);
            SharedPrefs.putBoolean(context, "isIndexUpdate", true);
            SharedPrefs.putBoolean(context, "isMessageUpdate", true);
            if (currentFragment != null) {
                currentFragment.onMessage("1000" + event.getMessage());
            }
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches; the five permissions are checked
     * together, so one denial holds back both services.
     */
    private final int permissionRequestCode = 10000;
    private final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            // An empty grantResults leaves this true, so the services start.
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (allPermissionsGranted) {
                // 所有权限都已被授予，现在可以启动服务
                startMessageService();
                if (GpsUtils.isGpsEnabled(context)) {
                    LocationService.startLocationService(context);
                } else {
                    LocationHelper.showDialog(context.getResources().getString(R.string.open_location_tips), context);
                }
            } else {
                // 如果有权限没有被授予，需要提示用户
                showManualAuthDialog();
            }
        }
    }

    private void showManualAuthDialog() {
        String content = "程序运行需要用到“外部存储器”，请到 “应用信息 -> 权限” 中授予！";
        String goToAuth;
        String cancel;
        // The message text stays fixed; only the buttons follow MyApplication.language, with cn
        // giving Chinese labels and any other value English.
        if (MyApplication.language.equals("cn")) {
            goToAuth = "去手动授权";
            cancel = "取消";
        } else {
            goToAuth = "Manual Authorization";
            cancel = "Cancel";
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(content);
        dialog.setPositiveButton(goToAuth, new SettingsJumpListener(this));
        dialog.setNegativeButton(cancel, null);
        dialog.show();
    }

    public void updateTabColors(int selectedIndex) {
        // 选中项使用选中颜色，其余为未选中颜色
        if (selectedIndex == 0) {
            txtOneBottom.setTextColor(getResources().getColor(R.color.textcolor));
            txtTwoBottom.setTextColor(getResources().getColor(R.color.item_two));
            tvRefund.setTextColor(getResources().getColor(R.color.item_two));
            txtThreeBottom.setTextColor(getResources().getColor(R.color.item_two));
        }else if (selectedIndex == 1) {
            txtOneBottom.setTextColor(getResources().getColor(R.color.item_two));
            tvRefund.setTextColor(getResources().getColor(R.color.textcolor));
            txtTwoBottom.setTextColor(getResources().getColor(R.color.item_two));
            txtThreeBottom.setTextColor(getResources().getColor(R.color.item_two));
        }else if (selectedIndex == 2) {
            tvRefund.setTextColor(getResources().getColor(R.color.item_two));
            txtOneBottom.setTextColor(getResources().getColor(R.color.item_two));
            txtTwoBottom.setTextColor(getResources().getColor(R.color.textcolor));
            txtThreeBottom.setTextColor(getResources().getColor(R.color.item_two));
        }else if (selectedIndex == 3) {
            tvRefund.setTextColor(getResources().getColor(R.color.item_two));
            txtOneBottom.setTextColor(getResources().getColor(R.color.item_two));
            txtTwoBottom.setTextColor(getResources().getColor(R.color.item_two));
            txtThreeBottom.setTextColor(getResources().getColor(R.color.textcolor));
        }


    }


    /**
     * LinOne maps to tab 0, iv_action to tab 1, LinTwo to tab 2 and LinThree to tab 3. Tab 2
     * cancels handler message 1, and the other tabs queue it ten seconds ahead.
     */
    @OnClick({R.id.lin_one, R.id.lin_two, R.id.lin_three, R.id.iv_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_one:
                // The message is queued before switchFragment is called, so a click on the tab
                // already shown still adds another pending message 1.
                handler.sendEmptyMessageDelayed(1, 10000);
                switchFragment(0);
                break;
            case R.id.iv_action:
                handler.sendEmptyMessageDelayed(1, 10000);
                switchFragment(1);
                break;
            case R.id.lin_two:
                handler.removeMessages(1);
                switchFragment(2);
                break;
            case R.id.lin_three:
                handler.sendEmptyMessageDelayed(1, 10000);
                switchFragment(3);
                break;
        }
    }


    public void showUpdateDialog(String message, String url,int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.update_layout, null);
        LinearLayout content_linear = view.findViewById(R.id.content_linear);
        TextView contentTv = view.findViewById(R.id.contentTv);
        contentTv.setText(message);
        Button cancelBtn = view.findViewById(R.id.cancelBtn);
        Button submitBtn = view.findViewById(R.id.submitBtn);
        // With type 1 the cancel button is hidden and back or outside touches cannot close the
        // dialog, leaving submit as the only way out.
        if(type==1){
            cancelBtn.setVisibility(View.GONE);
        }
        // Submit dismisses first, then opens url with ACTION_VIEW; any failure, such as no app to
        // handle it, shows the upload_error toast.
        submitBtn.setOnClickListener(v -> {
            popupDialog.dismiss();
            try {
                Intent action = new Intent();
                action.setAction(Intent.ACTION_VIEW);
                action.setData(Uri.parse(url));
                startActivity(action);
            } catch (Exception e) {
                showToast(context.getResources().getString(R.string.upload_error));
            }
        });
        cancelBtn.setOnClickListener(new DialogDismissListener(this));
        popupDialog = new Dialog(context, R.style.dialog_style);
        popupDialog.setCancelable(type!=1);
        popupDialog.setCanceledOnTouchOutside(type!=1);
        // Width comes from the x500 dimension and height wraps the content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.x500), LinearLayout.LayoutParams.WRAP_CONTENT);
        popupDialog.setContentView(view, layoutParams);
        // The dialog is shown only while the activity is alive, since showing it on a finished
        // activity fails.
        if (ActivityUtils.isActivityAlive(activity)) {
            popupDialog.show();
        }
    }




}
