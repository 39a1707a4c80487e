/*
 * Connects RefundLossGoodsActivity to its layout: the constructor finds the back icon, the title
 * and the list by id in source and stores them in the activity's fields, and unbind sets those
 * fields back to null.
 */
package com.welvanex.gomart.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class RefundLossGoodsActivity_ViewBinding implements Unbinder {
  private RefundLossGoodsActivity target;

  @UiThread
  public RefundLossGoodsActivity_ViewBinding(RefundLossGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, so a layout
    // that no longer matches fails here at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundLossGoodsActivity target = this.target;
    // unbind works only once, because target is cleared first and a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
