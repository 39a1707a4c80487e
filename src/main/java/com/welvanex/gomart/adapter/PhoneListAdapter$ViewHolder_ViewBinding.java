/*
 * Binds a PhoneListAdapter row holder's text field and its two tap areas to the widgets of an
 * inflated item_phone row, and later clears them. The constructor fills all three fields by id
 * with a type check; unbind() detaches the holder, nulls them, and rejects a second call.
 */
package com.welvanex.gomart.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class PhoneListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhoneListAdapter.ViewHolder target;

  @UiThread
  public PhoneListAdapter$ViewHolder_ViewBinding(PhoneListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is missing or the widget has a
    // different type.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.layoutCall = Utils.findRequiredViewAsType(source, R.id.layout_call, "field 'layoutCall'", LinearLayout.class);
    target.layoutSend = Utils.findRequiredViewAsType(source, R.id.layout_send, "field 'layoutSend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneListAdapter.ViewHolder target = this.target;
    // A second unbind() call reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.layoutCall = null;
    target.layoutSend = null;
  }
}
