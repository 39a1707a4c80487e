/*
 * Binds ClauseActivity's four text views and commit button to their layout ids and forwards commit
 * clicks to the activity's no-argument onViewClicked through a debounced listener. Every lookup is
 * required, so a layout missing any of these ids fails as soon as binding runs. unbind clears all
 * five fields and the listener, and throws when the bindings were already cleared.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class ClauseActivity_ViewBinding implements Unbinder {
  private ClauseActivity target;

  private View commitBtnView;

  @UiThread
  public ClauseActivity_ViewBinding(final ClauseActivity target, View source) {
    this.target = target;

    View view;
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.show1Tv, "field 'userNameTv'", TextView.class);
    target.licenseTv = Utils.findRequiredViewAsType(source, R.id.show2Tv, "field 'licenseTv'", TextView.class);
    target.userTelTv = Utils.findRequiredViewAsType(source, R.id.show3Tv, "field 'userTelTv'", TextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.show4Tv, "field 'ruleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked View is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClauseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.licenseTv = null;
    target.userTelTv = null;
    target.ruleTv = null;
    target.commitBtn = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
