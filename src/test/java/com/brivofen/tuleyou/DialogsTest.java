/*
 * Drives the app's dialogs and Tools helpers. On the home screen, the czzx and fkbz header buttons
 * open promotion and ranking lists filled from backend answers, but only when signed in. The
 * header buttons and the avatar change their look on focus. The Tools builders are checked for
 * input checks, callbacks, countdowns and how their dialogs close. Dialogs are reached through
 * ShadowAlertDialog, and each dialog click is followed by a main-looper idle so handlers finish.
 * Further checks cover Tools member labels, date formatting, logout clearing stored keys, and SDK
 * initialisation with an empty and a non-empty key.
 */
package com.brivofen.tuleyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.tuleyou.function.maintable.adapter.AdListAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.FkListAdapter;
import com.brivofen.tuleyou.function.maintable.view.GamepadTestActivity;
import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;
import com.brivofen.tuleyou.pup.BindPhonePopup;
import com.brivofen.tuleyou.utils.FileUtils;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public class DialogsTest extends AppTestBase {

    private static Activity screen() {
        // GamepadTestActivity serves only as a host context for the dialogs.
        return Robolectric.buildActivity(GamepadTestActivity.class).setup().get();
    }

    /** The home screen signed in, once the backend's answers to its first requests are in. */
    private static MainTVActivity signedInHome() {
        // tk-u1001 is a token the backend data accepts; the waits cover the user info and both
        // image requests, then the shown user name, and settle lets the image answers be handled
        // before any button is pressed.
        MainTVActivity home = launchHome("tk-u1001").get();
        waitFor(() -> backend.calls.containsAll(List.of("userInfo", "getYhhdImages", "getFkImages")));
        waitFor(() -> "小明".equals(((TextView) home.findViewById(R.id.tv_user_name)).getText().toString()));
        settle();
        return home;
    }

    private static void click(AlertDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // The click's work is run at once so the dialog's state can be checked right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promotionsListEachImageOnlyWithLoginAndImages() throws Exception {
        MainTVActivity guest = launchHome(null).get();
        guest.findViewById(R.id.czzx).performClick();
        // A guest only gets a toast, and no dialog is created.
        assertEquals("当前尚未登录", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        signedInHome().findViewById(R.id.czzx).performClick();
        RecyclerView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rcl);
        List<String> images = new ArrayList<>();
        for (YhhdBean promo : ((AdListAdapter) list.getAdapter()).getData()) images.add(promo.getImage());
        // Image URLs point at the backend's own port, in the order the data lists them.
        assertEquals(List.of("http://127.0.0.1:8765/promo1.png", "http://127.0.0.1:8765/promo2.png"), images);

        // Cleared so the null check below cannot see the dialog from the signed-in run above.
        ShadowAlertDialog.reset();
        // The pattern only matches when the promos array is written on one line, because . does
        // not match line breaks; the replacement leaves an empty list.
        useData(data -> data.replaceAll("\"promos\": \\[.*]", "\"promos\": []"));
        signedInHome().findViewById(R.id.czzx).performClick();
        // With no promotions the button opens no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rankingListsEntriesAndClosesOnlyByItsButton() {
        signedInHome().findViewById(R.id.fkbz).performClick();
        AlertDialog ranking = ShadowAlertDialog.getLatestAlertDialog();
        List<String> names = new ArrayList<>();
        for (FkListBean entry : ((FkListAdapter) ((RecyclerView) ranking.findViewById(R.id.rcl)).getAdapter()).getData()) {
            names.add(entry.getName());
        }
        // Entries keep the order in which the backend serves them.
        assertEquals(List.of("暗影骑士", "极速狂飙", "星际突围"), names);
        ranking.onBackPressed();
        // Back does not cancel the ranking dialog; only its close button does.
        assertTrue(ranking.isShowing());
        click(ranking, R.id.close);
        assertFalse(ranking.isShowing());
    }

    @Test
    public void focusChangesHeaderLook() {
        MainTVActivity home = launchHome(null).get();
        // Five header buttons; each is focused in turn, then focus moves to the next, wrapping
        // from the last back to the first by (i + 1) % 5.
        int[] buttons = {R.id.kthy, R.id.czzx, R.id.fkbz, R.id.jcsb, R.id.bzbw};
        for (int i = 0; i < buttons.length; i++) {
            View button = home.findViewById(buttons[i]);
            assertTrue(button.requestFocus());
            // A focused button gets shape_sy_db_y, and it falls back to shape_sy_db once focus
            // leaves.
            assertEquals(R.drawable.shape_sy_db_y, shadowOf(button.getBackground()).getCreatedFromResId());
            home.findViewById(buttons[(i + 1) % buttons.length]).requestFocus();
            assertEquals(R.drawable.shape_sy_db, shadowOf(button.getBackground()).getCreatedFromResId());
        }
        View avatar = home.findViewById(R.id.cv_user_photo);
        avatar.requestFocus();
        // The avatar's scale is animated, so the clock is advanced 500 ms before the final scale
        // of 1.15 is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1.15f, avatar.getScaleX(), 0.001f);
    }

    @Test
    public void waitDialogShowsQueueAndClosesOnlyByItsButton() {
        boolean[] back = {false};
        // With 3 passed as the queue count, the text reports 3 people ahead and the count view is
        // visible.
        AlertDialog dialog = Tools.showWaitDialog(screen(), 1, 3, () -> back[0] = true);
        TextView count = dialog.findViewById(R.id.id_wait_num);
        assertEquals("排队中，您前面还有3人", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        dialog.onBackPressed();
        // Back leaves the wait dialog open; only its close button dismisses it and runs the
        // callback.
        assertTrue(dialog.isShowing());
        click(dialog, R.id.iv_close);
        assertFalse(dialog.isShowing());
        assertTrue(back[0]);
    }

    @Test
    public void enterpriseIdIsSavedThenDeleted() {
        Activity activity = screen();
        String[] seen = new String[2];
        AlertDialog dialog = Tools.showQyDialog(activity, id -> {
            seen[0] = id;
            // The stored file is read inside the callback, so the id must already be written when
            // the callback runs.
            seen[1] = FileUtils.getFileStr(activity);
        });
        click(dialog, R.id.txt_confirm_key);
        // Confirming with an empty field shows a toast and keeps the dialog open.
        assertEquals("请输入企业ID", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_input_channel)).setText("QY888");
        click(dialog, R.id.txt_confirm_key);
        assertEquals("QY888", seen[0]);
        assertEquals("QY888", seen[1]);
        assertFalse(dialog.isShowing());
        FileUtils.deleteChannle();
        // After deleteChannle, the stored value reads back as an empty string.
        assertEquals("", FileUtils.getFileStr(activity));
    }

    @Test
    public void bindPhoneChecksInputAndCountsDown() {
        List<String> calls = new ArrayList<>();
        AlertDialog dialog = Tools.showZcDialog(screen(), "", new BindPhonePopup.onBindPhoneCallBack() {
            @Override
            public void confirmOnClick(String phone, String code) {
                calls.add("confirm " + phone + " " + code);
            }

            @Override
            public void getCodeOnClick(String phone) {
                calls.add("code " + phone);
            }
        });
        EditText phone = dialog.findViewById(R.id.edt_input_phone);
        EditText code = dialog.findViewById(R.id.edt_input_code);
        TextView getCode = dialog.findViewById(R.id.tv_get_messageCode);
        // An empty number, an 11-digit number starting 12 and a 10-digit number are all refused by
        // confirm; the get-code clicks with them reach no callback either, as the final call list
        // shows.
        for (String wrong : new String[]{"", "12800000000", "1380000000"}) {
            ShadowToast.reset();
            phone.setText(wrong);
            click(dialog, R.id.txt_confirm_bind);
            assertEquals("请正确输入手机号码", ShadowToast.getTextOfLatestToast());
            click(dialog, R.id.tv_get_messageCode);
        }
        phone.setText("13800000000");
        click(dialog, R.id.txt_confirm_bind);
        // A valid number with no code is refused with a different toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        code.setText("1234");
        click(dialog, R.id.txt_confirm_bind);
        click(dialog, R.id.tv_get_messageCode);
        // Exactly two callbacks: one confirm and one code request, both with the valid number.
        assertEquals(List.of("confirm 13800000000 1234", "code 13800000000"), calls);
        // The get-code button stays unclickable while the countdown runs.
        assertFalse(getCode.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second in the label reads 59s, so the countdown starts at 60 seconds; after 60 more
        // it shows the retry text and is clickable again.
        assertEquals("59s", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }

    @Test
    public void inviteMembershipAndNoticeDialogs() {
        Activity activity = screen();
        List<String> codes = new ArrayList<>();
        AlertDialog invite = Tools.showYqDialog(activity, codes::add);
        click(invite, R.id.tv_lq);
        // An empty invite code is refused with a toast, and the callback is not called.
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) invite.findViewById(R.id.et)).setText("YQ2024");
        click(invite, R.id.tv_lq);
        assertEquals(List.of("YQ2024"), codes);

        // This builder's dialog is not returned, so it is taken from ShadowAlertDialog.
        Tools.showHydhDialog(activity);
        AlertDialog exchange = ShadowAlertDialog.getLatestAlertDialog();
        click(exchange, R.id.close);
        assertFalse(exchange.isShowing());

        AlertDialog notice = Tools.showHySmDialog(activity);
        // The notice dialog is returned unshown and can be cancelled.
        assertFalse(notice.isShowing());
        assertTrue(shadowOf(notice).isCancelable());
    }

    @Test
    public void memberLabelsDatesLogoutAndSdkInit() {
        TextView label = new TextView(screen());
        String[] labels = {"普通用户", "月卡会员", "季卡会员", "年卡会员", "普通用户", "VIP月卡会员", "VIP季卡会员", "VIP年卡会员", "普通用户"};
        // Types 0 to 8; types 0, 4 and 8 share a label and 5 to 7 give the VIP forms of 1 to 3; an
        // odd second argument colours the label #FD651B, an even one white.
        for (int type = 0; type < labels.length; type++) {
            assertEquals(labels[type], Tools.getMemberStr(String.valueOf(type), type % 2, label));
            assertEquals(type % 2 == 1 ? Color.parseColor("#FD651B") : Color.WHITE, label.getCurrentTextColor());
        }
        // Only the day part of "yyyy-MM-dd HH:mm" is kept; another format or null gives "".
        assertEquals("2024-03-05", Tools.getDate("2024-03-05 18:30"));
        assertEquals("", Tools.getDate("05/03/2024"));
        assertEquals("", Tools.getDate((String) null));
        // The millis are built from local noon in the system zone, and the same calendar day is
        // expected back.
        long noon = LocalDate.of(2024, 3, 5).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("2024-03-05", Tools.getDate(noon));

        for (String key : new String[]{"token", "userInfo", "checkStyle", "CDKEY"}) SpUtil.writeString(key, "x");
        Tools.logout();
        assertEquals(List.of("", "", "", "x"), List.of(SpUtil.readString("token", ""), SpUtil.readString("userInfo", ""),
                SpUtil.readString("checkStyle", ""), SpUtil.readString("CDKEY", "")));

        // A non-empty key raises no toast; an empty key shows the init-failure toast.
        Tools.initHmCloudSDK(label.getContext(), "tuleyou-x86-access-key");
        assertNull(ShadowToast.getTextOfLatestToast());
        Tools.initHmCloudSDK(label.getContext(), "");
        assertEquals("游戏初始化失败，请重新打开app", ShadowToast.getTextOfLatestToast());
    }
}
