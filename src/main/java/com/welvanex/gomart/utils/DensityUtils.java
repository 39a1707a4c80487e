package com.welvanex.gomart.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

/**
 * Screen sizes and dp conversion, the app's version name, and the camera's photo file.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The manifest's versionName, or "" when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A new, not yet written file for a camera photo, in the same folder the other photo screens
     * use.
     */
    public static File createImageFile(Context context) {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/gomart/images/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, FileNameUtils.generateFileName() + "_photo.jpg");
    }
}
