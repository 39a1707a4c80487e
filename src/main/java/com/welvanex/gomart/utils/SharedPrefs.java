/*
 * Static helpers over one SharedPreferences file named "config" in private mode, cached in a
 * static field on first use. When the cache is empty, each getter and setter fills it from the
 * context it is given. It then reads one key with a fixed default, or writes and commits one key.
 */
package com.welvanex.gomart.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    /**
     * Public and static, so every caller shares the instance, and the context only matters for the
     * call that creates it.
     */
    public static SharedPreferences preferences;

    public static SharedPreferences getPrefs(Context context) {
        if (preferences == null) {
            com.welvanex.gomart.utils.LogUtil.logError("新建一个文件来保存数据");
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        } else {
            com.welvanex.gomart.utils.LogUtil.logError("用之前就创建好的文件来保存数据");
        }
        return preferences;
    }

    public static int getInt(Context context, String key) {
        if (preferences == null) {
            preferences = SharedPrefs.getPrefs(context);
        }
        // Missing keys read as 0, and getBoolean uses false the same way.
        return preferences.getInt(key, 0);
    }

    public static String getString(Context context, String key) {
        if (preferences == null) {
            preferences = SharedPrefs.getPrefs(context);
        }
        // A missing key yields "", which is also what logout stores for the token.
        return preferences.getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        if (preferences == null) {
            preferences = SharedPrefs.getPrefs(context);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns only after the disk write; its boolean result is
        // ignored.
        editor.commit();
    }

    public static void putInt(Context context, String key, int value) {
        if (preferences == null) {
            preferences = SharedPrefs.getPrefs(context);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (preferences == null) {
            preferences = SharedPrefs.getPrefs(context);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key) {
        if (preferences == null) {
            preferences = SharedPrefs.getPrefs(context);
        }
        return preferences.getBoolean(key, false);
    }



}
