/*
 * Thin wrappers over android.util.Log. logError and logInfo use the public, mutable TAG, so
 * changing it affects every later call.
 */
package com.welvanex.gomart.utils;

import android.util.Log;

public class LogUtil {

    public static String TAG="AAAA";

    public static void logError(String message){
        Log.e(TAG,message);
    }

    public static void logInfo(String message){
        Log.i(TAG,message);
    }

    public static void logErrorWithTag(String tag,String message){
        Log.e(tag,message);
    }
}
