package com.brivofen.tuleyou;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;
import com.brivofen.tuleyou.utils.SpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs each test class against the backend stand-in on the address the app is set to. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(Paths.get("stubs/backend/data.json"), 8765);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds; HTTP answers come from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the home screen, signed in with token (none when null), and waits for its pager. */
    public static ActivityController<MainTVActivity> launchHome(String token) {
        if (token != null) SpUtil.writeString("token", token);
        ActivityController<MainTVActivity> controller = Robolectric.buildActivity(MainTVActivity.class).setup();
        ViewPager vp = controller.get().findViewById(R.id.vp);
        waitFor(() -> vp.getAdapter() != null && listOf(controller.get(), 1).getData().size() > 0);
        return controller;
    }

    @SuppressWarnings("unchecked")
    public static BaseQuickAdapter<Object, ?> listOf(MainTVActivity activity, int page) {
        ViewPager vp = activity.findViewById(R.id.vp);
        RecyclerView rv = ((FragmentPagerAdapter) vp.getAdapter()).getItem(page).requireView().findViewById(R.id.rv);
        return (BaseQuickAdapter<Object, ?>) rv.getAdapter();
    }
}
