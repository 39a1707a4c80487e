/*
 * Permission callback for taking a photo in UpdateTimeActivity. Once permission is granted and
 * storage is available, it creates a new jpg path under imageDir, builds a Uri for it and launches
 * the camera. Otherwise, or if permission is denied, it shows a message.
 */
package com.welvanex.gomart.ui;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.PermissionCallback;
import com.welvanex.gomart.utils.FileNameUtils;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.PermissionUtils;
import com.welvanex.gomart.utils.PhotoUtils;

import java.io.File;

class TakePhotoCallback implements PermissionCallback{
    final UpdateTimeActivity activity;
    TakePhotoCallback(UpdateTimeActivity activity){
        this.activity=activity;
    }
    @Override
    public void onGranted() {
        if (PermissionUtils.isSdCardAvailable()) {
            // imageDir is joined to the file name with no separator added, so it must already end
            // with one.
            activity.cameraFile = new File(activity.imageDir + FileNameUtils.generateFileName() + "_photo.jpg");
            new File(activity.imageDir).mkdirs();
            LogUtil.logError("fileUri=" + activity.cameraFile.getPath());
            activity.cameraUri = Uri.fromFile(activity.cameraFile);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                activity.cameraUri= FileProvider.getUriForFile(activity, "com.welvanex.gomart.fileProvider", activity.cameraFile);
            }
            PhotoUtils.takePicture(activity.activity, activity.cameraUri, 161);
        } else {
            activity. showToast(activity.context.getResources().getString(R.string.cant_take_pic));
            Log.e("asd", "设备没有SD卡,无法拍照");
        }
    }
    @Override
    public void onDenied() {
        activity. showToast(activity.context.getResources().getString(R.string.permission_camera_and_gallery));
    }
}
