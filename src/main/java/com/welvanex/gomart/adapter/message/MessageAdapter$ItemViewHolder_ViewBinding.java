/*
 * Binds the four views of a message row, the title, content and read-state text views and the
 * clickable lastLayout container, into MessageAdapter.ItemViewHolder, and nulls them on unbind.
 * The constructor runs when the holder calls ButterKnife.bind; unbinding a second time throws
 * because target is already cleared.
 */
package com.welvanex.gomart.adapter.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class MessageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ItemViewHolder target;

  @UiThread
  public MessageAdapter$ItemViewHolder_ViewBinding(MessageAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_order_info, "field 'nameTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.lookTv, "field 'lookTv'", TextView.class);
    // In the message row lastLayout must be a LinearLayout, unlike in the empty view.
    target.layout = Utils.findRequiredViewAsType(source, R.id.lastLayout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.titleTv = null;
    target.lookTv = null;
    target.layout = null;
  }
}
