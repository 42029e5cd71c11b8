/*
 * Maps the activity_main_tv view hierarchy onto the fields of ActivityMainTvBinding, but applies
 * no bindings to those views. mapBindings fills slots 1 to 20 from the id table, and slot 0 is the
 * root RelativeLayout. setViewModel only stores the reference: it sets no dirty bit and requests
 * no rebind. executeBindings therefore only clears the mask, although invalidateAll still sets 0x2
 * and requests a pass.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

public class ActivityMainTvBindingImpl extends ActivityMainTvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All twenty views are found by id. Only the root in slot 0 is located through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.top_menu, 2);
        sViewsWithIds.put(R.id.cv_user_photo, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_vip_name, 6);
        sViewsWithIds.put(R.id.tv_vip_time, 7);
        sViewsWithIds.put(R.id.jf, 8);
        sViewsWithIds.put(R.id.kthy, 9);
        sViewsWithIds.put(R.id.im_kthy, 10);
        sViewsWithIds.put(R.id.czzx, 11);
        sViewsWithIds.put(R.id.im_czzx, 12);
        sViewsWithIds.put(R.id.fkbz, 13);
        sViewsWithIds.put(R.id.im_fkbz, 14);
        sViewsWithIds.put(R.id.jcsb, 15);
        sViewsWithIds.put(R.id.im_jcsb, 16);
        sViewsWithIds.put(R.id.bzbw, 17);
        sViewsWithIds.put(R.id.im_bzbw, 18);
        sViewsWithIds.put(R.id.im_wif, 19);
        sViewsWithIds.put(R.id.iv_logo, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMainTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (com.brivofen.tuleyou.function.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.brivofen.tuleyou.function.widget.VerticalViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is the only tagged view, and its tag is cleared before setRootTag records this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pass this requests finds no bindings to apply and only resets the mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, which is stored without any effect on the views. Other
        // ids return false.
        if (1 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.maintable.model.MainTVViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.maintable.model.MainTVViewModel ViewModel) {
        // Unlike the other bindings, this setter skips both notifyPropertyChanged and
        // requestRebind, so observers of the viewModel property hear nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the mask is all a pass does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
