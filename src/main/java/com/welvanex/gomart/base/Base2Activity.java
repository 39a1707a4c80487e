/*
 * Base screen whose subclasses supply a layout id and the initData, initViews and initListeners
 * hooks. onCreate makes the bars translucent, adapts density, sets the layout and a transparent
 * status bar tinted with colorBackground, then fits the navigation bar and binds ButterKnife. It
 * then sets context and activity, runs the three hooks in order and registers in ActivityStack,
 * which onDestroy undoes. It also records the screen width in a static field and offers a check
 * for installed packages. Permission results with code 1024 go to permissionCallback.
 */
package com.welvanex.gomart.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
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

import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.PermissionCallback;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.LanguageUtil;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NavigationBarUtil;
import com.welvanex.gomart.utils.ScreenAdapter;
import com.welvanex.gomart.utils.StatusBarConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class Base2Activity extends AppCompatActivity {
    /**
     * Static, so every instance shares it. It holds the width measured by whichever subclass ran
     * onCreate last, and stays 0 until the first one does.
     */
    public static int screenWidth;
    private final int PERMISSION_REQUEST_CODE = 1024;
    //请求权限 请求码1024
    PermissionCallback permissionCallback;
    public Context context;
    public Activity activity;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageUtil.wrapContext(base));
    }

    protected void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only forwards to super. Density is adapted in onCreate and not again on a change handled
     * here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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
        setContentView(getLayoutId());
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.setDarkFont(false);
        statusBarConfig.setTransparent();
        statusBarConfig.setColor(getResources().getColor(R.color.colorBackground));
        statusBarConfig.apply();

        if (NavigationBarUtil.hasNavigationBar(this)) {
            NavigationBarUtil.fitNavigationBar(findViewById(android.R.id.content));
        }
        ButterKnife.bind(this);
        // context and activity are set before the three hooks so subclasses can use them there.
        context = this;
        activity = this;
        initData(savedInstanceState);
        initViews();
        // Hooks run in a fixed order (data, then views, then listeners), so listeners can rely on
        // the views initViews set up.
        initListeners();
        ActivityStack.getInstance().push(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Written after the hooks, so during the first screen's hooks it still reads 0, and in
        // later screens the previous width.
        screenWidth = dm.widthPixels; //当前屏幕的宽度
        int height = dm.heightPixels; //当前屏幕的高度
        LogUtil.logError("当前屏幕宽度=" + screenWidth);
        LogUtil.logError("当前屏幕高度=" + height);
    }

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void initListeners();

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
        StringBuilder sb = new StringBuilder();
        for (String per : permissions) {
            sb.append(per + "\r\n");
        }
        // permissionCallback is called without a null check in both branches, so it must be
        // assigned before a result with this code arrives. The first denial stops the loop.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean hasAllGranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // 只要有一个权限禁止，return并提示错误信息
                    hasAllGranted = false;
                    // No rationale after a denial means the system will not prompt again, so the
                    // user is offered the settings screen through SettingsJumpListener.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        //跳转到设置界面去手动开启权限
                        new AlertDialog.Builder(this).setTitle(context.getResources().getString(R.string.warning)).setMessage("获取权限" + sb + "失败\n" +
                                "将导致部分功能无法正常使用，需要到设置页面手动授权").setPositiveButton(context.getResources().getString(R.string.go_setting), new SettingsJumpListener(this))
                                .setNegativeButton(context.getResources().getString(R.string.cancel), new Base2DismissListener(this)).setOnCancelListener(
                                new Base2CancelListener(this)).show();
                    } else {
                        //拒绝权限
                        permissionCallback.onDenied();
                    }
                    break;
                }

            }
            // Also true for an empty grantResults array, which then reports a grant.
            if (hasAllGranted) {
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
     * Collects the name of every package the PackageManager returns, then checks membership with
     * List.contains. Matching is exact and case-sensitive, and a null package list gives false.
     */
    protected static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        //本来获取的所有的安装包的名字
        List<PackageInfo> packinfos = pm.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (packinfos != null) {
            for (int i = 0; i < packinfos.size(); i++) {
                String packName = packinfos.get(i).packageName;
                pName.add(packName);
            }
        }
        return pName.contains(packageName);
    }


}
