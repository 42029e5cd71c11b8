/*
 * Pages the home screen's fragments. The page count and each page come straight from the fragment
 * list passed in, in that list's order.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

/** The home pager's pages, one fragment each (the categories are those the pages were made from). */
public class MainTVAdapter extends FragmentPagerAdapter {
    private final List<RxFragment> fragmentList;

    public MainTVAdapter(FragmentManager fm, List<RxFragment> fragmentList, List<HomeCategoryInfo> categoryList) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves off-screen pages at most started, so only
        // the page on screen reaches resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The list is held by reference, so position n is whatever the caller's list holds at
        // index n when the pager asks.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
