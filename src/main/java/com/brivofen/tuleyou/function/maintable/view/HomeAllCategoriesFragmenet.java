/*
 * Same grid, loading and focus handling as HomeFragment_Free, inflated from layout_frag_all_categ
 * instead; that layout must contain a RecyclerView with id rv.
 */
package com.brivofen.tuleyou.function.maintable.view;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.StartGameHelper;

/** The home page that lists every game (categoryId ""). */
public class HomeAllCategoriesFragmenet extends HomeFragment_Free {
    public HomeAllCategoriesFragmenet(StartGameHelper startGameHelper, String categoryId, boolean loadNow) {
        super(startGameHelper, categoryId, loadNow);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_frag_all_categ;
    }
}
