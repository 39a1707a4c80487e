/*
 * Binds the views of an OrderListActivity layout into its fields and wires click listeners, and
 * unbind undoes both. The constructor looks up each id under source and stores the typed view in
 * the activity. For the title and the back image it also keeps the raw View, so unbind can detach
 * that view's listener. Both clickable views route to the same onViewClicked, which can tell them
 * apart by view id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    private View titleTvView;

    private View leftImgView;

    @UiThread
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
        target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        titleTvView = view;
        view.setOnClickListener(new OrderListTitleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        leftImgView = view;
        view.setOnClickListener(new OrderListBackClickListener(this, target));
        target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'recyclerViewTag'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListActivity target = this.target;
        // A second unbind fails fast instead of clearing the fields twice; nulling target on the
        // next line marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.leftImg = null;
        target.recyclerViewTag = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listeners means the views no longer hold listeners that point back at the
        // activity.
        titleTvView.setOnClickListener(null);
        titleTvView = null;
        leftImgView.setOnClickListener(null);
        leftImgView = null;
    }
}
