/*
 * Binds UpdateTimeActivity's layout views to its fields and gives each of the five clickable views
 * its own click listener; unbind undoes all of it. Construction must run on the UI thread after
 * the layout exists, because each required lookup throws when an id is missing or the view has the
 * wrong type.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class UpdateTimeActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, so a second unbind throws.
     */
    private UpdateTimeActivity target;

    /**
     * These view references are kept only so unbind can remove the listeners set in the
     * constructor.
     */
    private View commitBtnView;

    private View closeImgView;

    private View cancelOrderTvView;

    private View bigImgView;

    private View pzscLayoutView;

    @UiThread
    public UpdateTimeActivity_ViewBinding(final UpdateTimeActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_clerview, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
        commitBtnView = view;
        // Each clickable view gets a separate listener instance built from this binding and the
        // target. The activity's onViewClicked then chooses the action by view id.
        view.setOnClickListener(new UpdateTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
        target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
        closeImgView = view;
        view.setOnClickListener(new UpdateTimeCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.qxdd_tv, "field 'cancelOrderTv' and method 'onViewClicked'");
        target.cancelOrderTv = Utils.castView(view, R.id.qxdd_tv, "field 'cancelOrderTv'", TextView.class);
        cancelOrderTvView = view;
        view.setOnClickListener(new UpdateTimeCancelOrderClickListener(this, target));
        target.cancel_show_tv = Utils.findRequiredViewAsType(source, R.id.cancel_show_tv, "field 'cancel_show_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.big_img, "field 'bigImg' and method 'onViewClicked'");
        target.bigImg = Utils.castView(view, R.id.big_img, "field 'bigImg'", ImageView.class);
        bigImgView = view;
        view.setOnClickListener(new UpdateTimeBigImageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pzsc_layout, "field 'pzscLayout' and method 'onViewClicked'");
        target.pzscLayout = Utils.castView(view, R.id.pzsc_layout, "field 'pzscLayout'", LinearLayout.class);
        pzscLayoutView = view;
        view.setOnClickListener(new UpdateTimePhotoClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateTimeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the binding counts as spent even if a later
        // step throws.
        this.target = null;

        target.recyclerView = null;
        target.commitBtn = null;
        target.closeImg = null;
        target.cancelOrderTv = null;
        target.cancel_show_tv = null;
        target.bigImg = null;
        target.pzscLayout = null;

        // Listeners are removed through the stored views, because the target's fields were just
        // set to null.
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
        closeImgView.setOnClickListener(null);
        closeImgView = null;
        cancelOrderTvView.setOnClickListener(null);
        cancelOrderTvView = null;
        bigImgView.setOnClickListener(null);
        bigImgView = null;
        pzscLayoutView.setOnClickListener(null);
        pzscLayoutView = null;
    }
}
