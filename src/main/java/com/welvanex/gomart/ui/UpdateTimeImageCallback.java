/*
 * After an image is compressed, records its Uri as cropUri, shows it in bigImg, hides pzscLayout
 * and starts the upload.
 */
package com.welvanex.gomart.ui;

import android.net.Uri;
import android.view.View;

import com.welvanex.gomart.utils.ImageCompressor;
import com.welvanex.gomart.utils.ImageLoader;

import java.io.File;

class UpdateTimeImageCallback implements ImageCompressor.CompressCallback{
    final UpdateTimeActivity activity;
    UpdateTimeImageCallback(UpdateTimeActivity activity){
        this.activity=activity;
    }
    @Override
    public void onCompressed(File file) {
        activity.cropUri = Uri.fromFile(file);
        ImageLoader.getInstance().loadActivityImage(activity.activity, "file://" + file.getPath(), activity.bigImg);
        activity.pzscLayout.setVisibility(View.GONE);
        // loaded works as a one-shot flag. When it is set, the earlier uploadToken and fileKey are
        // kept and the flag is reset; otherwise both are cleared first.
        if (!activity.loaded) {
            activity.uploadToken="";
            activity.fileKey="";
        } else {
            activity.loaded=false;
        }
        activity.startUpload();
    }
}
