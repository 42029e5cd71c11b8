/*
 * Keeps at most one row of a BaseQuickAdapter list marked selected. It does this by flipping the
 * items' isSelected flags and remembering the chosen index, where -1 means none. convert draws
 * nothing, so subclasses bind rows and read isSelected themselves.
 */
package com.brivofen.tuleyou.function.widget;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivofen.mylibrary.bean.SelectableItem;

import java.util.List;

public abstract class BaseSingleSelectAdapter<T extends SelectableItem> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int selIndex = -1;

    public BaseSingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        //使用者自行从外部更改数据
    }

    /***
     * 选择的单个位置
     * @param position 选中的位置
     * */
    public T selectOne(int position) {
        if (selIndex != position) {
            if (selIndex >= 0 && selIndex < getItemCount()) {
                getItem(this.selIndex).isSelected = false;
            }
            if (position >= 0 && position < getItemCount()) {
                getItem(position).isSelected = true;
            }
            // Both the old and the new row are refreshed so each redraws its flag. A position
            // outside the list, e.g. selectOne(-1), clears the old selection and leaves nothing
            // selected.
            notifyItemChanged(this.selIndex);
            notifyItemChanged(position);
            this.selIndex = position;
        }
        return getSelectItem();
    }

    public T getSelectItem() {
        return selIndex >= 0 && selIndex < getItemCount() ? getItem(this.selIndex) : null;
    }
}
