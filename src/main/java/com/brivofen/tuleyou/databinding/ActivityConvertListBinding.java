/*
 * Exposes the convert-list screen's 22 views as final fields, plus a bindable ConvertListViewModel
 * slot. The protected constructor sets every field once, and a concrete subclass supplies
 * setViewModel.
 */
package com.brivofen.tuleyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.function.setting.model.ConvertListViewModel;

/**
 * Base binding for activity_convert_list. Fields follow the order in which the Impl passes its
 * bindings array to the constructor.
 */
public abstract class ActivityConvertListBinding extends ViewDataBinding {

  @NonNull
  public final com.brivofen.tuleyou.function.widget.CircleImageView cvUserPhoto;

  @NonNull
  public final android.widget.TextView freeTotalTime;

  @NonNull
  public final android.widget.RelativeLayout headerInfo;

  @NonNull
  public final android.widget.ImageView hySm;

  @NonNull
  public final android.widget.TextView jf;

  @NonNull
  public final android.widget.RelativeLayout layoutTop;

  @NonNull
  public final android.widget.LinearLayout llJsch;

  /**
   * Despite the ll prefix this is a TextView, so it takes setText rather than child views.
   */
  @NonNull
  public final android.widget.TextView llNoData;

  @NonNull
  public final android.widget.LinearLayout llScItem1;

  @NonNull
  public final android.widget.LinearLayout llScItem2;

  @NonNull
  public final android.widget.LinearLayout llSch;

  @NonNull
  public final android.widget.LinearLayout llUserInfo;

  @NonNull
  public final android.widget.TextView payTotalTime;

  /**
   * A RecyclerView shows nothing until an adapter is set on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView ttTime;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvVipName;

  @NonNull
  public final android.widget.TextView tvVipTime;

  /**
   * Despite the txt prefix this is a LinearLayout, so it holds children rather than text.
   */
  @NonNull
  public final android.widget.LinearLayout txtPersionCenter;

  @NonNull
  public final android.widget.TextView vipSdTime;

  @NonNull
  public final android.widget.TextView vipTotaTime;

  @NonNull
  public final android.widget.TextView vipTyTime;

  @Bindable
  protected ConvertListViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of the field names (llScItem1 before llScItem2 before
   * llSch), so a new view must go in at its sorted place in both this signature and the subclass's
   * call.
   */
  protected ActivityConvertListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brivofen.tuleyou.function.widget.CircleImageView cvUserPhoto, android.widget.TextView freeTotalTime, android.widget.RelativeLayout headerInfo, android.widget.ImageView hySm, android.widget.TextView jf, android.widget.RelativeLayout layoutTop, android.widget.LinearLayout llJsch, android.widget.TextView llNoData, android.widget.LinearLayout llScItem1, android.widget.LinearLayout llScItem2, android.widget.LinearLayout llSch, android.widget.LinearLayout llUserInfo, android.widget.TextView payTotalTime, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView ttTime, android.widget.TextView tvUserName, android.widget.TextView tvVipName, android.widget.TextView tvVipTime, android.widget.LinearLayout txtPersionCenter, android.widget.TextView vipSdTime, android.widget.TextView vipTotaTime, android.widget.TextView vipTyTime) {
    // _localFieldCount sizes the table of observables the binding watches; the subclass decides
    // its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUserPhoto = cvUserPhoto;
    this.freeTotalTime = freeTotalTime;
    this.headerInfo = headerInfo;
    this.hySm = hySm;
    this.jf = jf;
    this.layoutTop = layoutTop;
    this.llJsch = llJsch;
    this.llNoData = llNoData;
    this.llScItem1 = llScItem1;
    this.llScItem2 = llScItem2;
    this.llSch = llSch;
    this.llUserInfo = llUserInfo;
    this.payTotalTime = payTotalTime;
    this.recyclerView = recyclerView;
    this.ttTime = ttTime;
    this.tvUserName = tvUserName;
    this.tvVipName = tvVipName;
    this.tvVipTime = tvVipTime;
    this.txtPersionCenter = txtPersionCenter;
    this.vipSdTime = vipSdTime;
    this.vipTotaTime = vipTotaTime;
    this.vipTyTime = vipTyTime;
  }

  /**
   * Marked Nullable, so callers may pass null; the effect of that rests with the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable ConvertListViewModel viewModel);
}
