/*
 * Exposes the game-detail screen's views as final fields, set once by the protected constructor,
 * plus the bindable GameDetailViewModel slot that a subclass fills through setViewModel.
 */
package com.brivofen.tuleyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.function.maintable.model.GameDetailViewModel;

/**
 * Base binding for activity_game_detail; the root itself has an id, so it is a field (llDetMain).
 */
public abstract class ActivityGameDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout desLl;

  @NonNull
  public final android.widget.TextView gameDes;

  @NonNull
  public final android.widget.TextView gameName;

  @NonNull
  public final android.widget.ImageView imBk;

  @NonNull
  public final android.widget.ImageView imMain;

  /**
   * Being the root, this RelativeLayout is the same view that was passed to super as the binding's
   * root.
   */
  @NonNull
  public final android.widget.RelativeLayout llDetMain;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGameImg;

  @NonNull
  public final android.widget.LinearLayout tipLl;

  /**
   * tvOpen is a LinearLayout, not a TextView, so it has no setText.
   */
  @NonNull
  public final android.widget.LinearLayout tvOpen;

  @Bindable
  protected GameDetailViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, so a new view goes in at its
   * sorted place here and in the subclass's call.
   */
  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout desLl, android.widget.TextView gameDes, android.widget.TextView gameName, android.widget.ImageView imBk, android.widget.ImageView imMain, android.widget.RelativeLayout llDetMain, android.widget.RelativeLayout rlBack, androidx.recyclerview.widget.RecyclerView rvGameImg, android.widget.LinearLayout tipLl, android.widget.LinearLayout tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desLl = desLl;
    this.gameDes = gameDes;
    this.gameName = gameName;
    this.imBk = imBk;
    this.imMain = imMain;
    this.llDetMain = llDetMain;
    this.rlBack = rlBack;
    this.rvGameImg = rvGameImg;
    this.tipLl = tipLl;
    this.tvOpen = tvOpen;
  }

  /**
   * Nullable, so a caller may pass null; what happens then lies with the implementing subclass.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
