/*
 * Connects DialogActivity's confirm button and dialog container to views in the given layout.
 * Clicks on the button are debounced and routed to onViewClicked; unbind undoes all of this.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed here.
   */
  private View viewEnterBtn;

  @UiThread
  public DialogActivity_ViewBinding(final DialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the layout has no enter_btn.
    view = Utils.findRequiredView(source, R.id.enter_btn, "field 'enterBtn' and method 'onViewClicked'");
    target.enterBtn = Utils.castView(view, R.id.enter_btn, "field 'enterBtn'", Button.class);
    viewEnterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterBtn = null;
    target.dialogView = null;

    viewEnterBtn.setOnClickListener(null);
    viewEnterBtn = null;
  }
}
