/*
 * Login screen that checks the username and password, posts them to the merchant endpoint and
 * hands the reply to MerchantSelectCallback. initData shows the version, stores this instance
 * statically for closeLoginPage, opens MainActivity when a token is saved unless the intent type
 * is -101, and checks storage and location permissions. A denied request leads to a dialog
 * pointing to app settings. Two back presses within 2 seconds finish every stacked activity and
 * this page. loginSilently posts the same fields straight to the login endpoint with LoginCallback
 * and no loading indicator.
 */
package com.welvanex.gomart.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.BaseLoginActivity;
import com.welvanex.gomart.base.DismissClickListener;
import com.welvanex.gomart.base.SettingsJumpListener;
import com.welvanex.gomart.bean.Depost;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.DensityUtils;
import com.welvanex.gomart.utils.LanguageUtils;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.PrefixLogger;
import com.welvanex.gomart.utils.SharedPrefs;
import com.welvanex.gomart.view.dialog.ListDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录页
 */
public class LoginActivity extends BaseLoginActivity {

    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.logoImg)
    ImageView logoImg;


    @BindView(R.id.tv_password)
    TextView tv_password;
    @BindView(R.id.tv_acount)
    TextView tv_acount;

    @BindView(R.id.tv_language_set)
    TextView tv_language_set;
    List<Depost.DataBean> depositList = new ArrayList<>();
    private String selectedType = "-1";
    @BindView(R.id.ck_radiogroup)
    RadioGroup ckRadiogroup;
    ListDialog merchantDialog;
    Gson gson = new Gson();

    private boolean isEnglish;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    PrefixLogger logger = PrefixLogger.getDefault();

    /**
     * Set in initData and held statically. closeLoginPage, handleBackPress and loginSilently all
     * act on it. It is null until the first initData runs.
     */
    static Activity loginActivity;

    /**
     * Finishes the last recorded login page, if any, from anywhere in the app. Any exception is
     * swallowed.
     */
    public static void closeLoginPage() {
        LogUtil.logError("DialogActivity---收到关闭请求，关闭页面");
        LogUtil.logError("");
        try {
            if (loginActivity != null) {
                loginActivity.finish();
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.loginBtn, R.id.tv_language_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                attemptLogin();
                break;
            // Request code 1000 gets no handling in onActivityResult. Instead, onResume refreshes
            // isEnglish and the version text when this page returns.
            case R.id.tv_language_set://设置语言
                Intent chooseLangueIntent = new Intent(LoginActivity.this, ChooseLangueActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_set", true);
                chooseLangueIntent.putExtras(bundle);
                startActivityForResult(chooseLangueIntent, 1000);
                break;
        }
    }

    private void attemptLogin() {
        // Both fields are trimmed, so input of only spaces counts as empty and stops with a toast
        // before any request is sent.
        String phone = phoneEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(context.getResources().getString(R.string.enter_username));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(context.getResources().getString(R.string.enter_password));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", password);
        // The loading indicator is shown before the post. The reply goes to
        // MerchantSelectCallback, which holds this activity.
        showLoading();
        NetworkManager.getInstance().postMap(context, ApiConfig.merchantUrl, params, new MerchantSelectCallback(this));
    }


    private void showPermissionDialog() {
        String settingsText = "";
        String cancelText = "";
        // The button labels follow MyApplication.language, where "cn" gives Chinese and any other
        // value English. The message text is always Chinese.
        if (MyApplication.language.equals("cn")) {
            settingsText = "去手动授权";
            cancelText = "取消";
        } else {
            settingsText = "Manual Authorization";
            cancelText = "Cancel";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("程序运行需要用到“外部存储器”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton(settingsText, new SettingsJumpListener(this));
        builder.setNegativeButton(cancelText, new DismissClickListener(this));
        builder.show();
    }

    private void showVersion() {
        // Example: versionName "1.2.0" is shown as "v1.2.0版".
        tvVersion.setText("v" + DensityUtils.getVersionName(this) + "版");
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        String token = SharedPrefs.getString(context, "token");
        isEnglish = LanguageUtils.isEnglish();


        showVersion();
        loginActivity = this;

        // The type defaults to 0 when the extra is absent, and only -101 suppresses the jump.
        // MainActivity is started without finishing this page, so login stays below it.
        int loginType = getIntent().getIntExtra("type", 0);
        if (-101 != loginType) {
            if (!TextUtils.isEmpty(token)) {
                startActivity(new Intent(context, MainActivity.class));
            }
        }
        // Permissions are checked on every initData, including the path that opens MainActivity.
        requestPermissions();
    }

    /**
     * Returns false at the first permission not granted. An empty array returns true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions() {
        // INTERNET is included in the check but not in the request. As a normal permission it is
        // granted at install time, so it does not affect the outcome.
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.INTERNET
        };

        if (hasPermissions(permissions)) {
            // 已经有权限，执行相应操作
            onPermissionsGranted();
        } else {
            // 没有权限，需要请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 10000);
        }
    }

    /**
     * Sends the device token as player_id to savePlayerUrl. FcmTokenCallback receives the reply.
     */
    public void registerPlayerId(String deviceToken) {
        Map<String, String> params = new HashMap<>();
        params.put("player_id", deviceToken);
        NetworkManager.getInstance().postMap(context, ApiConfig.savePlayerUrl, params, new FcmTokenCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initListener() {

    }


    /**
     * Starting at 0 makes the first back press always show the hint, because the current time
     * minus 0 far exceeds 2000.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public void handleBackPress() {
        // Example: a press at 10,000 ms sets the timestamp, and a press at 11,500 ms is 1,500 ms
        // later, which is within 2,000, so the app exits. A press at 13,000 ms instead would be
        // 3,000 ms later, so it shows the hint again and resets the timestamp.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            // 第一次按下返回键，显示提示信息
            if (MyApplication.language.equals("cn")) {
                showToast("再按一次退出程序");
            } else {
                showToast("Press back again to exit");
            }
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 两次按下返回键的间隔小于2秒，执行关闭程序的操作
            LogUtil.logError("程序退出都没用了？");
            // Stacked activities are finished first, then this page. killBackgroundProcesses is
            // then called for the app's own package, using the statically held login page.
            ActivityStack.getInstance().finishAll();
            LoginActivity.closeLoginPage();
            ActivityManager activityManager = (ActivityManager) LoginActivity.loginActivity.getSystemService(ACTIVITY_SERVICE);
            activityManager.killBackgroundProcesses(getPackageName());
        }
    }

    /**
     * Applies the same empty-field checks as attemptLogin. The request uses the static
     * loginActivity as its context.
     */
    public void loginSilently() {
        String phone = phoneEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(context.getResources().getString(R.string.enter_username));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(context.getResources().getString(R.string.enter_password));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", password);
        NetworkManager.getInstance().postMap(loginActivity, ApiConfig.loginUrl, params, new LoginCallback(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a language change made while this page was hidden, for example in
        // ChooseLangueActivity.
        this.isEnglish = LanguageUtils.isEnglish();
        showVersion();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request delivers an empty grantResults array. That leaves allGranted true,
        // so it is handled like a full grant.
        if (requestCode == 10000) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                // 所有权限已授予
                onPermissionsGranted();
            } else {
                // 至少有一个权限未授予，提示去手动授权
                showPermissionDialog();
            }
        }
    }

    private void onPermissionsGranted() {

    }
}
