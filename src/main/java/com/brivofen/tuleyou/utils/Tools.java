/*
 * Static helpers shared by the app's screens: a focus scale animation, cloud game SDK start-up,
 * logout, date formatting, phone checking with an SMS countdown, a member label and a set of
 * AlertDialogs. Every dialog helper inflates its own layout into a builder, and all but
 * showHySmDialog show it and then set the window size from dimension resources. Buttons swap
 * backgrounds or scale when focus changes, so focus movement is visible. Input dialogs check their
 * text locally and hand it to a caller callback, and showQyDialog also persists its value through
 * FileUtils.
 */
package com.brivofen.tuleyou.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haima.hmcp.Constants;
import com.haima.hmcp.HmcpManager;
import com.haima.hmcp.listeners.OnInitCallBackListener;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.function.hmcloud.OnBackClick;
import com.brivofen.tuleyou.function.maintable.adapter.AdListAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.FkListAdapter;
import com.brivofen.tuleyou.function.pup.CallBack1;
import com.brivofen.tuleyou.pup.BindPhonePopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class Tools {

    /**
     * 根据按钮获焦时的状态进行放大或缩小
     */
    public static void animateView(boolean animateToLarge, View view) {

        // Focused views grow to 115% in both axes and unfocused ones return to 100%. Because each
        // animator runs from the current value to an absolute target, repeated focus changes never
        // compound the scale.
        float sizeX = animateToLarge ? 1.15f : 1.0f;
        float sizeY = animateToLarge ? 1.15f : 1.0f;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", sizeX);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", sizeY);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes run in one set for 200 ms, so the view stays proportional while it scales.
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(200);
        animatorSet.start();
    }


    public static void initHmCloudSDK(Context context, String accessKeyId) {
        // The SDK's debug, info and error log flags are switched on before init. The Bundle then
        // carries the access key and the fixed channel id from AppConstant.
        Constants.IS_DEBUG = true;
        Constants.IS_INFO = true;
        HmcpManager mHmcpManager = HmcpManager.getInstance();
        Constants.IS_DEBUG = true;
        Constants.IS_ERROR = true;
        Constants.IS_INFO = true;
        Bundle mbundle = new Bundle();
        mbundle.putString(HmcpManager.ACCESS_KEY_ID, accessKeyId);
        mbundle.putString(HmcpManager.CHANNEL_ID, AppConstant.HmCloudConstant.mChannelID);
        mHmcpManager.init(mbundle, context, new OnInitCallBackListener() {
            @Override
            public void success() {
                Log.e("wwqq", "init success--------");
            }

            @Override
            public void fail(String s) {
                // On failure the user gets a long toast asking them to reopen the app; success is
                // only logged.
                Log.e("wwqq", "init fail--------" + s);
                ToastUtils.showLong("游戏初始化失败，请重新打开app");
            }
        });
    }

    /**
     * 注销登录
     */
    public static void logout() {
        SpUtil.removeSp("token");
        SpUtil.removeSp("userInfo");
        SpUtil.removeSp("checkStyle");
    }

    /**
     * Non-cancelable queue dialog. Its close button dismisses it and then calls back.onClick, and
     * the dialog is returned so the caller can also dismiss it.
     */
    public static AlertDialog showWaitDialog(Context context, int member_type, int count, OnBackClick back) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_wait, null);
        builder.setView(view);
        view.setBackgroundColor(Color.TRANSPARENT);
        builder.setCancelable(false);
        builder.create();

        AlertDialog customAlert = builder.show();
        // getDimension returns pixels for the dp resource, truncated to int, so the size follows
        // screen density.
        int width = (int) context.getResources().getDimension(R.dimen.dp_280); // 替换为你想要的宽度
        int height = (int) context.getResources().getDimension(R.dimen.dp_140); // 替换为你想要的高度
        customAlert.getWindow().setLayout(width, height);
        //设置排队文本
        TextView tv = view.findViewById(R.id.id_wait_num);
        // With count 3 the text reads 排队中，您前面还有3人.
        String str = "排队中，您前面还有" + count + "人";
        tv.setText(str);
        LinearLayout iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            customAlert.dismiss();
            back.onClick();
        });

        iv_close.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                iv_close.setBackgroundResource(R.drawable.sl_or_bg);
            } else {
                iv_close.setBackgroundResource(R.drawable.sl_tr_bg);
            }
        });

        // Focus starts on the close button, so its focused background shows at once.
        iv_close.requestFocus();

        return customAlert;
    }

    /**
     * Cancelable dialog that lists dataList horizontally through AdListAdapter. It is not
     * returned, so only cancelling closes it.
     */
    public static void showYhhdDialog(Context context, List<YhhdBean> dataList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_yhhd_dialog, null);
        builder.setView(view);
        RecyclerView rcl = view.findViewById(R.id.rcl);
        AdListAdapter adListAdapter = new AdListAdapter(dataList);
        rcl.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rcl.setAdapter(adListAdapter);
        builder.setCancelable(true);
        builder.create();

        AlertDialog customAlert = builder.show();
        int width = (int) context.getResources().getDimension(R.dimen.dp_500); // 替换为你想要的宽度
        int height = (int) context.getResources().getDimension(R.dimen.dp_220); // 替换为你想要的高度
        customAlert.getWindow().setLayout(width, height);
        customAlert.getWindow().setBackgroundDrawableResource(R.drawable.bg_trans_r8);
    }

    public static String getDate(String timeStamp) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault());
            Date date = sdf.parse(timeStamp);
            if (date != null) {
                return sdf.format(date);
            }

        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Formats a timestamp in milliseconds as yyyy-MM-dd in the default time zone.
     */
    public static String getDate(long timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeStamp));
    }

    /**
     * Non-cancelable dialog for entering an ID. Confirm rejects empty input with a toast.
     * Otherwise it writes the text with FileUtils.saveFile before calling back and dismissing, so
     * getFileStr can return the text later. With a null callback the click does nothing.
     */
    public static AlertDialog showQyDialog(Context context, CallBack1<String> back) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_merchant, null);
        builder.setView(view);

        builder.setCancelable(false);
        builder.create();
        AlertDialog customAlert = builder.show();
        int width = (int) context.getResources().getDimension(R.dimen.dp_300); // 替换为你想要的宽度
        int height = (int) context.getResources().getDimension(R.dimen.dp_150); // 替换为你想要的高度
        customAlert.getWindow().setLayout(width, height);

        EditText mEdtInputChannel = view.findViewById(R.id.edt_input_channel);
        TextView txt_confirm_key = view.findViewById(R.id.txt_confirm_key);

        txt_confirm_key.setOnClickListener(v -> {
            if (back != null) {
                String key = mEdtInputChannel.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.showShort("请输入企业ID");
                    return;
                }
                FileUtils.saveFile(context, key);
                back.call(key);
                customAlert.dismiss();

            }
        });

        txt_confirm_key.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The confirm button shows one mipmap icon while focused and another while not.
                txt_confirm_key.setBackgroundResource(R.mipmap.icon_merchant_ok);
            } else {
                txt_confirm_key.setBackgroundResource(R.mipmap.icon_merchant_no);
            }
        });

        return customAlert;
    }

    /**
     * Non-cancelable list dialog, shown through FkListAdapter in a horizontal row and closed only
     * by its close button.
     */
    public static void showFkDialog(Context context, List<FkListBean> dataList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_fk_dialog, null);
        builder.setView(view);
        LinearLayout close = view.findViewById(R.id.close);
        RecyclerView rcl = view.findViewById(R.id.rcl);
        FkListAdapter fkListAdapter = new FkListAdapter(dataList);
        rcl.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rcl.setAdapter(fkListAdapter);
        builder.setCancelable(false);
        builder.create();

        AlertDialog customAlert = builder.show();
        int width = (int) context.getResources().getDimension(R.dimen.dp_260); // 替换为你想要的宽度
        int height = (int) context.getResources().getDimension(R.dimen.dp_180); // 替换为你想要的高度
        customAlert.getWindow().setLayout(width, height);
        close.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Here the focused close button gets sl_tr_bg and the unfocused one sl_or_bg, the
                // reverse of the pairing in showWaitDialog.
                close.setBackgroundResource(R.drawable.sl_tr_bg);
            } else {
                close.setBackgroundResource(R.drawable.sl_or_bg);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }

    /**
     * Fixed-content dialog whose only control is a close button, handled the same way as in
     * showFkDialog.
     */
    public static void showHydhDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_hydh_dialog, null);
        builder.setView(view);

        LinearLayout close = view.findViewById(R.id.close);

        builder.setCancelable(false);
        builder.create();

        AlertDialog customAlert = builder.show();
        int width = (int) context.getResources().getDimension(R.dimen.dp_400); // 替换为你想要的宽度
        int height = (int) context.getResources().getDimension(R.dimen.dp_220); // 替换为你想要的高度
        customAlert.getWindow().setLayout(width, height);

        close.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                close.setBackgroundResource(R.drawable.sl_tr_bg);
            } else {
                close.setBackgroundResource(R.drawable.sl_or_bg);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }


    /**
     * Phone binding dialog. Confirm checks that the phone is present, then its format, then that
     * the code is present. It stops at the first failure with a toast and otherwise passes both
     * values to back.confirmOnClick. It does not dismiss itself, so the caller closes the returned
     * dialog.
     */
    public static AlertDialog showZcDialog(Context context, String num, BindPhonePopup.onBindPhoneCallBack back) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_zc_bd_dialog, null);
        builder.setView(view);

        builder.setCancelable(false);
        builder.create();
        AlertDialog customAlert = builder.show();
        int width = (int) context.getResources().getDimension(R.dimen.dp_240); // 替换为你想要的宽度
        int height = (int) context.getResources().getDimension(R.dimen.dp_180); // 替换为你想要的高度
        customAlert.getWindow().setLayout(width, height);

        EditText phoneEdit = view.findViewById(R.id.edt_input_phone);
        EditText edtInputCode = view.findViewById(R.id.edt_input_code);
        TextView tvGetMessageCode = view.findViewById(R.id.tv_get_messageCode);
        TextView txt_confirm_key = view.findViewById(R.id.txt_confirm_bind);

        //绑定手机号
        txt_confirm_key.setOnClickListener(v -> {
            if (back != null) {
                String phone = phoneEdit.getText().toString();
                String code = edtInputCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请正确输入手机号码");
                    return;
                }
                if (!isValidPhoneNumber(phone)) {
                    ToastUtils.showShort("请正确输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                back.confirmOnClick(phone, code);
            }

        });

        tvGetMessageCode.setOnClickListener(v -> {
            if (back != null) {
                String phone = phoneEdit.getText().toString();
                // A code request needs a valid phone. The countdown starts right after the
                // callback, without waiting for any result, and makes the button unclickable for
                // 60 seconds.
                if (TextUtils.isEmpty(phone) || !isValidPhoneNumber(phone)) {
                    ToastUtils.showShort("请正确输入手机号码");
                    return;
                }
                back.getCodeOnClick(phone);
                startCountdown(tvGetMessageCode);
            }

        });

        tvGetMessageCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus scales the get-code button using the same animation as other focusable
                // views.
                Tools.animateView(hasFocus, v);
            }
        });

        return customAlert;
    }

    /**
     * Invite code dialog. Non-empty text goes to callBack and the dialog stays open, so the caller
     * dismisses the returned instance.
     */
    public static AlertDialog showYqDialog(Context context, CallBack1<String> callBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_yq_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        builder.create();
        AlertDialog customAlert = builder.show();
        int width = (int) context.getResources().getDimension(R.dimen.dp_300); // 替换为你想要的宽度
        int height = (int) context.getResources().getDimension(R.dimen.dp_180); // 替换为你想要的高度
        customAlert.getWindow().setLayout(width, height);

        EditText et = view.findViewById(R.id.et);
        TextView txt_confirm_key = view.findViewById(R.id.tv_lq);
        txt_confirm_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et.getText().toString();
                if (s.isEmpty()) {
                    ToastUtils.showShort("邀请码不能为空");
                    return;
                }
                callBack.call(s);
            }
        });
        return customAlert;
    }


    /**
     * Unlike the other helpers this one only creates the dialog and sizes its window; the caller
     * must call show().
     */
    public static AlertDialog showHySmDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_hy_sm, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        int width = (int) context.getResources().getDimension(R.dimen.dp_320); // 自定义的宽度
        int height = (int) context.getResources().getDimension(R.dimen.dp_120); // 自定义的高度
        dialog.getWindow().setLayout(width, height);
        return dialog;
    }

    /*手机号合法校验*/
    private static boolean isValidPhoneNumber(String phoneNumber) {
        // Exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more. Text
        // starting with 12, or only 10 digits long, fails. matches() already requires a
        // whole-string match.
        String regex = "^[1][3456789][0-9]{9}$"; // 中国大陆手机号码格式
        return phoneNumber.matches(regex);
    }

    private static final long COUNTDOWN_TIME = 60000; // 60秒
    private static final long INTERVAL = 1000; // 间隔1秒

    /*启动倒计时*/
    public static void startCountdown(TextView tvGetMessageCode) {
        // Shows 60s at once so the button is never blank before the first tick. Each tick shows
        // the whole seconds left by integer division, so 59,400 ms left shows 59s. When the timer
        // finishes, the button is clickable again and shows the retry text.
        tvGetMessageCode.setClickable(false);
        tvGetMessageCode.setText("60s");
        CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_TIME, INTERVAL) {
            @Override

            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                tvGetMessageCode.setText(seconds + "s");
            }

            @Override
            public void onFinish() {
                tvGetMessageCode.setClickable(true);
                tvGetMessageCode.setText("重新获取验证码");
            }
        };
        countDownTimer.start();
    }

    /*判断会员类型来显示对应的颜色*/
    public static String getMemberStr(String member_type, int member_on, TextView tv) {
        // Starts with "1" as the monthly card label and every other value as an ordinary user. The
        // later checks override that for 2, 3, 5, 6 and 7, so any other value, such as "4", stays
        // an ordinary user.
        String str = member_type.equals("1") ? "月卡会员" : "普通用户";
        if (member_type.equals("2")) {
            str = "季卡会员";
        }
        if (member_type.equals("3")) {
            str = "年卡会员";
        }
        if (member_type.equals("5")) {
            str = "VIP月卡会员";
        }
        if (member_type.equals("6")) {
            str = "VIP季卡会员";
        }
        if (member_type.equals("7")) {
            str = "VIP年卡会员";
        }

        // The TextView is recolored as a side effect: member_on 1 gets the fixed highlight color
        // and any other value gets white. Only the label is returned.
        if (member_on == 1) {
            tv.setTextColor(Color.parseColor("#FD651B"));
        } else {
            tv.setTextColor(Color.WHITE);
        }

        return str;
    }
}
