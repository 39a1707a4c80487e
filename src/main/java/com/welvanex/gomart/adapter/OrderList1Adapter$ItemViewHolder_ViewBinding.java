/*
 * Connects the eight views of one order card to the fields of OrderList1Adapter.ItemViewHolder:
 * order number, pay status, item count, amount, status value, the nested goods list, the outer
 * layout and the pack-list text. The constructor looks up each one by id under the card's root.
 * unbind releases all of them and throws if it is called again.
 */
package com.welvanex.gomart.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class OrderList1Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderList1Adapter.ItemViewHolder target;

  @UiThread
  public OrderList1Adapter$ItemViewHolder_ViewBinding(OrderList1Adapter.ItemViewHolder target, View source) {
    this.target = target;

    // Any id that is absent from the card layout, or bound to a view of another type, stops the
    // binding with an error naming that field.
    target.goodsTotalNumTv = Utils.findRequiredViewAsType(source, R.id.goods_total_num_tv, "field 'goodsTotalNumTv'", TextView.class);
    target.orderAmountTv = Utils.findRequiredViewAsType(source, R.id.order_amount_tv, "field 'orderAmountTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.statusValTv = Utils.findRequiredViewAsType(source, R.id.status_val_tv, "field 'statusValTv'", TextView.class);
    // OrderList1Adapter later fills this nested RecyclerView with an OrderListAdapter holding the
    // order's goods.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_pack_list = Utils.findRequiredViewAsType(source, R.id.tv_pack_list, "field 'tv_pack_list'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderList1Adapter.ItemViewHolder target = this.target;
    // Clearing target on the first call makes a second unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsTotalNumTv = null;
    target.orderAmountTv = null;
    target.orderNumberTv = null;
    target.statusTv = null;
    target.statusValTv = null;
    target.recyclerView = null;
    target.layout = null;
    target.tv_pack_list = null;
  }
}
