/*
 * Connects the five views of a goods row inside an order card to OrderListAdapter.ItemViewHolder:
 * image, name, price, quantity and the row layout. The constructor finds each view by id under the
 * row root. unbind sets them all back to null and refuses a second call.
 */
package com.welvanex.gomart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class OrderListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ItemViewHolder target;

  @UiThread
  public OrderListAdapter$ItemViewHolder_ViewBinding(OrderListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup must succeed with the stated type; otherwise binding stops with an error that
    // quotes the field.
    target.goodsImageView = Utils.findRequiredViewAsType(source, R.id.goods_image_view, "field 'goodsImageView'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local keeps it available for the field clearing below after
    // this.target is nulled.
    OrderListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImageView = null;
    target.goodsNameTv = null;
    target.goodsPriceTv = null;
    target.goodsNumTv = null;
    target.layout = null;
  }
}
