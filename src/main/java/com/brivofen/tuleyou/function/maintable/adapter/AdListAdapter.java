/*
 * Fills the promotion list: for each YhhdBean row, Glide loads the item's image into iv_ad of
 * layout_ad_list_item.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.tuleyou.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The promotion dialog's list: one image each. */
public class AdListAdapter extends BaseQuickAdapter<YhhdBean, BaseViewHolder> {
    public AdListAdapter(List<YhhdBean> data) {
        super(R.layout.layout_ad_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YhhdBean item) {
        ImageView image = helper.getView(R.id.iv_ad);
        // Glide is tied to the row's ImageView, so a new load replaces any earlier one on a
        // recycled row instead of arriving late.
        Glide.with(image).load(item.getImage()).into(image);
    }
}
