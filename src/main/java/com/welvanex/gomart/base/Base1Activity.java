/*
 * Base screen that subclasses extend by supplying a layout id, initData and initViews. onCreate
 * runs a fixed sequence: translucent bars, density adaptation, the layout, status-bar styling,
 * navigation-bar fitting, ButterKnife binding and the shared fields. It then calls both hooks and
 * registers the screen in ActivityStack, which onDestroy undoes. checkAndRequestPermissions keeps
 * a PermissionCallback and either grants at once, shows a rationale dialog, or asks the system
 * with code 1024; onRequestPermissionsResult finishes that flow.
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
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NavigationBarUtil;
import com.welvanex.gomart.utils.ScreenAdapter;
import com.welvanex.gomart.utils.StatusBarConfig;
import com.google.gson.Gson;

public abstract class Base1Activity extends AppCompatActivity {
    /**
     * Results carrying any other request code are ignored by onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_CODE = 1024;
    //请求权限 请求码1024
    PermissionCallback permissionCallback;
    public Context context;
    public Activity activity;
    public ApiService dataManager;
    /**
     * One Gson per activity instance, shared by subclass code.
     */
    public Gson gson = new Gson();


    Dialog loadingDialog;


    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so every layout and string lookup already goes
        // through the context wrapped by LanguageUtil.
        super.attachBaseContext(LanguageUtil.wrapContext(base));
    }

    /**
     * runOnUiThread lets these be called from any thread. On the UI thread the task runs at once;
     * otherwise it is posted to that thread.
     */
    public void showDialogOnUi() {
        runOnUiThread(new ShowProgressTask(this));
    }

    public void dismissDialogOnUi() {
        runOnUiThread(new DismissProgressTask(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This is called only for changes the activity handles itself without being recreated, so
        // density adaptation is reapplied here rather than in a new onCreate.
        ScreenAdapter.adaptScreenDensity(this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BaseActivity", "--->onCreate()");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LogUtil.logError("透明状态栏，解决虚拟键遮挡问题");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ScreenAdapter.adaptScreenDensity(this);
        // The content view must exist before findViewById(android.R.id.content) and
        // ButterKnife.bind below, because both look up views in it.
        setContentView(getLayoutId());
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.setDarkFont(false);
        statusBarConfig.setTransparent();
        statusBarConfig.apply();

        if (NavigationBarUtil.hasNavigationBar(this)) {
            NavigationBarUtil.fitNavigationBar(findViewById(android.R.id.content));
        }
        ButterKnife.bind(this);
        // context, activity and dataManager are set before initData and initViews so subclasses can use
        // them there.
        context = this;
        activity = this;
        dataManager = ApiClient.getApiService();
        initData(savedInstanceState);
        initViews();
        // The screen is pushed only after both hooks return. onDestroy passes the same activity to
        // finishActivity on this stack.
        ActivityStack.getInstance().push(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels; //当前屏幕的宽度
        int height = dm.heightPixels; //当前屏幕的高度
        LogUtil.logError("当前屏幕宽高=" + width + "*" + height);
    }

    /**
     * Called once per onCreate, after the fields above are set and before initViews.
     */
    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void initViews();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("BaseActivity", "--->onDestroy()");
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("BaseActivity", "--->onPause()");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dialog message lists every requested permission, one per line, not only the denied
        // ones.
        StringBuilder sb = new StringBuilder();
        for (String per : permissions) {
            sb.append(per + "\r\n");
        }
        // permissionCallback is set by checkAndRequestPermissions, and is null in a screen
        // recreated since. Only the first denied permission is handled: with no rationale allowed
        // the settings dialog opens, otherwise onDenied runs.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean hasAllGranted = true;
            // The loop stops at the first denial, so each result produces at most one dialog or
            // one onDenied call.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // 只要有一个权限禁止，return并提示错误信息
                    hasAllGranted = false;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        //跳转到设置界面去手动开启权限
                        new AlertDialog.Builder(this).setTitle(context.getResources().getString(R.string.warning)).setMessage("获取权限" + sb + "失败\n" +
                                "将导致部分功能无法正常使用，需要到设置页面手动授权").setPositiveButton(context.getResources().getString(R.string.go_setting), new SettingsJumpListener(this))
                                .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogDismissListener(this)).setOnCancelListener(
                                new DialogCancelListener(this)).show();
                    } else if (permissionCallback != null) {
                        //拒绝权限
                        permissionCallback.onDenied();
                    }
                    break;
                }

            }
            // An empty grantResults array leaves hasAllGranted true, so onGranted runs.
            if (hasAllGranted && permissionCallback != null) {
                permissionCallback.onGranted();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("BaseActivity", "--->onRestart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("BaseActivity", "--->onResume()");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("BaseActivity", "--->onStart()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("BaseActivity", "--->onStop()");
    }

    public abstract int getLayoutId();


    /**
     * Uses the context field, which onCreate sets, so it works only from onCreate on.
     */
    public void showToast(String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }

    /**
     * 检查并请求权限
     */
    public void checkAndRequestPermissions(Context context, String[] permissions, PermissionCallback permissionCallback) {
        // Stored before any check so that a later system result can reach it.
        this.permissionCallback = permissionCallback;
        StringBuilder sb = new StringBuilder();
        for (String per : permissions) {
            sb.append(per + "\r\n");
        }
        //检查权限
        boolean hasAllGranted = true;
        // The first denied permission decides the path, and the system request then covers the
        // whole array, granted ones included.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                // 只要有一个权限禁止，return并提示错误信息
                hasAllGranted = false;
                // context is cast to Activity, so callers must pass an Activity. When a rationale
                // is due, an explanation dialog comes first, and PermissionDialogListener gets the
                // same context and permissions.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    //自定义说明对话框
                    new AlertDialog.Builder(this).setTitle(this.context.getResources().getString(R.string.warning)).setMessage("您好，需要如下权限：" + sb + " 请允许，否则将影响部分功能的正常使用。").setPositiveButton(this.context.getResources().getString(R.string.get_permission), new PermissionDialogListener(this, context, permissions)).show();

                } else {
                    ActivityCompat.requestPermissions((Activity) context, permissions, PERMISSION_REQUEST_CODE);
                }
                break;
            }
        }
        // With nothing denied, including an empty permissions array, onGranted runs synchronously
        // and no dialog or system prompt appears.
        if (hasAllGranted) {
            //已经获取到权限
            permissionCallback.onGranted();
            return;
        }
    }


}
