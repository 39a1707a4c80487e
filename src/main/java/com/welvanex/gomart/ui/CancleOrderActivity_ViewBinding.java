/*
 * Butter Knife binding for CancleOrderActivity. The constructor assigns ten view fields from the
 * source view; Utils throws if a required id is absent. It also connects the commit button, close
 * icon and large image to the activity's onViewClicked through three debouncing listeners. Those
 * three views are kept so that unbind can clear their listeners. unbind nulls every field the
 * constructor set and can run only once.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class CancleOrderActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this first, so a null target marks the binding as already released.
   */
  private CancleOrderActivity target;

  private View commitBtnView;

  private View closeImgView;

  private View bigImgView;

  @UiThread
  public CancleOrderActivity_ViewBinding(final CancleOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.qtyyEdit = Utils.findRequiredViewAsType(source, R.id.qtyy_edit, "field 'qtyyEdit'", EditText.class);
    // Each clickable view is looked up once as a plain View, cast for the activity's field, and
    // kept for unbind; its listener holds both the binding and the activity.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    view.setOnClickListener(new CommitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    // The spinner and cancel_show_tv are bound to fields but get no listeners here.
    target.qxyySpinner = Utils.findRequiredViewAsType(source, R.id.qxyySpinner, "field 'qxyySpinner'", Spinner.class);
    target.cancel_show_tv = Utils.findRequiredViewAsType(source, R.id.cancel_show_tv, "field 'cancel_show_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.big_img, "field 'bigImg' and method 'onViewClicked'");
    target.bigImg = Utils.castView(view, R.id.big_img, "field 'bigImg'", ImageView.class);
    bigImgView = view;
    view.setOnClickListener(new ImageClickListener(this, target));
    target.pzscLayout = Utils.findRequiredViewAsType(source, R.id.pzsc_layout, "field 'pzscLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'recyclerView'", RecyclerView.class);
    target.rlVoucher = Utils.findRequiredViewAsType(source, R.id.rl_voucher, "field 'rlVoucher'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancleOrderActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.qtyyEdit = null;
    target.commitBtn = null;
    target.closeImg = null;
    target.qxyySpinner = null;
    target.cancel_show_tv = null;
    target.bigImg = null;
    target.pzscLayout = null;
    target.recyclerView = null;
    target.rlVoucher = null;

    // Clearing the listeners removes the views' references to the activity, which each listener
    // holds.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    bigImgView.setOnClickListener(null);
    bigImgView = null;
  }
}
