/*
 * Connects RefundPackActivity to its layout. The constructor stores six views in the activity's
 * fields and gives the order link, the reship link and the close icon each a listener that calls
 * onViewClicked. It keeps those three views so that unbind can remove the listeners as well as
 * null the fields.
 */
package com.welvanex.gomart.ui.refund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class RefundPackActivity_ViewBinding implements Unbinder {
  private RefundPackActivity target;

  private View goOrderView;

  private View goReshipView;

  private View closeView;

  @UiThread
  public RefundPackActivity_ViewBinding(RefundPackActivity target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    View view;
    // findRequiredView followed by castView splits the lookup, so the same view can fill goOrderTv
    // and also receive the click listener. The message names both uses for the error raised if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.go_order_tv, "field 'goOrderTv' and method 'onViewClicked'");
    target.goOrderTv = Utils.castView(view, R.id.go_order_tv, "field 'goOrderTv'", TextView.class);
    goOrderView = view;
    view.setOnClickListener(new GoOrderClickListener(this, target));
    target.reshipCountTv = Utils.findRequiredViewAsType(source, R.id.reship_count_tv, "field 'reshipCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_reship_tv, "field 'goReshipTv' and method 'onViewClicked'");
    target.goReshipTv = Utils.castView(view, R.id.go_reship_tv, "field 'goReshipTv'", TextView.class);
    goReshipView = view;
    view.setOnClickListener(new GoReshipClickListener(this, target));
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    // close_iv has no field in the activity, so it is only looked up and wired for clicks.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new ClosePackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundPackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.countTv = null;
    target.goOrderTv = null;
    target.reshipCountTv = null;
    target.goReshipTv = null;
    target.orderRecyclerView = null;

    // Each listener holds this binding and the activity, so removing the listeners drops those
    // references from the views.
    goOrderView.setOnClickListener(null);
    goOrderView = null;
    goReshipView.setOnClickListener(null);
    goReshipView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
