/*
 * Base activity that uses R.color.color_base_color for the status bar. It wraps the context for
 * language, then in onCreate prepares the window, density, layout, bars and view binding. After
 * that it calls initData and initListener and pushes itself on ActivityStack, with the matching
 * hand-back in onDestroy. It has no method that starts a permission request; it only answers
 * results for code 1024. Loading dialogs are shown and hidden by tasks posted with runOnUiThread.
 */
package com.welvanex.gomart.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.PermissionCallback;
import com.welvanex.gomart.data.ApiService;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.ApiClient;
import com.welvanex.gomart.utils.LanguageUtil;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NavigationBarUtil;
import com.welvanex.gomart.utils.ScreenAdapter;
import com.welvanex.gomart.utils.StatusBarConfig;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 初始化数据
     */
    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 初始化相关事件
     */
    protected abstract void initListener();

    /**
     * 获取布局ID
     */
    public abstract int getLayoutId();


    /*--------------------------------------   Activity生命周期   ----------------------------------*/

    public Context context;
    public Activity activity;
    public ApiService dataManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources and strings for this activity resolve through the language-wrapped context
        // passed to super.
        super.attachBaseContext(LanguageUtil.wrapContext(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BaseActivity", "--->onCreate()");

        // 解决虚拟键盘遮挡
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LogUtil.logError("透明状态栏，解决虚拟键盘遮挡问题");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Density adaptation runs before setContentView, so the layout is inflated after it.
        ScreenAdapter.adaptScreenDensity(this);

        setContentView(getLayoutId());

        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.setDarkFont(false);
        statusBarConfig.setTransparent();
        // Transparency and light (non-dark) font are set together with this colour before apply().
        statusBarConfig.setColor(this.getResources().getColor(R.color.color_base_color));
        statusBarConfig.apply();

        if (NavigationBarUtil.hasNavigationBar(this)) {
            // The content root is fitted only when a navigation bar exists. The translucent
            // navigation flag set above would otherwise let content reach under it.
            NavigationBarUtil.fitNavigationBar(findViewById(android.R.id.content));
        }

        // 绑定ButterKnife框架
        ButterKnife.bind(this);
        // Set before initData, so both hooks can use context and activity, which both point at
        // this instance.
        this.context = this;
        this.activity = this;

        // Obtained before initData so subclasses can issue requests from their first hook.
        dataManager = ApiClient.getApiService();

        //初始化数据
        initData(savedInstanceState);
        //初始化监听器
        initListener();
        // Pushed only after both hooks return, so an exception in either hook leaves the activity
        // off ActivityStack.
        ActivityStack.getInstance().push(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        String resolution = dm.widthPixels + "*" + dm.heightPixels;
        // The log entry reads width*height in pixels, for example 1080*2340.
        LogUtil.logError("当前屏幕宽高=" + resolution);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only defers to super. Unlike onCreate, it does not re-run density adaptation.
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.i("BaseActivity", "--->onStart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("BaseActivity", "--->onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("BaseActivity", "--->onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("BaseActivity", "--->onStop()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("BaseActivity", "--->onDestroy()");
        // Pairs with the push in onCreate, after super.onDestroy.
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("BaseActivity", "--->onRestart()");
    }

    /*--------------------------------------   动态权限申请   --------------------------------------*/

    private final int PERMISSION_REQUEST_CODE = 1024;
    /**
     * Package-private, and this class never assigns it. Both callback calls below dereference it
     * without a check, so it must be set before a code-1024 result arrives.
     */
    PermissionCallback permissionCallback;

    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StringBuilder sb = new StringBuilder();
        for (String str : permissions) {
            sb.append(str + "\r\n");
        }
        boolean success = true;
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // The loop stops at the first denied result. If no rationale may be shown, the
                // settings dialog's listeners take over and neither callback method runs here.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        success = false;
                        // 被拒绝了
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) { //说明权限被拒绝且不再提示(点击了"不再提示")
                            new AlertDialog.Builder(this).setTitle(context.getResources().getString(R.string.GetPermission))
                                    .setMessage("获取权限" + sb + "失败\n将导致部分功能无法正常使用，需要到设置页面手动授权")
                                    .setPositiveButton(context.getResources().getString(R.string.main_button_ok),
                                            new SettingsJumpListener(this))
                                    .setNegativeButton(context.getResources().getString(R.string.main_no),
                                            new BaseDismissListener(this))
                                    .setOnCancelListener(new BaseCancelListener(this))
                                    .show();
                        } else {
                            permissionCallback.onDenied();
                        }
                        break;
                    }
                }
                // Also true when grantResults is empty, so onGranted runs then as well.
                if (success) {
                    permissionCallback.onGranted();
                }
                break;
        }
    }

    /**
     * Package-private and not assigned in this class, so same-package code can reach it.
     */
    Dialog loadingDialog;

    /**
     * 显示加载框
     */
    public void showLoading() {
        // runOnUiThread makes this callable from any thread; on the UI thread the task runs
        // immediately.
        runOnUiThread(new BaseShowProgressTask(this));
    }

    public void hideLoading() {
        runOnUiThread(new BaseDismissProgressTask(this));

    }
}
