/*
 * Binds the payment image and the back image of ShowWXOrZFBActivity, and routes back-image clicks
 * to onViewClicked through ShowWXOrZFBClickListener. unbind clears both fields and the listener,
 * and rejects a second call.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class ShowWXOrZFBActivity_ViewBinding implements Unbinder {
    private ShowWXOrZFBActivity target;

    private View leftImgView;

    @UiThread
    public ShowWXOrZFBActivity_ViewBinding(final ShowWXOrZFBActivity target, View source) {
        this.target = target;

        View view;
        target.iv_pay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'iv_pay'", ImageView.class);
        // left_img is fetched as a View and then cast, so the same object serves the field, the
        // listener and leftImgView.
        view = Utils.findRequiredView(source, R.id.left_img, "field 'left_img' and method 'onViewClicked'");
        target.left_img = Utils.castView(view, R.id.left_img, "field 'left_img'", ImageView.class);
        leftImgView = view;
        view.setOnClickListener(new ShowWXOrZFBClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowWXOrZFBActivity target = this.target;
        // Because target is nulled below, any later unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_pay = null;
        target.left_img = null;

        leftImgView.setOnClickListener(null);
        leftImgView = null;
    }
}
