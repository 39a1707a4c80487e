/*
 * Looks up ViewOrderPackageActivity's title, count, list and close views by id and stores them in
 * its fields, then wires the close icon to a ViewOrderPackageClickListener. unbind clears the
 * fields and that listener. A missing id or wrong view type throws during construction, and a
 * second unbind throws IllegalStateException.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class ViewOrderPackageActivity_ViewBinding implements Unbinder {

    private ViewOrderPackageActivity target;

    /**
     * Only close_img gets a listener, so it is the only view kept for unbind to detach.
     */
    private View closeImgView;

    @UiThread
    public ViewOrderPackageActivity_ViewBinding(final ViewOrderPackageActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_package_count = Utils.findRequiredViewAsType(source, R.id.tv_package_count, "field 'tv_package_count'", TextView.class);
        target.order_package_recycler_view = Utils.findRequiredViewAsType(source, R.id.order_package_recycler_view, "field 'order_package_recycler_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.close_img, "field 'close_img' and method 'onViewClicked'");
        target.close_img = Utils.castView(view, R.id.close_img, "field 'close_img'", ImageView.class);
        closeImgView = view;
        view.setOnClickListener(new ViewOrderPackageClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewOrderPackageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, which makes any repeated unbind hit the null check above.
        this.target = null;

        target.tv_title = null;
        target.tv_package_count = null;
        target.order_package_recycler_view = null;
        target.close_img = null;

        closeImgView.setOnClickListener(null);
        closeImgView = null;
    }
}
