/*
 * Binds the layout field of an EmptyViewAdapter empty-page holder to R.id.constraintLayout8, and
 * unbind releases it.
 */
package com.welvanex.gomart.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class EmptyViewAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private EmptyViewAdapter.EmptyViewHolder target;

  @UiThread
  public EmptyViewAdapter$EmptyViewHolder_ViewBinding(EmptyViewAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Fails if that id is missing or is not a RelativeLayout; the quoted field name goes into the
    // error message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.constraintLayout8, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyViewAdapter.EmptyViewHolder target = this.target;
    // unbind may run only once, because target is nulled on the first call and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
  }
}
