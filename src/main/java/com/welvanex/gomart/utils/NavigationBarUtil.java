package com.welvanex.gomart.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Keeps the content clear of the navigation bar, which the translucent window lets it run under.
 */
public class NavigationBarUtil {

    /**
     * Whether the device shows an on-screen navigation bar (the framework's
     * config_showNavigationBar).
     */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * Pads the bottom of the content view by the navigation bar's height.
     */
    public static void fitNavigationBar(View contentView) {
        Resources resources = contentView.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                contentView.getPaddingRight(), height);
    }
}
