/*
 * Applies the language saved under now_language to Android resources. init must run once with a
 * Context before getInstance, wrapContext or updateLocale are used; otherwise getInstance throws
 * IllegalStateException. On API 24 and above, wrapContext returns a new Context carrying the
 * locale. On older versions it rewrites the configuration of the Context stored at init and
 * returns its argument unchanged.
 */
package com.welvanex.gomart.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.welvanex.gomart.MyApplication;

import java.util.Locale;

public class LanguageUtil {
    /**
     * Held for the life of the process by the static instance; updateLocale changes this Context's
     * resources, not those of callers' contexts.
     */
    private Context context;
    private static LanguageUtil instance;
    private LanguageUtil(Context context) {
        this.context = context;
    }

    public static LanguageUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must be init MultiLanguageUtil first");
        } else {
            return instance;
        }
    }

    public static void init(Context context) {
        // Later init calls are ignored, so the first Context passed is the one kept.
        if (instance == null) {
            synchronized (LanguageUtil.class) {

                if (instance == null) {
                    instance = new LanguageUtil(context);
                }
            }
        }

    }


    private Locale getLocale(){
        // "cn" selects Simplified Chinese; an empty, missing or any other value falls back to
        // English.
        String languageString = SharedPrefs.getString(MyApplication.getAppContext(),"now_language");
        Locale locale = Locale.ENGLISH;
            if (!TextUtils.isEmpty(languageString)) {
            if( "cn".equals(languageString)){
                locale = Locale.SIMPLIFIED_CHINESE;
            }else{
                locale = Locale.ENGLISH;
            }
        }
        return locale;
    }

    public static Context wrapContext(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // On API 24+ callers must use the returned Context, since the locale exists only in the
          // new one.
          context =  createLocaleContext(context);
        } else {
            getInstance().updateLocale();
        }
        return context;
    }

    public void updateLocale(){
        Locale locale = getLocale();
        Configuration resConfiguration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            resConfiguration.setLocale(locale);
        } else {
            resConfiguration.locale = locale;
        }
        Resources resources = context.getResources();
        resources.updateConfiguration(resConfiguration,resources.getDisplayMetrics());
    }


    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context){
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(getInstance().getLocale());
        return context.createConfigurationContext(configuration);
    }


}
