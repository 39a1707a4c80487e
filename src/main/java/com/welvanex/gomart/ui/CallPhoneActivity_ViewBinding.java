/*
 * Butter Knife binding for CallPhoneActivity. The constructor finds the list and the close icon in
 * the source view, assigns them to the activity's fields, and routes close-icon clicks to
 * onViewClicked through CallPhoneClickListener. unbind reverses this, and because it clears target
 * first, a second call throws.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class CallPhoneActivity_ViewBinding implements Unbinder {
  private CallPhoneActivity target;

  private View closeImgView;

  @UiThread
  public CallPhoneActivity_ViewBinding(final CallPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    // Kept so unbind can detach the click listener after the activity's field has been cleared.
    closeImgView = view;
    view.setOnClickListener(new CallPhoneClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.closeImg = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
