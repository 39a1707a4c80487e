/*
 * Binds the empty-view row's RelativeLayout with id lastLayout into
 * MessageAdapter.EmptyViewHolder.layout, where MessageAdapter attaches its empty-view click
 * listener, and clears it on unbind; a second unbind throws.
 */
package com.welvanex.gomart.adapter.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class MessageAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.EmptyViewHolder target;

  @UiThread
  public MessageAdapter$EmptyViewHolder_ViewBinding(MessageAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // The id is shared with the message row, but here the view must be a RelativeLayout or the
    // lookup throws.
    target.layout = Utils.findRequiredViewAsType(source, R.id.lastLayout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
  }
}
