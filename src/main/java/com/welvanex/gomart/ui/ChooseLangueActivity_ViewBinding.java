/*
 * Routes clicks on the English and Chinese rows of ChooseLangueActivity to its onViewClicked
 * through debounced listeners. It keeps the two views only so unbind can remove those listeners.
 * No fields are bound, and unbind throws IllegalStateException when the bindings were already
 * cleared.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class ChooseLangueActivity_ViewBinding implements Unbinder {
  private ChooseLangueActivity target;

  private View englishLayoutView;

  private View chineseLayoutView;

  @UiThread
  public ChooseLangueActivity_ViewBinding(final ChooseLangueActivity target, View source) {
    this.target = target;

    View view;
    // The string names the bound method for the error raised if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.englishLayout, "method 'onViewClicked'");
    englishLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chineseLayout, "method 'onViewClicked'");
    chineseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    englishLayoutView.setOnClickListener(null);
    englishLayoutView = null;
    chineseLayoutView.setOnClickListener(null);
    chineseLayoutView = null;
  }
}
