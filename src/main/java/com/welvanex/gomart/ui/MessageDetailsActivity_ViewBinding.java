/*
 * Connects MessageDetailsActivity's four view fields to views found by id in a source tree, and
 * gives the back image a click listener that calls the activity's onViewClicked. unbind nulls the
 * fields, detaches that listener and clears target, so a second call throws.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and used as the guard against unbinding twice.
   */
  private MessageDetailsActivity target;

  /**
   * The same view as target.leftImg, kept so unbind can still detach its listener after the field
   * is nulled.
   */
  private View leftImgView;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.contextTv = Utils.findRequiredViewAsType(source, R.id.contextTv, "field 'contextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftImg, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.leftImg, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // This is the only clickable view, so it is the only listener unbind has to remove.
    view.setOnClickListener(new MessageDetailsClickListener(this,target));
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.dateTimeTv = Utils.findRequiredViewAsType(source, R.id.date_time_tv, "field 'dateTimeTv'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contextTv = null;
    target.leftImg = null;
    target.titleTv = null;
    target.dateTimeTv = null;

    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
