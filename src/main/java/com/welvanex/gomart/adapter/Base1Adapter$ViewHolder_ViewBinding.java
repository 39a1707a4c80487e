/*
 * Finds the text_view of a Base1Adapter row by id, stores it in the holder, and clears it again on
 * unbind.
 */
package com.welvanex.gomart.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class Base1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Base1Adapter.ViewHolder target;

  @UiThread
  public Base1Adapter$ViewHolder_ViewBinding(Base1Adapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if the row has no view with this id or that view is not a TextView; the quoted field
    // name appears in that error.
    target.text_view = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'text_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Base1Adapter.ViewHolder target = this.target;
    // target is cleared right after this check, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_view = null;
  }
}
