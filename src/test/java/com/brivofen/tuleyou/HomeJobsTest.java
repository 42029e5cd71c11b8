/*
 * End-to-end tests of the home screen against backend answers, chosen through stored tokens:
 * tk-u1001, tk-u1002 and tk-u1003 are accepted, tk-expired is refused. The tests cover the header
 * for guests and members, the expiry reminder and the game list reload on resume. They also cover
 * the screen with an empty SDK key, the login round trip and a refused token. Game launching is
 * gated by login, game support, READ_PHONE_STATE and remaining time, and remote keys turn pages
 * and open the focused game. Helpers wait for a user's phone to appear or a list row to exist.
 * Every started Intent is checked both by class name and by manifest resolution.
 */
package com.brivofen.tuleyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.databinding.ActivityGameSearchBinding;
import com.brivofen.tuleyou.databinding.ActivityMineLandBinding;
import com.brivofen.tuleyou.databinding.ActivityTopupCenterBinding;
import com.brivofen.tuleyou.function.details.view.TopupCenterActivity;
import com.brivofen.tuleyou.function.hmcloud.HmCloudMainActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.function.maintable.view.GameDetailActivity;
import com.brivofen.tuleyou.function.maintable.view.GameSearchActivity;
import com.brivofen.tuleyou.function.maintable.view.GamepadTestActivity;
import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;
import com.brivofen.tuleyou.function.maintable.view.MineActivity;
import com.brivofen.tuleyou.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

public class HomeJobsTest extends AppTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MainTVActivity homeSignedIn(String token, String phone) {
        MainTVActivity home = launchHome(token).get();
        // The shown phone number is used as the sign that the user info answer has been applied to
        // the header.
        waitFor(() -> phone.equals(text(home, R.id.tv_phone)));
        return home;
    }

    private static void clickGame(MainTVActivity home, int position) {
        // A view holder exists only once the list has laid out that position, so the click waits
        // for it.
        waitFor(() -> listView(home, 0).findViewHolderForAdapterPosition(position) != null);
        listView(home, 0).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // resolveActivity returns non-null only when the manifest declares the target screen.
        assertNotNull("declared in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
    }

    @Test
    public void withoutLoginHeaderHidesUserAndAsksNothing() {
        MainTVActivity home = launchHome(null).get();
        // A guest keeps the default avatar image, and every user field in the header is hidden.
        assertEquals(R.mipmap.icon_person_bg, shadowOf(((ImageView) home.findViewById(R.id.cv_user_photo)).getDrawable()).getCreatedFromResId());
        for (int id : new int[]{R.id.tv_user_name, R.id.tv_phone, R.id.jf, R.id.tv_vip_name, R.id.tv_vip_time}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
        // Without a token, the user info request is never sent.
        assertFalse(backend.calls.contains("userInfo"));
    }

    @Test
    public void storedLoginFillsHeader() {
        MainTVActivity home = homeSignedIn("tk-u1001", "13800000001");
        assertEquals("小明", text(home, R.id.tv_user_name));
        assertEquals("我的积分：120", text(home, R.id.jf));
        assertEquals("年卡会员", text(home, R.id.tv_vip_name));
        // Odd member types give this orange, the same colour the label test in DialogsTest
        // expects.
        assertEquals(0xFFFD651B, ((TextView) home.findViewById(R.id.tv_vip_name)).getCurrentTextColor());
        // The served expiry is 30 days from today, so this text changes with the date the test
        // runs.
        assertEquals(LocalDate.now().plusDays(30) + "到期", text(home, R.id.tv_vip_time));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        home = homeSignedIn("tk-u1003", "13800000003");
        assertEquals("普通用户", text(home, R.id.tv_vip_name));
        assertEquals(0xFFFFFFFF, ((TextView) home.findViewById(R.id.tv_vip_name)).getCurrentTextColor());
        // tk-u1003 has no membership: the expiry text is empty and the user name is hidden.
        assertEquals("", text(home, R.id.tv_vip_time));
        assertEquals(View.GONE, home.findViewById(R.id.tv_user_name).getVisibility());
    }

    @Test
    public void fewDaysLeftOpensReminder() {
        ActivityController<MainTVActivity> controller = launchHome("tk-u1002");
        // tk-u1002's membership ends in 5 days, which opens the reminder dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的会员将于5天后到期，为避免影响您的使 用体验请及时续费", ((TextView) reminder.findViewById(R.id.content)).getText().toString());
        reminder.findViewById(R.id.tv_xf).performClick();
        assertFalse(reminder.isShowing());
        // The renew button closes the reminder and starts the top-up screen.
        assertOpens(TopupCenterActivity.class, started(controller.get()));

        // Each resume shows a fresh reminder dialog, not the one already closed.
        controller.pause().resume();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != reminder && again.isShowing());
        again.findViewById(R.id.close).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void gameListsLoadAgainAndFailedSdkInitLeavesNoPager() {
        ActivityController<MainTVActivity> controller = launchHome(null);
        // Requests are counted before the resume, so the wait below passes only on a new
        // tvHomePage request.
        long loads = backend.calls.stream().filter("tvHomePage"::equals).count();
        controller.pause().resume();
        waitFor(() -> backend.calls.stream().filter("tvHomePage"::equals).count() > loads);

        String key = AppConstant.HmCloudConstant.mBid_X86;
        // Changed only for this screen and restored in finally, because the field is static and
        // other tests need the real key.
        AppConstant.HmCloudConstant.mBid_X86 = "";
        try {
            // Built directly because launchHome would wait for a pager adapter that never comes
            // here.
            MainTVActivity home = Robolectric.buildActivity(MainTVActivity.class).setup().get();
            waitForToast("游戏初始化失败，请重新打开app");
            assertNull(((ViewPager) home.findViewById(R.id.vp)).getAdapter());
        } finally {
            AppConstant.HmCloudConstant.mBid_X86 = key;
        }
    }

    @Test
    public void loginSignsInAndHomeReloads() {
        MainTVActivity home = launchHome(null).get();
        // The START key on a guest's home screen opens login.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_START));
        Intent toLogin = started(home);
        assertOpens(LoginActivity.class, toLogin);
        // The login screen is built from the same Intent home started, so its result can be sent
        // back below.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        EditText pwd = login.findViewById(R.id.et_password);
        login.findViewById(R.id.tv_login).performClick();
        // Empty fields give a toast without a request.
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        pwd.setText("000000");
        login.findViewById(R.id.tv_login).performClick();
        // A wrong password shows the backend's refusal and the screen stays open.
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        pwd.setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        // The right password stores tk-u1001 and finishes with RESULT_OK.
        waitFor(login::isFinishing);
        assertEquals("tk-u1001", SpUtil.readString("token", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        backend.calls.clear();
        // Hands the result to home as if login had returned, and home then loads user info and
        // both image lists.
        shadowOf(home).receiveResult(toLogin, Activity.RESULT_OK, null);
        waitFor(() -> "小明".equals(text(home, R.id.tv_user_name)));
        waitFor(() -> backend.calls.containsAll(List.of("userInfo", "getYhhdImages", "getFkImages")));
    }

    @Test
    public void refusedTokenLogsOutAndOpensLogin() {
        // Stored before the launch so that clearing it on refusal can be seen.
        SpUtil.writeObject("userInfo", new DPageBase());
        MainTVActivity home = launchHome("tk-expired").get();
        waitForToast("登录已失效,请再次尝试!");
        assertEquals("", SpUtil.readString("token", ""));
        // A refused token clears both the token and the stored user info, then opens login.
        assertNull(SpUtil.readObject("userInfo", ""));
        assertOpens(LoginActivity.class, started(home));
    }

    @Test
    public void choosingAGameChecksLoginTimeGameAndPermission() {
        MainTVActivity home = launchHome(null).get();
        clickGame(home, 0);
        // peek leaves the Intent queued for started to take.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertOpens(LoginActivity.class, started(home));

        // Granted before the signed-in click so the permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainTVActivity signedIn = homeSignedIn("tk-u1001", "13800000001");
        clickGame(signedIn, 0);
        waitFor(() -> shadowOf(signedIn).peekNextStartedActivity() != null);
        Intent game = started(signedIn);
        assertOpens(HmCloudMainActivity.class, game);
        HmOpenGameBean bean = (HmOpenGameBean) game.getSerializableExtra(HmCloudMainActivity.HM_OPEN_GAME);
        // The bean carries the first game's type, package and channel, 300 minutes of remaining
        // time, and the user id u1001 that goes with tk-u1001.
        assertEquals(List.of(1, "com.demo.shadowknight", 300L, "hm01", "u1001", "30101"), List.of(bean.getGameType(),
                bean.getPackageName(), bean.getRemainingDuration(), bean.getGameChannel(), bean.getUserID(), bean.getChannelCode()));
        assertFalse(bean.getCtoken().isEmpty());
        Activity cloud = Robolectric.buildActivity(HmCloudMainActivity.class, game).setup().get();
        // The cloud screen shows the package and the same 300 minutes.
        assertEquals("正在启动：com.demo.shadowknight\n剩余时长：300分钟",
                ((TextView) ((ViewGroup) cloud.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());

        clickGame(signedIn, 1);
        // The second game in the list is refused as unsupported.
        waitForToast("暂不支持该游戏");

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        clickGame(signedIn, 0);
        waitFor(() -> shadowOf(signedIn).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(signedIn).getLastRequestedPermission();
        // The denial is sent back with the request's own code and permissions, which leads to the
        // permission-denied toast.
        signedIn.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitForToast("权限被拒绝");

        MainTVActivity shortOfTime = homeSignedIn("tk-u1002", "13800000002");
        clickGame(shortOfTime, 0);
        // tk-u1002's remaining time is too short for the first game.
        waitForToast("当前套餐时长不足");
    }

    @Test
    public void remoteKeysTurnPagesAndOpenFocusedGame() {
        MainTVActivity home = homeSignedIn("tk-u1001", "13800000001");
        ViewPager vp = home.findViewById(R.id.vp);
        waitFor(() -> listView(home, 0).findViewHolderForAdapterPosition(0) != null);
        View game = listView(home, 0).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(game.requestFocus());
        // Robolectric must also be told the focused view so that key handling finds it.
        shadowOf(home).setCurrentFocus(game);
        // the pager scrolls as it is drawn: draw the screen while waiting
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        View menu = home.findViewById(R.id.top_menu);
        // DPAD_DOWN moves the pager to page 1 and hides the top menu; DPAD_UP brings both back.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        waitFor(() -> draw(home, canvas) && menu.getVisibility() == View.GONE);
        assertEquals(1, vp.getCurrentItem());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        waitFor(() -> draw(home, canvas) && menu.getVisibility() == View.VISIBLE);
        assertEquals(0, vp.getCurrentItem());

        // With a game focused, START opens that game's detail screen, whose name and description
        // come from the backend.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_START));
        Intent detail = started(home);
        assertOpens(GameDetailActivity.class, detail);
        Activity screen = Robolectric.buildActivity(GameDetailActivity.class, detail).setup().get();
        waitFor(() -> "暗影骑士".equals(text(screen, R.id.game_name)));
        assertEquals("骑士穿越暗影王国的冒险。", text(screen, R.id.game_des));
    }

    @Test
    public void headerButtonsOpenTheirScreens() {
        MainTVActivity guest = launchHome(null).get();
        // A guest gets a toast from kthy, and no screen is started.
        guest.findViewById(R.id.kthy).performClick();
        assertEquals("当前尚未登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guest).getNextStartedActivity());

        MainTVActivity home = homeSignedIn("tk-u1001", "13800000001");
        home.findViewById(R.id.cv_user_photo).performClick();
        // The binding in use is the generated implementation, so its superclass is compared with
        // the binding class.
        assertEquals(ActivityMineLandBinding.class, bindingOf(MineActivity.class, started(home)).getClass().getSuperclass());
        home.findViewById(R.id.kthy).performClick();
        assertEquals(ActivityTopupCenterBinding.class, bindingOf(TopupCenterActivity.class, started(home)).getClass().getSuperclass());
        home.findViewById(R.id.bzbw).performClick();
        Intent search = started(home);
        ActivityGameSearchBinding searchBinding = (ActivityGameSearchBinding) bindingOf(GameSearchActivity.class, search);
        searchBinding.back.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The search screen's back button finishes that screen.
        assertTrue(((Activity) searchBinding.getRoot().getContext()).isFinishing());

        home.findViewById(R.id.jcsb).performClick();
        Intent gamepad = started(home);
        assertOpens(GamepadTestActivity.class, gamepad);
        Activity test = Robolectric.buildActivity(GamepadTestActivity.class, gamepad).setup().get();
        // The gamepad test screen shows the name of the last key pressed.
        test.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A));
        assertEquals(KeyEvent.keyCodeToString(KeyEvent.KEYCODE_BUTTON_A), ((TextView) ((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    private static boolean draw(Activity activity, Canvas canvas) {
        // Draws the whole window into the canvas and always returns true, so it can head a
        // condition joined by && inside waitFor.
        activity.getWindow().getDecorView().draw(canvas);
        return true;
    }

    /** Opens the started screen and gives the binding of its layout. */
    private static ViewDataBinding bindingOf(Class<? extends Activity> screen, Intent intent) {
        // Checks the Intent's target first, then builds that screen from it.
        assertOpens(screen, intent);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
