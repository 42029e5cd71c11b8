/*
 * Connects the convert-list layout to a ConvertListViewModel. The static id table says where
 * mapBindings puts each view in a slot array, and the private constructor passes those slots to
 * the superclass view fields. Pending work is a bit mask: setViewModel sets 0x1 and invalidateAll
 * sets 0x2, and each then requests a rebind. executeBindings takes the mask and clears it under
 * the lock, then applies only the bindings those bits select: the back command click handler on
 * txtPersionCenter, and a linear layout manager on the recycler view.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

public class ActivityConvertListBindingImpl extends ActivityConvertListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed here. They hold the root scroll view, txtPersionCenter and
        // recyclerView, which are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.header_info, 4);
        sViewsWithIds.put(R.id.ll_userInfo, 5);
        sViewsWithIds.put(R.id.cv_user_photo, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_vip_name, 8);
        sViewsWithIds.put(R.id.tv_vip_time, 9);
        sViewsWithIds.put(R.id.jf, 10);
        sViewsWithIds.put(R.id.ll_sch, 11);
        sViewsWithIds.put(R.id.ttTime, 12);
        sViewsWithIds.put(R.id.hy_sm, 13);
        sViewsWithIds.put(R.id.ll_sc_item1, 14);
        sViewsWithIds.put(R.id.vipTotaTime, 15);
        sViewsWithIds.put(R.id.ll_sc_item2, 16);
        sViewsWithIds.put(R.id.payTotalTime, 17);
        sViewsWithIds.put(R.id.freeTotalTime, 18);
        sViewsWithIds.put(R.id.ll_jsch, 19);
        sViewsWithIds.put(R.id.vipSdTime, 20);
        sViewsWithIds.put(R.id.vipTyTime, 21);
        sViewsWithIds.put(R.id.ll_no_data, 22);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public ActivityConvertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot array size: the listed ids fill slots 3 through 22, and slots 0 to 2 are
        // the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityConvertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange can always
        // return false. Arguments follow the superclass parameter order, not slot order, so the
        // first argument is the photo view from slot 6.
        super(bindingComponent, root, 0
            , (com.brivofen.tuleyou.function.widget.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The three bound views have their tags cleared once the slot array is built, and
        // setRootTag then records this binding on the root.
        this.rootScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.txtPersionCenter.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings pass runs every binding, including the
        // layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every binding block tests a mask that
                // includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. The field starts as all ones, and the constructor
            // narrows it to 0x2 until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. Any other id leaves the binding untouched and returns
        // false, so the caller learns that the layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.setting.model.ConvertListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.setting.model.ConvertListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit. notifyPropertyChanged(1) then tells property observers
            // that viewModel changed, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter call made during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.backOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        // viewModel
        com.brivofen.tuleyou.function.setting.model.ConvertListViewModel viewModel = mViewModel;

        // Mask 0x3 fires on either a new view model or a full invalidation. With a null view model
        // the command stays null and is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
            }
        }
        // Runs only on full invalidation. For example, a setViewModel call alone leaves the mask
        // at 0x1, and 0x1 & 0x2 is 0, so the layout manager is not set again while the click
        // handler is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtPersionCenter, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
