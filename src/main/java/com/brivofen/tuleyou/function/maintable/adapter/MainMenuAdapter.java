/*
 * Home menu adapter that only gives BaseSingleSelectAdapter the row layout layout_categ_item and
 * the list of SelectableItem entries to show.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import com.brivofen.mylibrary.bean.SelectableItem;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.widget.BaseSingleSelectAdapter;

import java.util.List;

/** The home menu: one selectable entry per item. */
public class MainMenuAdapter extends BaseSingleSelectAdapter<SelectableItem> {
    public MainMenuAdapter(List<SelectableItem> data) {
        super(R.layout.layout_categ_item, data);
    }
}
