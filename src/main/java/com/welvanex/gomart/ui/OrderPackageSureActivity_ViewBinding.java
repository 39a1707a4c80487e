/*
 * Binds the title, package count, package list and confirm button of OrderPackageSureActivity into
 * its fields. Clicks on the confirm button go to onViewClicked through
 * OrderPackageSureClickListener. unbind reverses this once: it clears the fields, detaches the
 * listener and refuses a second call.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class OrderPackageSureActivity_ViewBinding implements Unbinder {
    private OrderPackageSureActivity target;

    private View enterBtnView;

    @UiThread
    public OrderPackageSureActivity_ViewBinding(final OrderPackageSureActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_package_count = Utils.findRequiredViewAsType(source, R.id.tv_package_count, "field 'tv_package_count'", TextView.class);
        target.order_package_recycler_view = Utils.findRequiredViewAsType(source, R.id.order_package_recycler_view, "field 'order_package_recycler_view'", RecyclerView.class);
        // The button is looked up as a plain View first, so the same object can be kept in
        // enterBtnView for unbind and also cast for the field.
        view = Utils.findRequiredView(source, R.id.enter_btn, "field 'enter_btn' and method 'onViewClicked'");
        target.enter_btn = Utils.castView(view, R.id.enter_btn, "field 'enter_btn'", Button.class);
        enterBtnView = view;
        view.setOnClickListener(new OrderPackageSureClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPackageSureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeat unbind hits the exception above.
        this.target = null;

        target.tv_title = null;
        target.tv_package_count = null;
        target.order_package_recycler_view = null;
        target.enter_btn = null;

        enterBtnView.setOnClickListener(null);
        enterBtnView = null;
    }
}
