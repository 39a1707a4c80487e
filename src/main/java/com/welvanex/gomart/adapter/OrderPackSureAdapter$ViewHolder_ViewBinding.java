/*
 * Connects the views of one pack-confirmation row to OrderPackSureAdapter.ViewHolder: goods name,
 * count, status text and the clickable row layout. The constructor finds each view by id under the
 * row root. unbind releases them and may run only once.
 */
package com.welvanex.gomart.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class OrderPackSureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPackSureAdapter.ViewHolder target;

  @UiThread
  public OrderPackSureAdapter$ViewHolder_ViewBinding(OrderPackSureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // OrderPackSureAdapter attaches each row's click listener to this LinearLayout.
    target.item_textview_layout = Utils.findRequiredViewAsType(source, R.id.item_textview_layout, "field 'item_textview_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPackSureAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goods_name = null;
    target.tv_num = null;
    target.tv_status = null;
    target.item_textview_layout = null;
  }
}
