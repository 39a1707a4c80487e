package com.welvanex.gomart.ui;

import android.net.Uri;
import android.view.View;

import com.welvanex.gomart.utils.ImageCompressor;
import com.welvanex.gomart.utils.ImageLoader;

import java.io.File;

class ImageCompressCallback implements ImageCompressor.CompressCallback {
    final CashOnDeliveryActivity activity;

    ImageCompressCallback(CashOnDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompressed(File file) {
        activity.cropUri = Uri.fromFile(file);
        ImageLoader.getInstance().loadImage(activity.activity, "file://" + file.getPath(), activity.bigImg);
        activity.pzscLayout.setVisibility(View.GONE);
    }
}
