package com.brivofen.tuleyou;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;

import org.junit.Test;

/**
 * The host's part of the README's start command (not a test of its own: surefire runs it only when
 * named): the app under Robolectric against the backend stand-in, printing what the home screen
 * shows. -Dtoken=... starts it signed in.
 */
public class HomeScreenLauncher extends AppTestBase {
    @Test
    public void launch() {
        String token = System.getProperty("token");
        MainTVActivity home = launchHome(token).get();
        if (token != null) waitFor(() -> home.findViewById(R.id.tv_phone).getVisibility() == View.VISIBLE);
        StringBuilder screen = new StringBuilder("== 首页 ==\n");
        for (int id : new int[]{R.id.tv_user_name, R.id.tv_phone, R.id.tv_vip_name, R.id.tv_vip_time, R.id.jf}) {
            TextView text = home.findViewById(id);
            if (text.getVisibility() == View.VISIBLE) screen.append(text.getText()).append('\n');
        }
        if (token == null) screen.append("(未登录)\n");
        ViewPager vp = home.findViewById(R.id.vp);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) vp.getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            int page = i;
            waitFor(() -> !listOf(home, page).getData().isEmpty());
            screen.append("-- 第").append(i + 1).append("页 --\n");
            for (Object game : listOf(home, i).getData()) screen.append("  ").append(((TVHomePageBean) game).getGameName()).append('\n');
        }
        System.out.println(screen);
    }
}
