/*
 * Gives the game search screen typed, final references to its seven views and a slot for its view
 * model, which a concrete subclass binds. The views are handed in once through the constructor and
 * cannot be replaced afterwards.
 */
package com.brivofen.tuleyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel;

/**
 * Base binding for activity_game_search; the Impl observes viewModel.isSearch, one local field.
 */
public abstract class ActivityGameSearchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView del;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.brivofen.tuleyou.function.widget.LabelLayout lable;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCate;

  @NonNull
  public final android.widget.RelativeLayout rlGameSearch;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * Only the subclass's setViewModel writes this field; the base class never assigns it, so it
   * stays null until that call is made.
   */
  @Bindable
  protected GameSearchViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field slots from
   * it. Each view argument is stored as given, so the caller decides which inflated view fills
   * which field.
   */
  protected ActivityGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.ImageView del, android.widget.EditText etSearch, com.brivofen.tuleyou.function.widget.LabelLayout lable, androidx.recyclerview.widget.RecyclerView recyclerViewCate, android.widget.RelativeLayout rlGameSearch, android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.del = del;
    this.etSearch = etSearch;
    this.lable = lable;
    this.recyclerViewCate = recyclerViewCate;
    this.rlGameSearch = rlGameSearch;
    this.tvSearch = tvSearch;
  }

  /**
   * Declared abstract so that the subclass, which knows the observed field, handles both storing
   * the model and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable GameSearchViewModel viewModel);
}
