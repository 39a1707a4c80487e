/*
 * Connects DriveOutCheckActivity's eleven annotated fields to views in the given layout. Clicks on
 * the order link, the refund link, the scan button, the check button and the back image are
 * debounced and routed to onViewClicked. unbind clears every field and detaches those listeners.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class DriveOutCheckActivity_ViewBinding implements Unbinder {
  private DriveOutCheckActivity target;

  /**
   * These five fields hold the clickable views so that unbind can detach their listeners; the
   * other bound views need no such reference.
   */
  private View viewGoOrderTv;

  private View viewGoReshipTv;

  private View viewEnterBtn;

  private View viewChBtn;

  private View viewIvImg;

  @UiThread
  public DriveOutCheckActivity_ViewBinding(final DriveOutCheckActivity target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_order_tv, "field 'goOrderTv' and method 'onViewClicked'");
    target.goOrderTv = Utils.castView(view, R.id.go_order_tv, "field 'goOrderTv'", TextView.class);
    viewGoOrderTv = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reshipCountTv = Utils.findRequiredViewAsType(source, R.id.reship_count_tv, "field 'reshipCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_reship_tv, "field 'goReshipTv' and method 'onViewClicked'");
    target.goReshipTv = Utils.castView(view, R.id.go_reship_tv, "field 'goReshipTv'", TextView.class);
    viewGoReshipTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.enter_btn, "field 'enterBtn' and method 'onViewClicked'");
    target.enterBtn = Utils.castView(view, R.id.enter_btn, "field 'enterBtn'", Button.class);
    viewEnterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Debouncing here stops a quick double tap on ch_btn from running the completion branch twice.
    view = Utils.findRequiredView(source, R.id.ch_btn, "field 'ch_btn' and method 'onViewClicked'");
    target.ch_btn = Utils.castView(view, R.id.ch_btn, "field 'ch_btn'", Button.class);
    viewChBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onViewClicked'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageButton.class);
    viewIvImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriveOutCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.countTv = null;
    target.goOrderTv = null;
    target.reshipCountTv = null;
    target.goReshipTv = null;
    target.orderRecyclerView = null;
    target.enterBtn = null;
    target.ch_btn = null;
    target.ll_close = null;
    target.iv_img = null;
    target.llRefund = null;

    // Removing the listeners releases the anonymous classes' hold on the activity through the
    // target they captured.
    viewGoOrderTv.setOnClickListener(null);
    viewGoOrderTv = null;
    viewGoReshipTv.setOnClickListener(null);
    viewGoReshipTv = null;
    viewEnterBtn.setOnClickListener(null);
    viewEnterBtn = null;
    viewChBtn.setOnClickListener(null);
    viewChBtn = null;
    viewIvImg.setOnClickListener(null);
    viewIvImg = null;
  }
}
