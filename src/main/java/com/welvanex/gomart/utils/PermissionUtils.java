package com.welvanex.gomart.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.welvanex.gomart.MyApplication;

/**
 * Checks the photo screens make before they write files: storage permission and a mounted SD
 * card. The requests themselves go through the base activities with a PermissionCallback. Also
 * reads the app's version code.
 */
public class PermissionUtils {
    private static Context context;

    /**
     * Keeps the application context for the checks below.
     */
    public static void init() {
        context = MyApplication.getAppContext();
    }

    /**
     * True when the storage permission that the photo screens request is granted.
     */
    public static boolean isGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The manifest's versionCode, or 0 when the package can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
