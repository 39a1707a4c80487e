/*
 * Looks up the six views of a DonghuoAdapter row by id and stores them in the ViewHolder fields.
 * unbind nulls all six, so the holder no longer refers to the row's views.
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

public class DonghuoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DonghuoAdapter.ViewHolder target;

  @UiThread
  public DonghuoAdapter$ViewHolder_ViewBinding(DonghuoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the row or belongs to a different view type, and
    // the quoted field name goes into the message. Note that constraintLayout8 must be a
    // LinearLayout in this layout.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameTv'", TextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", LinearLayout.class);
    target.gpTv = Utils.findRequiredViewAsType(source, R.id.gp_tv, "field 'gpTv'", TextView.class);
    target.whdTv = Utils.findRequiredViewAsType(source, R.id.whd_tv, "field 'whdTv'", TextView.class);
    target.yhdTv = Utils.findRequiredViewAsType(source, R.id.yhd_tv, "field 'yhdTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.constraintLayout8, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonghuoAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.tagsLayout = null;
    target.gpTv = null;
    target.whdTv = null;
    target.yhdTv = null;
    target.layout = null;
  }
}
