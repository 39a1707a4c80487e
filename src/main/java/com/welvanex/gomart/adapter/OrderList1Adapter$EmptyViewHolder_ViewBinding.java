/*
 * Binds the layout field of OrderList1Adapter.EmptyViewHolder to the view with id layout under a
 * given root, and clears it again in unbind, which may run only once.
 */
package com.welvanex.gomart.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class OrderList1Adapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private OrderList1Adapter.EmptyViewHolder target;

  @UiThread
  public OrderList1Adapter$EmptyViewHolder_ViewBinding(OrderList1Adapter.EmptyViewHolder target, View source) {
    this.target = target;

    // The found view must be a RelativeLayout, or the lookup fails instead of storing it.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderList1Adapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
  }
}
