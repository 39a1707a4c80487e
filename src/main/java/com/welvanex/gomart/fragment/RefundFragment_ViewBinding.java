/*
 * Butter Knife binding that assigns RefundFragment's tab layout and view pager from source and
 * clears them in unbind. It sets no click listeners, so unbind only clears fields. A second unbind
 * throws IllegalStateException.
 */
package com.welvanex.gomart.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;
import com.google.android.material.tabs.TabLayout;

public class RefundFragment_ViewBinding implements Unbinder {
    private RefundFragment target;

    @UiThread
    public RefundFragment_ViewBinding(RefundFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view is not a TabLayout.
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so a repeated unbind reaches the exception.
            this.target = null;
            target.tableLayout = null;
            target.viewPager = null;
        }
    }
}
