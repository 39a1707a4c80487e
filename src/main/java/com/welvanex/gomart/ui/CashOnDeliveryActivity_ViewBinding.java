/*
 * Connects CashOnDeliveryActivity's annotated fields to views in the inflated layout and routes
 * clicks on bigImg, pzscLayout, commitBtn and closeImg into its onViewClicked. The constructor has
 * to run once the content view exists, since every lookup is required and each message string
 * names the field for the error raised when an id is missing. unbind undoes this once: it nulls
 * every view field, detaches the four listeners and throws if called a second time.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.ReSpinner;

public class CashOnDeliveryActivity_ViewBinding implements Unbinder {
  private CashOnDeliveryActivity target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View bigImgView;

  private View pzscLayoutView;

  private View commitBtnView;

  private View closeImgView;

  @UiThread
  public CashOnDeliveryActivity_ViewBinding(final CashOnDeliveryActivity target, View source) {
    this.target = target;

    View view;
    target.payTypeSpinner = Utils.findRequiredViewAsType(source, R.id.txt_paytype, "field 'payTypeSpinner'", ReSpinner.class);
    view = Utils.findRequiredView(source, R.id.bigImg, "field 'bigImg' and method 'onViewClicked'");
    target.bigImg = Utils.castView(view, R.id.bigImg, "field 'bigImg'", ImageView.class);
    bigImgView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pzscLayout, "field 'pzscLayout' and method 'onViewClicked'");
    target.pzscLayout = Utils.castView(view, R.id.pzscLayout, "field 'pzscLayout'", LinearLayout.class);
    pzscLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // commitBtn shares onViewClicked with the other three views; the activity tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeImg, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.closeImg, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.cardNameTv, "field 'cardNameTv'", TextView.class);
    target.bsbTv = Utils.findRequiredViewAsType(source, R.id.bsbTv, "field 'bsbTv'", TextView.class);
    target.cardNumberTv = Utils.findRequiredViewAsType(source, R.id.cardNumberTv, "field 'cardNumberTv'", TextView.class);
    target.showTv = Utils.findRequiredViewAsType(source, R.id.showTv, "field 'showTv'", TextView.class);
    target.cardInfoLayout = Utils.findRequiredViewAsType(source, R.id.cardInfoLayout, "field 'cardInfoLayout'", LinearLayout.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOnDeliveryActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.payTypeSpinner = null;
    target.bigImg = null;
    target.pzscLayout = null;
    target.commitBtn = null;
    target.closeImg = null;
    target.moneyTv = null;
    target.cardNameTv = null;
    target.bsbTv = null;
    target.cardNumberTv = null;
    target.showTv = null;
    target.cardInfoLayout = null;
    target.tv_order_id = null;
    target.tv_ts = null;

    bigImgView.setOnClickListener(null);
    bigImgView = null;
    pzscLayoutView.setOnClickListener(null);
    pzscLayoutView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
