package com.welvanex.gomart.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.welvanex.gomart.MyApplication;

import java.util.Locale;

/**
 * The language chosen in ChooseLangueActivity, stored as "en" or "cn" under "now_language". As in
 * LanguageUtil, only "cn" means Chinese; anything else, or nothing stored, means English.
 */
public class LanguageUtils {

    public static boolean isEnglish() {
        return !"cn".equals(SharedPrefs.getString(MyApplication.getAppContext(), "now_language"));
    }

    /**
     * True once a language has been chosen and stored.
     */
    public static boolean isLanguageInitialized() {
        return !TextUtils.isEmpty(SharedPrefs.getString(MyApplication.getAppContext(), "now_language"));
    }

    /**
     * Puts the stored language into the application's Configuration, so texts read through the
     * application context come from values/ or values-zh/.
     */
    public static void applyLanguage() {
        Resources resources = MyApplication.getAppContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(isEnglish() ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
