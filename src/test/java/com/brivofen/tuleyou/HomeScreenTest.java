package com.brivofen.tuleyou;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.function.maintable.view.HomeAllCategoriesFragmenet;
import com.brivofen.tuleyou.function.maintable.view.HomeFragment_Free;
import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class HomeScreenTest extends AppTestBase {

    private static List<String> names(List<Object> games) {
        List<String> names = new ArrayList<>();
        for (Object game : games) names.add(((TVHomePageBean) game).getGameName());
        return names;
    }

    @Test
    public void homeShowsFirstCategoryAndAllGames() {
        MainTVActivity home = launchHome(null).get();
        ViewPager vp = home.findViewById(R.id.vp);
        assertEquals(2, vp.getAdapter().getCount());
        assertEquals(HomeFragment_Free.class, ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(0).getClass());
        assertEquals(HomeAllCategoriesFragmenet.class, ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(1).getClass());
        waitFor(() -> listOf(home, 0).getData().size() == 2);
        assertEquals(List.of("暗影骑士", "星际突围"), names(listOf(home, 0).getData()));
        assertEquals(List.of("暗影骑士", "星际突围", "极速狂飙"), names(listOf(home, 1).getData()));
    }
}
