/*
 * Connects OrderDetailsActivity's view fields to views found by id in a source tree, and gives
 * leftImg and titleTv debounced listeners that both call the activity's onViewClicked. Several
 * fields have names that differ from their ids, for example id yfTv fills freightTv and id sjzfTv
 * fills totalAmountTv, so when a layout changes, follow the id argument and not the field name.
 * Utils lookups fail when an id is missing or a view has the wrong type. unbind nulls every field,
 * detaches both listeners and clears target, which makes a second unbind throw.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and used as the guard against unbinding twice.
   */
  private OrderDetailsActivity target;

  /**
   * The same view object as target.leftImg, kept so unbind can detach its listener.
   */
  private View leftImgView;

  /**
   * The same view object as target.titleTv, kept for the same reason.
   */
  private View titleView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The two clickable views use an untyped lookup followed by castView, so the View reference
    // can both fill the field and receive a listener.
    view = Utils.findRequiredView(source, R.id.leftImg, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.leftImg, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new OrderBackClickListener(this,target));
    // The title gets its own listener class, which also ends in onViewClicked, where the
    // activity's switch decides what happens.
    view = Utils.findRequiredView(source, R.id.titleTv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.titleTv, "field 'titleTv'", TextView.class);
    titleView = view;
    view.setOnClickListener(new OrderTitleClickListener(this,target));
    // The remaining views are display-only, so each needs just a typed lookup with no listener.
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.orderNumberTv, "field 'orderNumberTv'", TextView.class);
    target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.payStatusTv, "field 'payStatusTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.wuliuTv = Utils.findRequiredViewAsType(source, R.id.wuliuTv, "field 'wuliuTv'", TextView.class);
    target.danhaoTv = Utils.findRequiredViewAsType(source, R.id.danhaoTv, "field 'danhaoTv'", TextView.class);
    target.markTv = Utils.findRequiredViewAsType(source, R.id.markTv, "field 'markTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The ids and field names diverge from here on, so the description string names the field and
    // the id argument selects the view.
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.yfTv, "field 'freightTv'", TextView.class);
    target.couponSumTv = Utils.findRequiredViewAsType(source, R.id.hbTv, "field 'couponSumTv'", TextView.class);
    target.pointSumTv = Utils.findRequiredViewAsType(source, R.id.jfdkTv, "field 'pointSumTv'", TextView.class);
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.sjzfTv, "field 'totalAmountTv'", TextView.class);
    target.gstTv = Utils.findRequiredViewAsType(source, R.id.zzsTv, "field 'gstTv'", TextView.class);
    target.goodsSumTv = Utils.findRequiredViewAsType(source, R.id.spzjTv, "field 'goodsSumTv'", TextView.class);
    target.promotionSumTv = Utils.findRequiredViewAsType(source, R.id.cxyhTv, "field 'promotionSumTv'", TextView.class);
    target.balanceAmountTv = Utils.findRequiredViewAsType(source, R.id.yezfTv, "field 'balanceAmountTv'", TextView.class);
    target.markLayout = Utils.findRequiredViewAsType(source, R.id.markLayout, "field 'markLayout'", LinearLayout.class);
  }
  
  /**
   * The activity's fields are cleared first, and then the kept views lose their listeners, which
   * releases the listeners' references to this binding and the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.titleTv = null;
    target.orderNumberTv = null;
    target.payStatusTv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.wuliuTv = null;
    target.danhaoTv = null;
    target.markTv = null;
    target.recyclerView = null;
    target.freightTv = null;
    target.couponSumTv = null;
    target.pointSumTv = null;
    target.totalAmountTv = null;
    target.gstTv = null;
    target.goodsSumTv = null;
    target.promotionSumTv = null;
    target.balanceAmountTv = null;
    target.markLayout = null;

    // This goes through the kept view, because target.leftImg has already been nulled above.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
