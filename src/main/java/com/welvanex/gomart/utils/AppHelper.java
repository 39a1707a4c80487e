package com.welvanex.gomart.utils;

/**
 * App-wide helper singleton; IndexFragment only makes sure it exists.
 */
public class AppHelper {
    private static AppHelper instance;

    private AppHelper() {
    }

    public static synchronized AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }
}
