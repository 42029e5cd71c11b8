/*
 * Fills the ranking list: each FkListBean row puts its name into tv_fk_name and loads its image
 * into iv_fk of layout_fk_list_item.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.tuleyou.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The ranking dialog's list: each entry's image and name. */
public class FkListAdapter extends BaseQuickAdapter<FkListBean, BaseViewHolder> {
    public FkListAdapter(List<FkListBean> data) {
        super(R.layout.layout_fk_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FkListBean item) {
        helper.setText(R.id.tv_fk_name, item.getName());
        ImageView image = helper.getView(R.id.iv_fk);
        // Loading through Glide into the row's own ImageView cancels that view's earlier request,
        // so a recycled row does not end up showing a previous entry's image.
        Glide.with(image).load(item.getImage()).into(image);
    }
}
