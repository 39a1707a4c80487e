/*
 * Handles the result of a camera permission request for the cash-on-delivery screen. When access
 * is granted and PermissionUtils confirms it, the callback creates a new photo file under the
 * activity's image directory. It stores the file and its URI on the activity, then launches the
 * camera through PhotoUtils. In every other case it shows a permission toast.
 */
package com.welvanex.gomart.ui;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.PermissionCallback;
import com.welvanex.gomart.utils.PermissionUtils;
import com.welvanex.gomart.utils.PhotoUtils;

import java.io.File;

/**
 * 相机权限回调
 *
 * 负责：
 * - 处理相机权限授权结果
 * - 授权成功：打开相机拍照
 * - 授权失败：显示权限提示
 */
class CameraPermissionCallback implements PermissionCallback {

    final CashOnDeliveryActivity activity;

    CameraPermissionCallback(CashOnDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        if (PermissionUtils.isGranted()) {
            // The path is built by plain string concatenation, so imageDir must already end with a
            // separator. The file is stored on the activity so the activity keeps a reference to
            // the photo it asked for.
            activity.cameraFile = new File(activity.imageDir + com.welvanex.gomart.utils.FileNameUtils.generateFileName() + "_photo.jpg");
            File tmpDir = new File(activity.imageDir);
            if (!tmpDir.exists()) {
                tmpDir.mkdirs();
            }
            com.welvanex.gomart.utils.LogUtil.logError("fileUri=" + activity.cameraFile.getPath());
            activity.cameraUri = Uri.fromFile(activity.cameraFile);
            // 高于7.0 的 需要使用FileProvider处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.cameraUri = FileProvider.getUriForFile(activity,
                        "com.welvanex.gomart.fileProvider", activity.cameraFile);
            }
            PhotoUtils.takePicture(activity.activity, activity.cameraUri, 161);
        } else {
            activity.showToast(activity.context.getResources().getString(R.string.permission_setting));
        }
    }

    @Override
    public void onDenied() {
        activity.showToast(activity.context.getResources().getString(R.string.permission_tips));
    }
}
