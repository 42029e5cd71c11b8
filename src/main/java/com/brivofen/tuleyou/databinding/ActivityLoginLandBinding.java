/*
 * Exposes the login screen's phone field, password field and login button as final fields that a
 * subclass fills once through the constructor.
 */
package com.brivofen.tuleyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_login_land: the phone and password fields and the login button.
 */
public abstract class ActivityLoginLandBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.TextView tvLogin;

  /**
   * The subclass picks which inflated view goes into each parameter; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityLoginLandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPassword, android.widget.EditText etPhone, android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvLogin = tvLogin;
  }
}
