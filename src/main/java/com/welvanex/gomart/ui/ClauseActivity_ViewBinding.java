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

/**
 * Binds the four text views and commitBtn. commitBtn clicks call onViewClicked() with no argument,
 * because that method takes none.
 */
public class ClauseActivity_ViewBinding implements Unbinder {
  private ClauseActivity target;

  private View commitBtnView;

  @UiThread
  public ClauseActivity_ViewBinding(final ClauseActivity target, View source) {
    this.target = target;

    View view;
    target.show1Tv = Utils.findRequiredViewAsType(source, R.id.show1Tv, "field 'show1Tv'", TextView.class);
    target.show2Tv = Utils.findRequiredViewAsType(source, R.id.show2Tv, "field 'show2Tv'", TextView.class);
    target.show3Tv = Utils.findRequiredViewAsType(source, R.id.show3Tv, "field 'show3Tv'", TextView.class);
    target.show4Tv = Utils.findRequiredViewAsType(source, R.id.show4Tv, "field 'show4Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    // Debounced, so a fast double tap does not send the agreement twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Works only once; a second call throws IllegalStateException. It nulls the bound fields and the
   * click listener so the activity can be collected.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClauseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.show1Tv = null;
    target.show2Tv = null;
    target.show3Tv = null;
    target.show4Tv = null;
    target.commitBtn = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
