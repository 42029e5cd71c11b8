package com.brivofen.tuleyou;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.function.maintable.view.HomeAllCategoriesFragmenet;
import com.brivofen.tuleyou.function.maintable.view.HomeFragment_Free;
import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class HomeScreenTest extends AppTestBase {

    /**
     * Casts each entry to TVHomePageBean, so a list holding anything else fails with
     * ClassCastException instead of an assertion mismatch.
     */
    static List<String> names(List<Object> games) {
        List<String> names = new ArrayList<>();
        for (Object game : games) names.add(((TVHomePageBean) game).getGameName());
        return names;
    }

    @Test
    public void homeShowsFirstCategoryAndAllGames() {
        MainTVActivity home = launchHome(null).get();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.vp)).getAdapter();
        assertEquals(2, pages.getCount());
        assertEquals(HomeFragment_Free.class, pages.getItem(0).getClass());
        assertEquals(HomeAllCategoriesFragmenet.class, pages.getItem(1).getClass());
        // Page 0 must list two of the three games that page 1 lists, in the order the adapters
        // hold them.
        assertEquals(List.of("暗影骑士", "星际突围"), names(listOf(home, 0).getData()));
        assertEquals(List.of("暗影骑士", "星际突围", "极速狂飙"), names(listOf(home, 1).getData()));
    }
}
