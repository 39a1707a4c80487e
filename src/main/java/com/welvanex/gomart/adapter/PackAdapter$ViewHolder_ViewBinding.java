/*
 * Binds the nine view fields of a PackAdapter row holder to the widgets of an inflated item_pack
 * row, and later clears them. The constructor finds each widget by id, checks its type and assigns
 * it. unbind() detaches the holder and nulls those fields, and it may run only once per binding.
 */
package com.welvanex.gomart.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class PackAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets this to null, which marks the binding as cleared.
   */
  private PackAdapter.ViewHolder target;

  @UiThread
  public PackAdapter$ViewHolder_ViewBinding(PackAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the row or
    // the widget is of another type.
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tvGift, "field 'tvGift'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.item_textview_layout = Utils.findRequiredViewAsType(source, R.id.item_textview_layout, "field 'item_textview_layout'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.confirm_ll = Utils.findRequiredViewAsType(source, R.id.confirm_ll, "field 'confirm_ll'", RelativeLayout.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.sure_btn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", Button.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackAdapter.ViewHolder target = this.target;
    // A repeated unbind() call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the row widgets even if the holder object is still referenced
    // elsewhere.
    target.tvGift = null;
    target.nameTv = null;
    target.tv_num = null;
    target.item_textview_layout = null;
    target.ll_num = null;
    target.confirm_ll = null;
    target.et_num = null;
    target.sure_btn = null;
    target.tv_status = null;
  }
}
