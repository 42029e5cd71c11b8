/*
 * Declares the binding type for the activity_main_tv layout. It holds final references to twenty
 * views in that layout, the bindable view-model field, and static inflate and bind factories. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * component overloads. Those overloads then use ViewDataBinding.inflateInternal or bind with the
 * layout id R.layout.activity_main_tv. A concrete subclass supplies setViewModel and passes the
 * mapped views into the constructor in parameter order.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.MainTVViewModel;

abstract public class ActivityMainTvBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout bzbw;
  @NonNull
  public final com.brivofen.tuleyou.function.widget.CircleImageView cvUserPhoto;
  @NonNull
  public final android.widget.LinearLayout czzx;
  @NonNull
  public final android.widget.LinearLayout fkbz;
  @NonNull
  public final android.widget.ImageView imBzbw;
  @NonNull
  public final android.widget.ImageView imCzzx;
  @NonNull
  public final android.widget.ImageView imFkbz;
  @NonNull
  public final android.widget.ImageView imJcsb;
  @NonNull
  public final android.widget.ImageView imKthy;
  @NonNull
  public final android.widget.ImageView imWif;
  @NonNull
  public final android.widget.ImageView ivLogo;
  @NonNull
  public final android.widget.LinearLayout jcsb;
  @NonNull
  public final android.widget.TextView jf;
  @NonNull
  public final android.widget.LinearLayout kthy;
  @NonNull
  public final android.widget.LinearLayout topMenu;
  @NonNull
  public final android.widget.TextView tvPhone;
  @NonNull
  public final android.widget.TextView tvUserName;
  @NonNull
  public final android.widget.TextView tvVipName;
  @NonNull
  public final android.widget.TextView tvVipTime;
  @NonNull
  public final com.brivofen.tuleyou.function.widget.VerticalViewPager vp;
  /**
   * Set by the subclass's setViewModel and returned as-is by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected MainTVViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. A subclass must pass
   * the views in this exact parameter order, because each argument is stored in the field of the
   * same position.
   */
  protected ActivityMainTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bzbw, com.brivofen.tuleyou.function.widget.CircleImageView cvUserPhoto,
      android.widget.LinearLayout czzx, android.widget.LinearLayout fkbz, android.widget.ImageView imBzbw,
      android.widget.ImageView imCzzx, android.widget.ImageView imFkbz, android.widget.ImageView imJcsb,
      android.widget.ImageView imKthy, android.widget.ImageView imWif, android.widget.ImageView ivLogo,
      android.widget.LinearLayout jcsb, android.widget.TextView jf, android.widget.LinearLayout kthy,
      android.widget.LinearLayout topMenu, android.widget.TextView tvPhone, android.widget.TextView tvUserName,
      android.widget.TextView tvVipName, android.widget.TextView tvVipTime,
      com.brivofen.tuleyou.function.widget.VerticalViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bzbw = bzbw;
    this.cvUserPhoto = cvUserPhoto;
    this.czzx = czzx;
    this.fkbz = fkbz;
    this.imBzbw = imBzbw;
    this.imCzzx = imCzzx;
    this.imFkbz = imFkbz;
    this.imJcsb = imJcsb;
    this.imKthy = imKthy;
    this.imWif = imWif;
    this.ivLogo = ivLogo;
    this.jcsb = jcsb;
    this.jf = jf;
    this.kthy = kthy;
    this.topMenu = topMenu;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
    this.tvVipName = tvVipName;
    this.tvVipTime = tvVipTime;
    this.vp = vp;
  }

  /**
   * Concrete bindings decide whether setting the view model marks anything for rebinding.
   */
  public abstract void setViewModel(@Nullable MainTVViewModel viewModel);

  @Nullable
  public MainTVViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so there is no parent and the view is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false means the inflated root is not added anywhere.
    // Layout parameters that depend on a parent are then not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_tv, null, false, component);
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. The explicit type
    // argument gives the return type without a cast.
    return ViewDataBinding.<ActivityMainTvBinding>inflateInternal(inflater, R.layout.activity_main_tv, parent,
        attachToParent, component);
  }

  @NonNull
  public static ActivityMainTvBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for an already inflated view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main_tv, since that layout id is what
    // the base bind call receives.
    return (ActivityMainTvBinding) bind(component, view, R.layout.activity_main_tv);
  }
}
