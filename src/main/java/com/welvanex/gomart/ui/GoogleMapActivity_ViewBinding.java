/*
 * Binds GoogleMapActivity's two buttons, map view and text view from the inflated layout. Clicks
 * on both buttons are routed to listeners that hold this binding and the activity. unbind clears
 * those fields and detaches the listeners, and it may run only once.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;
import com.google.android.gms.maps.MapView;

public class GoogleMapActivity_ViewBinding implements Unbinder {
  private GoogleMapActivity target;

  /**
   * Both views are kept so unbind can remove their click listeners after the activity fields are
   * cleared.
   */
  private View daohangView;
  private View copyView;

  @UiThread
  public GoogleMapActivity_ViewBinding(GoogleMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.daohang_btn, "field 'daohangBtn' and method 'onViewClicked'");
    target.daohangBtn = Utils.castView(view, R.id.daohang_btn, "field 'daohangBtn'", Button.class);
    daohangView = view;
    view.setOnClickListener(new GoogleMapNavigateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copy_btn' and method 'onViewClicked'");
    target.copy_btn = Utils.castView(view, R.id.copy_btn, "field 'copy_btn'", Button.class);
    copyView = view;
    view.setOnClickListener(new GoogleMapCopyClickListener(this, target));
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.showTv = Utils.findRequiredViewAsType(source, R.id.show_tv, "field 'showTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleMapActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daohangBtn = null;
    target.copy_btn = null;
    target.mapView = null;
    target.showTv = null;

    daohangView.setOnClickListener(null);
    daohangView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
