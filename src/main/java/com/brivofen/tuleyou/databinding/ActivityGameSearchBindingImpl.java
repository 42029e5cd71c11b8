/*
 * Connects the game-search layout to a GameSearchViewModel. The view model's isSearch LiveData
 * controls whether recyclerViewCate is shown, and its back command is the click handler of the
 * back view. The constructor declares one observed local field, and executeBindings registers
 * isSearch in it; a change to that LiveData arrives through onFieldChange and sets bit 0x1.
 * setViewModel sets 0x2 and invalidateAll sets 0x4. During a pass, bits 0x8 and 0x10 record which
 * visibility branch was taken.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

public class ActivityGameSearchBindingImpl extends ActivityGameSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed. They are the root layout, back and recyclerViewCate, whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_game_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.del, 6);
        sViewsWithIds.put(R.id.lable, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGameSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGameSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for viewModel.isSearch. Arguments follow the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.brivofen.tuleyou.function.widget.LabelLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewCate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside the 0x7 mask, so a full invalidation reruns the visibility
                // binding and the click binding together.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is the view-model bit, and both masks 0x6 and 0x7 include it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isSearch LiveData registered in executeBindings. Any other
                // id reports no change.
                return onChangeViewModelIsSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearch, int fieldId) {
        // Field id 0 marks a change in the LiveData's value. Setting 0x1 makes the next pass
        // reread it, and the true result reports the change to the base class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModelIsSearch
        boolean viewModelIsSearch = false;
        // viewModel
        com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel viewModel = mViewModel;
        // viewModelIsSearchViewModelSafeUnboxGet
        java.lang.Boolean viewModelIsSearchViewModelSafeUnboxGet = null;
        // viewModel.backOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        // androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchViewModelSafeUnboxGet
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchViewModelSafeUnboxGet = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isSearch
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearch1 = null;

        // Entered for a LiveData change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSearch1 = viewModel.isSearch;
            }


            // Registers field 0 on the current view model's isSearch, so replacing the view model
            // moves the observation to the new LiveData.
            updateLiveDataRegistration(0, viewModelIsSearch1);


            if (viewModelIsSearch1 != null) {
                // read viewModel.isSearch.getValue()
                viewModelIsSearchViewModelSafeUnboxGet = viewModelIsSearch1.getValue();
            }


            // safeUnbox turns a null Boolean into false. A missing view model, a missing LiveData
            // or a value that was never set all lead to the hidden branch.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchViewModelSafeUnboxGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchViewModelSafeUnboxGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchViewModelSafeUnboxGet) {
                        // 0x10 records the true branch and 0x8 the false branch in the local copy
                        // only, so these bits never stay in mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The back command is read only on a view-model or full change. For example, an
            // isSearch update alone gives mask 0x1, and 0x1 & 0x6 is 0, so the click handler is
            // left alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
            }
        }

        // Inside the 0x7 block one of the branch bits is always set, so this copies the unboxed
        // value into the plain boolean used for visibility.
        if (((dirtyFlags & 0x10L) != 0) || ((dirtyFlags & 0x8L) != 0)) {



                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchViewModelSafeUnboxGet) {
                    viewModelIsSearch = true;
                }
                else {
                    viewModelIsSearch = false;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves the command null, and null is what gets bound here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.back, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isSearch posting true sets 0x1, the value unboxes to true and the list
            // becomes VISIBLE. Posting false or null makes it GONE, so it takes up no layout
            // space.
            this.recyclerViewCate.setVisibility((((viewModelIsSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearch
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
