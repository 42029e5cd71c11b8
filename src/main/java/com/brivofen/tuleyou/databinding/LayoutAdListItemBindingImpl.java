/*
 * Wraps a list item's root in a binding with no variables or observed fields; every hook does
 * nothing or returns false.
 */
package com.brivofen.tuleyou.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for layout_ad_list_item: no variables and no expressions, so a pass has nothing to bind. */
public class LayoutAdListItemBindingImpl extends ViewDataBinding {

    /**
     * Zero local fields means nothing is observed. The root's plain tag is cleared before
     * setRootTag attaches this binding.
     */
    public LayoutAdListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Any id gets false back, so a variable passed in is treated as unknown and dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
