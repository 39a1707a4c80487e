/*
 * Binds the thirteen view fields of an OrderTaskAdapter row holder to widgets inside an inflated
 * row, and later clears them. The constructor looks up each widget by its resource id in the
 * source view, checks its type and stores it in the matching holder field. unbind() then releases
 * the holder and nulls every field. The constructor must run before unbind(), and unbind() may be
 * called only once per binding.
 */
package com.welvanex.gomart.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class OrderTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind(), and that null is how a second unbind()
   * call is detected.
   */
  private OrderTaskAdapter.ViewHolder target;

  @UiThread
  public OrderTaskAdapter$ViewHolder_ViewBinding(OrderTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from the row or the
    // widget has another type; the quoted text names the field in that error, so a layout change
    // surfaces at bind time rather than later as a null field.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tv_sorted_user = Utils.findRequiredViewAsType(source, R.id.tv_sorted_user, "field 'tv_sorted_user'", TextView.class);
    target.tvShift = Utils.findRequiredViewAsType(source, R.id.tv_shift, "field 'tvShift'", TextView.class);
    target.whdTv = Utils.findRequiredViewAsType(source, R.id.whd_tv, "field 'whdTv'", TextView.class);
    target.yhdTv = Utils.findRequiredViewAsType(source, R.id.yhd_tv, "field 'yhdTv'", TextView.class);
    target.dh_ts = Utils.findRequiredViewAsType(source, R.id.dh_ts, "field 'dh_ts'", TextView.class);
    target.tv_gaipai_ts = Utils.findRequiredViewAsType(source, R.id.tv_gaipai_ts, "field 'tv_gaipai_ts'", TextView.class);
    target.tv_gaipai = Utils.findRequiredViewAsType(source, R.id.tv_gaipai, "field 'tv_gaipai'", TextView.class);
    target.wdb_tv = Utils.findRequiredViewAsType(source, R.id.wdb_tv, "field 'wdb_tv'", TextView.class);
    target.rl_ts = Utils.findRequiredViewAsType(source, R.id.rl_ts, "field 'rl_ts'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_pack_info = Utils.findRequiredViewAsType(source, R.id.tv_pack_info, "field 'tv_pack_info'", TextView.class);
    target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rl_btn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTaskAdapter.ViewHolder target = this.target;
    // A second unbind() call on the same binding ends here with an exception instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    // Nulling the fields lets the row widgets be released even while the holder object itself
    // stays referenced.
    target.nameTv = null;
    target.tv_sorted_user = null;
    target.tvShift = null;
    target.whdTv = null;
    target.yhdTv = null;
    target.dh_ts = null;
    target.tv_gaipai_ts = null;
    target.tv_gaipai = null;
    target.wdb_tv = null;
    target.rl_ts = null;
    target.layout = null;
    target.tv_pack_info = null;
    target.rl_btn = null;
  }
}
