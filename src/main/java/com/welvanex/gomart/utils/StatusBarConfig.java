/*
 * Builds a status-bar style for one activity. with() creates an instance and the setters only
 * record values; nothing reaches the window until apply(). The defaults are a transparent bar
 * colour, no layout under the bar, and light icons.
 */
package com.welvanex.gomart.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Collects the status bar's style for one activity; apply() puts it on the window.
 */
public class StatusBarConfig {
    private final Activity activity;
    private boolean darkFont;
    private boolean transparent;
    private int color = Color.TRANSPARENT;

    private StatusBarConfig(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarConfig with(Activity activity) {
        return new StatusBarConfig(activity);
    }

    public void setDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
    }

    /**
     * Lets the content draw under the status bar.
     */
    public void setTransparent() {
        this.transparent = true;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void apply() {
        Window window = activity.getWindow();
        // The translucent flag is cleared and the bar-background flag added because
        // setStatusBarColor has no effect unless both are in place.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        // Starts from the current flags so unrelated bits survive; the fullscreen-layout flags are
        // only ever added, never removed, by a later apply.
        int flags = decorView.getSystemUiVisibility();
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing this bit undoes an earlier dark-font apply on the same window.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
