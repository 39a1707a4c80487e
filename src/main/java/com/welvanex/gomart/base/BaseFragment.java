/*
 * Fragment base that inflates getLayoutId, binds views with ButterKnife and fills context,
 * dataManager and gson. It then calls initViews, initListener and initData, in that order, from
 * onCreateView. It also keeps one lazily created loading dialog and can send the user to
 * LoginActivity in a fresh task. It can also open Google Maps directions after checking that the
 * Maps package is installed.
 */
package com.welvanex.gomart.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvanex.gomart.R;
import com.welvanex.gomart.data.ApiService;
import com.welvanex.gomart.ui.LoginActivity;
import com.welvanex.gomart.utils.ApiClient;
import com.welvanex.gomart.view.dialog.LoadingDialogs;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : Fragment基类
 * </pre>
 */
public abstract class BaseFragment extends Fragment {

    public int pageNum = 0;
    public Context context;

    // 数据管理器
    public ApiService dataManager;

    // Gson序列化、反序列化
    private Gson gson;

    // Butterknife解绑器
    Unbinder unbinder;

    // 跟布局
    View rootView;

    /**
     * 获取布局ID
     *
     * @return like R.layout.activity_main
     */
    protected abstract int getLayoutId();

    /**
     * 找到并初始化控件
     */
    protected void initViews() {
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 获取布局ID
        rootView = inflater.inflate(getLayoutId(), container, false);

        // 绑定ButterKnife框架
        unbinder = ButterKnife.bind(this, rootView);
        // Captured once per view creation from the host while attached. showToast and the dialogs
        // use it.
        context = getContext();
        dataManager = ApiClient.getApiService();
        gson = new Gson();
        // Listeners are wired before initData runs, which is the reverse of the activity bases'
        // order.
        initViews();
        initListener();
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreateView never ran.
        if (unbinder != null)
            unbinder.unbind();
    }

    public void gotoLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK clears the current task, so LoginActivity becomes its only
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // getActivity() must be non-null, so call this only while the fragment is attached.
        getActivity().finish();
    }

    private Dialog loadingDialog;

    /**
     * 显示加载框
     */
    public void showLoading() {
        // The dialog is built once and reused. Only the first show checks isFinishing, and
        // exceptions from show() are swallowed in both branches.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.createLoadingDialog(context,"加载中...");
            if (!getActivity().isFinishing()) {
                try {
                    loadingDialog.show();
                } catch (Exception e) {

                }
            }
        } else {
            try {
                loadingDialog.show();

            } catch (Exception e) {

            }
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Nulled after dismiss so the next showLoading builds a fresh dialog. A dialog that is
            // not showing keeps its reference.
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // The reference is kept here, so a later showLoading reuses this dismissed dialog.
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    protected static boolean isAppInstalled(Context context, String applicationId) {
        PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> names = new ArrayList<>();
        // A null package list leaves names empty, giving false. The match is an exact string
        // comparison on package names.
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                names.add(packName);
            }
        }
        return names.contains(applicationId);
    }

    public void showNavigationDialog(String latLngStr) {
        if (isAppInstalled(context, "com.google.android.apps.maps")) {
            // TextUtils.isEmpty is true for both null and "", and either case shows the toast
            // instead of the dialog.
            if (TextUtils.isEmpty(latLngStr)) {
                showToast(context.getResources().getString(R.string.current_location_gone));
            } else {
                new AlertDialog.Builder(context)
                        .setTitle(getString(R.string.select_transit_mode))
                        .setPositiveButton(getString(R.string.drive), (dialogInterface, i) -> openGoogleMaps("d", latLngStr))
                        .setNegativeButton(getString(R.string.walk), (dialogInterface, i) -> openGoogleMaps("h,t", latLngStr))
                        .create().show();
            }
        } else {
            showToast(context.getResources().getString(R.string.have_not_installed_google_maps));
        }
    }

    private void openGoogleMaps(String type, String endPoint) {
        // endPoint and type are appended unencoded. For example, "22.5,114.0" with "d" makes the
        // URI end with daddr=22.5,114.0&hl=zh&t=m&dirflg=d.
        Uri uri = Uri.parse("http://ditu.google.cn/maps?f=d&source=s_d" + "&daddr=" + endPoint + "&hl=zh&t=m&dirflg=" + type);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(0);
        // An explicit class pins the intent to the Maps activity, so startActivity fails if that
        // component is unavailable.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        startActivity(intent);
    }
}
