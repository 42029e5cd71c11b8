package com.brivofen.tuleyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_mine_land; the layout has no views with ids.
 */
public abstract class ActivityMineLandBinding extends ViewDataBinding {

  protected ActivityMineLandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
