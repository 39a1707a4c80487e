/*
 * Binds the six view fields of a GanhuoAdapter.ViewHolder to the views with the matching ids under
 * a source view, and clears them again in unbind. The constructor must run first. unbind works
 * only once, because the second call finds target already null and throws.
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

public class GanhuoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GanhuoAdapter.ViewHolder target;

  @UiThread
  public GanhuoAdapter$ViewHolder_ViewBinding(GanhuoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception carrying the quoted field description if the id
    // is missing from source or the view has a different type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.ll_tags_layout = Utils.findRequiredViewAsType(source, R.id.ll_fk_tips_layout, "field 'll_tags_layout'", LinearLayout.class);
    target.gpTv = Utils.findRequiredViewAsType(source, R.id.gh_tv, "field 'gpTv'", TextView.class);
    target.whdTv = Utils.findRequiredViewAsType(source, R.id.whd_tv, "field 'whdTv'", TextView.class);
    target.yhdTv = Utils.findRequiredViewAsType(source, R.id.yhd_tv, "field 'yhdTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GanhuoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind throw instead of
    // silently doing nothing.
    this.target = null;

    target.nameTv = null;
    target.ll_tags_layout = null;
    target.gpTv = null;
    target.whdTv = null;
    target.yhdTv = null;
    target.layout = null;
  }
}
