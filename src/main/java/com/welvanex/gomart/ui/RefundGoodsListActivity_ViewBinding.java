/*
 * Binds the back image, list and refresh layout of RefundGoodsListActivity into its fields. It
 * attaches click listeners to the back image and the title, and both are routed to onViewClicked.
 * The title has a listener but no field, so only its View is kept for unbind. unbind clears the
 * three fields and both listeners, and throws if called twice.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefundGoodsListActivity_ViewBinding implements Unbinder {
    private RefundGoodsListActivity target;

    private View leftImgView;

    private View titleTvView;

    @UiThread
    public RefundGoodsListActivity_ViewBinding(final RefundGoodsListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        leftImgView = view;
        view.setOnClickListener(new RefundGoodsListClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // title_tv must exist in the layout even though no field receives it; if it is missing,
        // findRequiredView throws.
        view = Utils.findRequiredView(source, R.id.title_tv, "method 'onViewClicked'");
        titleTvView = view;
        view.setOnClickListener(new RefundGoodsListTitleClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImg = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        leftImgView.setOnClickListener(null);
        leftImgView = null;
        // This listener is detached like the back image's, since it also holds the activity.
        titleTvView.setOnClickListener(null);
        titleTvView = null;
    }
}
