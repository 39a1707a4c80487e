/*
 * Binds mTextView of an EmptyViewAdapter item holder to R.id.text_view, and unbind releases it
 * again.
 */
package com.welvanex.gomart.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class EmptyViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private EmptyViewAdapter.ItemViewHolder target;

  @UiThread
  public EmptyViewAdapter$ItemViewHolder_ViewBinding(EmptyViewAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Fails if that id is missing from the row or is not a TextView; the quoted field name appears
    // in the error.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyViewAdapter.ItemViewHolder target = this.target;
    // Because target is cleared below, a repeated unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
