/*
 * Runs once the camera permission result arrives. On grant it stores a new, timestamped photo file
 * and its URI on the activity's cameraFile and cameraUri, then opens the camera to write there.
 * With no SD card, or on denial, it only shows a toast.
 */
package com.welvanex.gomart.ui;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.PermissionCallback;
import com.welvanex.gomart.utils.FileNameUtils;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.PermissionUtils;
import com.welvanex.gomart.utils.PhotoUtils;

import java.io.File;

class CancelOrderCameraCallback implements PermissionCallback {
    final CancleOrderActivity activity;

    CancelOrderCameraCallback(CancleOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        if (PermissionUtils.isSdCardAvailable()) {
            //创建照片文件
            activity.cameraFile = new File(activity.imageDir + FileNameUtils.generateFileName() + "_photo.jpg");
            // Building the File object writes nothing, so creating the folder here still comes
            // before the camera writes the photo; imageDir must end with a separator, since the
            // name is appended to it directly.
            new File(activity.imageDir).mkdirs();
            LogUtil.logError("fileUri=" + activity.cameraFile.getPath());
            //兼容7.0
            activity.cameraUri=Uri.fromFile(activity.cameraFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N a file URI handed to another app is refused, so a FileProvider
                // content URI under this authority replaces it.
                activity.cameraUri = FileProvider.getUriForFile(activity,
                        "com.welvanex.gomart.fileProvider", activity.cameraFile);
            }
            // The photo comes back to the activity under request code 161.
            PhotoUtils.takePicture(activity.activity, activity.cameraUri, 161);
        } else {
            activity.showToast(activity.context.getResources().getString(R.string.cant_take_pic));
        }
    }

    @Override
    public void onDenied() {
        activity.showToast(activity.context.getResources().getString(R.string.permission_tips));
    }
}
