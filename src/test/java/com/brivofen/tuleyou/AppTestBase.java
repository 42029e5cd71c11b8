/*
 * Shared Robolectric base for the app's tests. A BackendServer is started once per test class from
 * stubs/backend/data.json on port 8765, and its call log is cleared before each test. When a test
 * has switched it to edited data through useData, it is restarted from the unedited file after
 * that test. The static helpers pump the main looper while HTTP answers come in from other
 * threads. They also open the home screen, reach the lists on its pager pages, and take the last
 * Intent a screen started.
 */
package com.brivofen.tuleyou;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;
import com.brivofen.tuleyou.utils.SpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import backend.BackendServer;

/** Runs each test class against the backend stand-in on the address the app is set to. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Relative path, so tests must run with the project directory as the working directory.
     */
    private static final Path DATA = Paths.get("stubs/backend/data.json");
    /**
     * Replaced by useData and restoreData, so callers should read this field each time rather than
     * keep the instance.
     */
    protected static BackendServer backend;
    /**
     * Static flag shared across tests; restoreData reads it after each test to decide whether a
     * restart is needed.
     */
    private static boolean edited;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The fixed port also appears in the image URLs that DialogsTest expects from the served
        // data.
        backend = BackendServer.start(DATA, 8765);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Restarts the backend on its data file changed by edit (text replacement). */
    public static void useData(UnaryOperator<String> edit) throws Exception {
        // Overwritten on every call; the edit receives the whole original file as text, so a regex
        // replacement can change any entry.
        Path file = Paths.get("target/test-data.json");
        Files.write(file, edit.apply(new String(Files.readAllBytes(DATA), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        // The old server is stopped first because the new one binds the same port.
        backend.stop();
        backend = BackendServer.start(file, 8765);
        edited = true;
    }

    @Before
    public void forgetCalls() {
        // Assertions such as calls.contains("userInfo") then see only the requests made during the
        // current test.
        backend.calls.clear();
    }

    @After
    public void restoreData() throws Exception {
        // startBackend reassigns backend from DATA, so the next test sees the original data
        // whatever the previous one edited.
        if (edited) {
            backend.stop();
            startBackend();
            edited = false;
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; HTTP answers come from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline of 15 s; on expiry the test fails with "timed out" instead of
        // hanging.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // The paused main looper only runs tasks when told to; advancing it by 10 ms runs due
            // callbacks and timers, and the sleep gives network threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs anything posted at the current time once the condition holds, so follow-up work
        // from the last answer is done too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets answers already asked for arrive and be handled. */
    public static void settle() {
        try {
            // Fixed pause; an answer that arrives later than 300 ms is not waited for.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // An always-true condition skips the loop and only runs the final idle.
        waitFor(() -> true);
    }

    public static void waitForToast(String text) {
        // Only the latest toast is compared, so a later toast with other text hides an earlier
        // match.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the home screen, signed in with token (none when null), and waits for its game lists. */
    public static ActivityController<MainTVActivity> launchHome(String token) {
        // Written before the activity is built; with null nothing is written and whatever token is
        // stored stays.
        if (token != null) SpUtil.writeString("token", token);
        ActivityController<MainTVActivity> controller = Robolectric.buildActivity(MainTVActivity.class).setup();
        ViewPager vp = controller.get().findViewById(R.id.vp);
        // The home screen counts as ready only when the pager has an adapter and the lists on both
        // page 0 and page 1 hold data.
        waitFor(() -> vp.getAdapter() != null && !listOf(controller.get(), 0).getData().isEmpty()
                && !listOf(controller.get(), 1).getData().isEmpty());
        return controller;
    }

    @SuppressWarnings("unchecked")
    public static BaseQuickAdapter<Object, ?> listOf(MainTVActivity activity, int page) {
        // Unchecked cast: items are typed as Object so any bean list can be read.
        return (BaseQuickAdapter<Object, ?>) listView(activity, page).getAdapter();
    }

    public static RecyclerView listView(MainTVActivity activity, int page) {
        ViewPager vp = activity.findViewById(R.id.vp);
        // requireView throws IllegalStateException when the page fragment has no view yet, so call
        // this only after launchHome has waited.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(page).requireView().findViewById(R.id.rv);
    }

    /** The screen that activity started last; fails when it started none. */
    public static Intent started(Activity activity) {
        // getNextStartedActivity removes the Intent from Robolectric's queue, so each call returns
        // the next started screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) fail("no screen started");
        return intent;
    }
}
