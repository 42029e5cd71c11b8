package com.brivofen.tuleyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_topup_center; the layout has no views with ids.
 */
public abstract class ActivityTopupCenterBinding extends ViewDataBinding {

  protected ActivityTopupCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
