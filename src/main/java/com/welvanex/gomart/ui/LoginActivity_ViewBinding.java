/*
 * Wires a LoginActivity to its layout: the constructor looks up nine views in the source view by
 * id, stores them in the activity's fields and gives the login button and language text their
 * click listeners. unbind later clears those fields and listeners. Each required lookup fails at
 * once if its id is absent or the view has another type, so the layout must hold all nine. unbind
 * may run only once.
 */
package com.welvanex.gomart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnView;

  private View languageSetView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logoImg, "field 'logoImg'", ImageView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    // The login view is looked up once, cast for the field and also kept in loginBtnView, so
    // unbind can remove the listener set here.
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    target.tv_acount = Utils.findRequiredViewAsType(source, R.id.tv_acount, "field 'tv_acount'", TextView.class);
    target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_language_set, "field 'tv_language_set' and method 'onViewClicked'");
    target.tv_language_set = Utils.castView(view, R.id.tv_language_set, "field 'tv_language_set'", TextView.class);
    languageSetView = view;
    view.setOnClickListener(new LanguageSetClickListener(this, target));
    target.ckRadiogroup = Utils.findRequiredViewAsType(source, R.id.ck_radiogroup, "field 'ckRadiogroup'", RadioGroup.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target becomes null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImg = null;
    target.phoneEdit = null;
    target.passwordEdit = null;
    target.loginBtn = null;
    target.tv_acount = null;
    target.tv_password = null;
    target.tv_language_set = null;
    target.ckRadiogroup = null;
    target.tvVersion = null;

    // Both listeners were built with this binding and the activity, so they are taken off the
    // stored views before those views are released.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    languageSetView.setOnClickListener(null);
    languageSetView = null;
  }
}
