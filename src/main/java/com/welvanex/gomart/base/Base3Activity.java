/*
 * Base activity that wraps the context for language, then in onCreate sets up translucent window
 * bars, screen adaptation, the layout, the status bar, navigation-bar fitting and view binding.
 * Only after that does it hand control to the subclass's initData and initListener. Fields filled
 * during onCreate (gson, context, activity, screen metrics, dataManager) are ready when those two
 * hooks run, while isInitialized is assigned only after them. Each instance is pushed on
 * ActivityStack at the end of onCreate and handed back to it in onDestroy. Runtime permissions go
 * through requestPermissions, which stores a PermissionCallback that onRequestPermissionsResult
 * answers for request code 1024.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.PermissionCallback;
import com.welvanex.gomart.data.ApiService;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.ApiClient;
import com.welvanex.gomart.utils.LanguageUtil;
import com.welvanex.gomart.utils.LanguageUtils;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NavigationBarUtil;
import com.welvanex.gomart.utils.ScreenAdapter;
import com.welvanex.gomart.utils.StatusBarConfig;
import com.google.gson.Gson;

public abstract class Base3Activity extends AppCompatActivity {


    /*--------------------------------------   界面布局   -----------------------------------------*/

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

    /**
     * 分辨率
     */
    protected int screenWidth = 0;
    /**
     * All three metrics stay 0 until onCreate reads them from DisplayMetrics, just before
     * initData. onConfigurationChanged does not refresh them.
     */
    protected int screenHeight = 0;
    protected float screenDensity = 0;

    /**
     * 字符串序列化反序列化（JSON解析）
     */
    public Gson gson;

    /**
     * 多语言相关
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The language-wrapped context goes to super, so the resources and strings this activity
        // loads come through the wrapper rather than through newBase directly.
        super.attachBaseContext(LanguageUtil.wrapContext(newBase));
    }

    /*--------------------------------------   Activity生命周期   ----------------------------------*/

    public Context context;
    public Activity activity;
    public ApiService dataManager;
    /**
     * Copied from LanguageUtils.isLanguageInitialized() as the last step of onCreate, so it is
     * still false while initData and initListener run.
     */
    public boolean isInitialized;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the subclass hooks, so subclasses can parse JSON in initData.
        gson = new Gson();

        // 解决虚拟键盘遮挡
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LogUtil.logError("透明状态栏，解决虚拟键盘遮挡问题");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Runs before setContentView, so the layout is inflated after the density adaptation.
        // onConfigurationChanged repeats it.
        ScreenAdapter.adaptScreenDensity(this);

        // getLayoutId is called before initData, so it must not depend on state that a subclass
        // sets up in initData.
        setContentView(getLayoutId());

        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.setDarkFont(false);
        statusBarConfig.setTransparent();
        // The colour comes from R.color.base_login_color. Dark font off and transparency are set
        // on the same StatusBarConfig before apply().
        statusBarConfig.setColor(this.getResources().getColor(R.color.base_login_color));
        statusBarConfig.apply();

        if (NavigationBarUtil.hasNavigationBar(this)) {
            // The content root is fitted only when a navigation bar is reported. With
            // FLAG_TRANSLUCENT_NAVIGATION set above, content could otherwise extend beneath that
            // bar.
            NavigationBarUtil.fitNavigationBar(findViewById(android.R.id.content));
        }

        // 绑定ButterKnife框架
        ButterKnife.bind(this);
        // context and activity both point at this activity. They are set after binding but before
        // initData, so subclasses can use them in both hooks.
        this.context = this;
        this.activity = this;

        // 获取手机宽高、像素密度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = dm.density;

        //生成请求实例
        dataManager = ApiClient.getApiService();

        //初始化数据
        initData(savedInstanceState);
        //初始化监听器
        initListener();
        // Registered only after both hooks return, so an exception in initData or initListener
        // leaves the activity off ActivityStack.
        ActivityStack.getInstance().push(this);
        this.isInitialized = LanguageUtils.isLanguageInitialized();
    }

    public void showToast(String str) {
        // Uses the context field, which onCreate assigns, so call this only after onCreate.
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Package-private, and this class never assigns it. The show and dismiss tasks receive this
     * activity, and classes in this package can reach the field.
     */
    Dialog loadingDialog;

    /**
     * 显示加载框
     */
    public void showLoading() {
        // Posting through runOnUiThread lets showLoading and hideLoading be called from background
        // threads. On the UI thread the task runs at once.
        runOnUiThread(new Base3ShowProgressTask(this));
    }

    public void hideLoading() {
        runOnUiThread(new Base3DismissProgressTask(this));

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenAdapter.adaptScreenDensity(this);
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
        // Pairs with the push at the end of onCreate, and runs after super.onDestroy.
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
     * The request code tags requests started here. Each requestPermissions call overwrites
     * permissionCallback, so only the latest caller is answered.
     */
    PermissionCallback permissionCallback;

    /**
     * 发起权限申请
     *
     * @param allPermission 权限列表
     */
    public void requestPermissions(Context context, String[] allPermission, PermissionCallback callback) {
        this.permissionCallback = callback;
        // sb lists every requested permission, each followed by \r\n. For example, two permissions
        // become two lines in the rationale dialog text.
        StringBuilder sb = new StringBuilder();
        boolean success = true;

        for (String str : allPermission) {
            sb.append(str + "\r\n");
        }

        // The loop stops at the first denied permission but then asks for the whole allPermission
        // array. For example, with A granted and B denied, the system request still lists both A
        // and B. context must be an Activity, because it is cast for the rationale check and for
        // the request.
        for (String permission : allPermission) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                success = false;
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    // In this branch the positive button hands context and allPermission to
                    // Base3PermissionListener, and no system request is started from here.
                    new AlertDialog.Builder(this).setTitle(this.context.getResources().getString(R.string.GetPermission))
                            .setMessage("您好，需要如下权限：" + sb + " 请允许，否则将影响部分功能的正常使用。")
                            .setPositiveButton(this.context.getResources().getString(R.string.main_sure), new Base3PermissionListener(this, context, allPermission)).show();
                } else {
                    // 申请权限
                    ActivityCompat.requestPermissions((Activity) context, allPermission, PERMISSION_REQUEST_CODE);
                }
                // 只要有一个未申请就退出
                break;
            }
        }
        // success is still true only if no permission was denied. onGranted then runs at once with
        // no system request; an empty allPermission array also lands here.
        if (success) {
            this.permissionCallback.onGranted();
        }
    }

    /**
     * Only request code 1024 is handled beyond super. Other codes fall through the switch
     * untouched.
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
                // Results are checked in order and the loop stops at the first denial. When no
                // rationale may be shown, the settings dialog's listeners take over and neither
                // callback method is called here.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        success = false;
                        // 被拒绝了
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) { //说明权限被拒绝且不再提示(点击了"不再提示")
                            new AlertDialog.Builder(this).setTitle(context.getResources().getString(R.string.GetPermission))
                                    .setMessage("获取权限" + sb + "失败\n将导致部分功能无法正常使用，需要到设置页面手动授权")
                                    .setPositiveButton(context.getResources().getString(R.string.main_button_ok), new SettingsJumpListener(this))
                                    .setNegativeButton(context.getResources().getString(R.string.main_no), new Base3DismissListener(this))
                                    .setOnCancelListener(new Base3CancelListener(this))
                                    .show();
                        } else if (permissionCallback != null) {
                            // Null when the screen was recreated since requestPermissions set it.
                            permissionCallback.onDenied();
                        }
                        break;
                    }
                }
                // success stays true both when every result is granted and when grantResults is
                // empty, so onGranted runs in both cases.
                if (success && permissionCallback != null) {
                    permissionCallback.onGranted();
                }
                break;
        }
    }
}
