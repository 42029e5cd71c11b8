package com.brivofen.tuleyou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;
import com.brivofen.tuleyou.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;

public class UpdateIdleNetworkTest extends AppTestBase {
    /**
     * Twenty minutes, 20*60*1000 = 1,200,000 ms; stored click times are written relative to it,
     * e.g. now minus TIME_OUT plus 60000 is one minute inside the limit.
     */
    private static final long TIME_OUT = 20 * 60 * 1000;

    /**
     * Resetting ShadowDialog after the find means a later assertNull or updatePopup sees only
     * dialogs shown after this one; without it the same dialog would be found again.
     */
    private static Dialog updatePopup() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        ShadowDialog.reset();
        return popup;
    }

    private static void assertNoPopup(String version) throws Exception {
        useData(data -> data.replace("\"newVersion\": \"1.0.0\"", "\"newVersion\": \"" + version + "\""));
        launchHome(null);
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void sameOlderOrDotlessVersionShowsNothing() throws Exception {
        assertNoPopup("1.0.0");
        assertNoPopup("0.9.99");
        assertNoPopup("100");
    }

    @Test
    public void newerVersionShowsOncePerProcessUnlessForced() throws Exception {
        // The replace needs the data file to hold this exact text, spacing included; otherwise the
        // version stays unchanged and updatePopup waits for a dialog that never comes.
        useData(data -> data.replace("\"newVersion\": \"1.0.0\"", "\"newVersion\": \"1.0.1\""));
        launchHome(null);
        Dialog popup = updatePopup();
        assertEquals("发现新版本：1.0.1", ((TextView) popup.findViewById(R.id.tv_version)).getText().toString());
        assertFalse(shadowOf(popup).isCancelable());
        assertFalse(shadowOf(popup).isCancelableOnTouchOutside());
        // A second launch in the same process must stay silent for an update that is not forced.
        launchHome(null);
        settle();
        assertNull(ShadowDialog.getLatestDialog());

        // forceUpdate 2 with version 1.1: back must not close the prompt, and a new launch must
        // ask again despite the earlier prompt.
        useData(data -> data.replace("\"newVersion\": \"1.0.0\", \"forceUpdate\": 1", "\"newVersion\": \"1.1\", \"forceUpdate\": 2"));
        launchHome(null);
        popup = updatePopup();
        popup.onBackPressed();
        assertTrue(popup.isShowing());
        launchHome(null);
        updatePopup();
    }

    @Test
    public void confirmDownloadsAndHandsToInstaller() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Lowers the installed versionName rather than raising the served one, so the unchanged
        // served version counts as newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.9";
        MainTVActivity home = launchHome(null).get();
        Dialog popup = updatePopup();
        popup.findViewById(R.id.tv_confirm).performClick();
        assertFalse(popup.isShowing());
        Dialog download = updatePopup();
        ProgressBar progress = download.findViewById(R.id.progress);
        // The download dialog closes by itself when done, and the progress bar must then read 100.
        waitFor(() -> !download.isShowing());
        assertEquals(100, progress.getProgress());
        Intent install = started(home);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/tuleyou.apk")),
                Files.readAllBytes(new File(home.getCacheDir(), "update.apk").toPath()));

        useData(data -> data.replace("\"forceUpdate\": 1", "\"forceUpdate\": 2").replace("tuleyou.apk", "missing.apk"));
        launchHome(null);
        updatePopup().findViewById(R.id.tv_confirm).performClick();
        waitForToast("下载失败：HTTP 404");
    }

    @Test
    public void idleTimerLogsOutOnlyAfterTwentyMinutes() throws Exception {
        // every home screen's timer checks the stored time too: none may see it past the limit unguarded
        long before = System.currentTimeMillis();
        // One minute short of the limit: launching signed in must overwrite this with a fresh time
        // rather than log out.
        SpUtil.writeString("USER_CLICK_LAST_TIME", "" + (before - TIME_OUT + 60000));
        ActivityController<MainTVActivity> controller = launchHome("tk-u1001");
        assertTrue(Long.parseLong(SpUtil.readString("USER_CLICK_LAST_TIME", "")) >= before);
        // Calling the private checkClickTime by reflection runs one timer check at once instead of
        // waiting for the timer.
        Method check = MainTVActivity.class.getDeclaredMethod("checkClickTime");
        check.setAccessible(true);

        // An empty stored time must be replaced by the current time, since the next assertion
        // parses it as a long.
        SpUtil.writeString("USER_CLICK_LAST_TIME", "");
        check.invoke(controller.get());
        assertTrue(Long.parseLong(SpUtil.readString("USER_CLICK_LAST_TIME", "")) >= before);
        SpUtil.writeString("USER_CLICK_LAST_TIME", "" + (System.currentTimeMillis() - TIME_OUT + 60000));
        check.invoke(controller.get());
        assertEquals("tk-u1001", SpUtil.readString("token", ""));

        // Turns System.exit into a SecurityException so the test JVM keeps running; the empty
        // checkPermission lets every other action through.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Exactly TIME_OUT ago reaches the limit; reflection wraps the thrown exception, and
            // its message "exit 0" shows exit was called with status 0.
            SpUtil.writeString("USER_CLICK_LAST_TIME", "" + (System.currentTimeMillis() - TIME_OUT));
            check.invoke(controller.get());
        } catch (InvocationTargetException e) {
            assertEquals("exit 0", e.getCause().getMessage());
        } finally {
            // Done before any assertion: a fresh time keeps the still-running timer from hitting
            // the limit again, and removing the manager lets later exits proceed.
            SpUtil.writeString("USER_CLICK_LAST_TIME", "" + System.currentTimeMillis());
            System.setSecurityManager(null);
        }
        assertEquals("", SpUtil.readString("token", ""));

        long stop = System.currentTimeMillis();
        // Stopping must drop cTimer and store the stop time; restarting must create a timer again.
        controller.pause().stop();
        Field timer = MainTVActivity.class.getDeclaredField("cTimer");
        timer.setAccessible(true);
        assertNull(timer.get(controller.get()));
        assertTrue(Long.parseLong(SpUtil.readString("USER_CLICK_LAST_TIME", "")) >= stop);
        controller.restart().start().resume();
        assertNotNull(timer.get(controller.get()));
    }

    @Test
    public void connectivityBroadcastSwitchesWifiIcon() {
        MainTVActivity home = launchHome(null).get();
        ImageView wifi = home.findViewById(R.id.im_wif);
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network gets INTERNET capability, and its NetworkInfo is kept so the second
        // broadcast can restore what the first one removes.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        android.net.NetworkInfo info = connectivity.getActiveNetworkInfo();

        // No active NetworkInfo must switch the icon to im_wwf; restoring it must switch it back
        // to sy_wf_icon.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> true);
        assertEquals(R.mipmap.im_wwf, shadowOf(wifi.getDrawable()).getCreatedFromResId());

        shadowOf(connectivity).setActiveNetworkInfo(info);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> true);
        assertEquals(R.mipmap.sy_wf_icon, shadowOf(wifi.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newIntentInitialisesAgainOnlyAfterTwoSeconds() {
        ActivityController<MainTVActivity> controller = launchHome(null);
        ViewPager vp = controller.get().findViewById(R.id.vp);
        PagerAdapter first = vp.getAdapter();
        // The first new intent must rebuild the adapter; a second one straight after must keep it,
        // the two being under two seconds apart.
        controller.newIntent(new Intent());
        waitFor(() -> true);
        PagerAdapter second = vp.getAdapter();
        assertNotSame(first, second);
        controller.newIntent(new Intent());
        waitFor(() -> true);
        assertSame(second, vp.getAdapter());
    }
}
