/*
 * Connects MainActivity's view fields to views in a source tree, looking each one up by id, and
 * attaches four click listeners; unbind reverses both steps. The constructor fills every activity
 * field with Utils lookups, which fail when a required id is missing or a view has the wrong type.
 * The four clickable views are also kept in private fields, because unbind needs them to detach
 * the listeners. The binding is single-use: after unbind clears target, a second unbind throws.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the guard against unbinding twice.
   */
  private MainActivity target;

  /**
   * The same view object as target.LinOne, kept so unbind can remove its listener after the
   * activity field is nulled.
   */
  private View linOneView;

  private View linTwoView;

  private View linThreeView;

  private View actionView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view, so one untyped lookup can both fill the
    // field and receive a listener.
    View view;
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.imgOneBottom = Utils.findRequiredViewAsType(source, R.id.img_one_bottom, "field 'imgOneBottom'", ImageView.class);
    target.txtOneBottom = Utils.findRequiredViewAsType(source, R.id.txt_one_bottom, "field 'txtOneBottom'", TextView.class);
    // Lookup and cast are separate steps here, unlike the plain fields, because the untyped view
    // is needed again for the listener.
    view = Utils.findRequiredView(source, R.id.lin_one, "field 'LinOne' and method 'onViewClicked'");
    target.LinOne = Utils.castView(view, R.id.lin_one, "field 'LinOne'", LinearLayout.class);
    linOneView = view;
    // Each tab gets its own listener class, and each listener holds both this binding and the
    // activity.
    view.setOnClickListener(new MainActivityButtonClick(this,target));
    target.imgTwoBottom = Utils.findRequiredViewAsType(source, R.id.img_two_bottom, "field 'imgTwoBottom'", ImageView.class);
    target.txtTwoBottom = Utils.findRequiredViewAsType(source, R.id.txt_two_bottom, "field 'txtTwoBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_two, "field 'LinTwo' and method 'onViewClicked'");
    target.LinTwo = Utils.castView(view, R.id.lin_two, "field 'LinTwo'", LinearLayout.class);
    linTwoView = view;
    view.setOnClickListener(new MainMessageTabClickListener(this,target));
    target.imgThreeBottom = Utils.findRequiredViewAsType(source, R.id.img_three_bottom, "field 'imgThreeBottom'", ImageView.class);
    target.txtThreeBottom = Utils.findRequiredViewAsType(source, R.id.txt_three_bottom, "field 'txtThreeBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_three, "field 'LinThree' and method 'onViewClicked'");
    target.LinThree = Utils.castView(view, R.id.lin_three, "field 'LinThree'", LinearLayout.class);
    linThreeView = view;
    view.setOnClickListener(new MainMineTabClickListener(this,target));
    target.msgNumberTv = Utils.findRequiredViewAsType(source, R.id.msg_number_tv, "field 'msgNumberTv'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // iv_action has no field on the activity, so only its click listener is wired and there is no
    // castView.
    view = Utils.findRequiredView(source, R.id.iv_action, "method 'onViewClicked'");
    actionView = view;
    view.setOnClickListener(new MainClickListener(this,target));
  }

  /**
   * Clears the activity fields, then detaches every listener, so the views stop holding listeners
   * that reference this binding and the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so that a reentrant or repeated call hits the guard
    // above.
    this.target = null;

    target.fragmentContent = null;
    target.imgOneBottom = null;
    target.txtOneBottom = null;
    target.LinOne = null;
    target.imgTwoBottom = null;
    target.txtTwoBottom = null;
    target.LinTwo = null;
    target.imgThreeBottom = null;
    target.txtThreeBottom = null;
    target.LinThree = null;
    target.msgNumberTv = null;
    target.tvRefund = null;
    target.bottomLayout = null;

    linOneView.setOnClickListener(null);
    linOneView = null;
    linTwoView.setOnClickListener(null);
    linTwoView = null;
    linThreeView.setOnClickListener(null);
    linThreeView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
