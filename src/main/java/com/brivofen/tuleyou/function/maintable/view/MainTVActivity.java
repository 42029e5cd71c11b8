/*
 * Hosts a TV home screen that loads data through the view model and reacts to its LiveData events.
 * Token-gated calls fetch user info and the two image lists (yhList, fkList), and a version check
 * runs for every user. When a non-empty category list arrives, HmcpManager is initialised; on
 * success a two-page ViewPager is built. Its pages call back through StartGameHelper to request
 * open info, and the resulting hmOpenEvent drives startGame, which checks remaining minutes and a
 * phone-state permission before launching HmCloudMainActivity. A java.util.Timer compares a stored
 * last-activity time against a 20-minute limit, and a main-looper handler defers reloads and pager
 * refreshes. A broadcast receiver swaps the Wi-Fi icon on connectivity changes.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.haima.hmcp.Constants;
import com.haima.hmcp.HmcpManager;
import com.haima.hmcp.listeners.OnInitCallBackListener;
import com.limelight.utils.VersionUtils;
import com.lxj.xpopup.XPopup;
import com.brivofen.mylibrary.bean.AppVersionBean;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.mylibrary.bean.StartConnectBean;
import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.App;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.databinding.ActivityMainTvBinding;
import com.brivofen.tuleyou.function.details.view.TopupCenterActivity;
import com.brivofen.tuleyou.function.hmcloud.HmCloudMainActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.function.maintable.StartGameHelper;
import com.brivofen.tuleyou.function.maintable.adapter.MainMenuAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.MainTVAdapter;
import com.brivofen.tuleyou.function.maintable.model.MainTVViewModel;
import com.brivofen.tuleyou.pup.ProgressBarPopupView;
import com.brivofen.tuleyou.pup.UpdatePopupView;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The binding and viewModel fields used throughout come from AppBaseActivity, typed here as
 * ActivityMainTvBinding and MainTVViewModel.
 */
public class MainTVActivity extends AppBaseActivity<ActivityMainTvBinding, MainTVViewModel> {
    /**
     * Resolved at runtime from the concrete class, and used as the tag of the version-check log
     * line.
     */
    private final String TAG = getClass().getSimpleName();
    //type
    public static final String TOLOGINACTIVITYTYPE = "type";

    /**
     * Refilled from SpUtil's "userInfo" object each time initUserInfo runs; null means no cached
     * user.
     */
    private DPageBase userInfo;
    /**
     * Created in surfaceCreated only when null, and released and nulled in surfaceDestroyed, so at
     * most one player exists per surface.
     */
    private MediaPlayer mPlayer;
    private StyledPlayerView mVideoView;

    private int currentIndex = 0;
    /**
     * "what" values for MyHandler. EXOPLAYER_CODE loads categories 300 ms after initData, and
     * DATA_CODE retries that load 5 s after onStart.
     */
    public static final int EXOPLAYER_CODE = 1111;
    public static final int DATA_CODE = 2222;
    /**
     * Matched in onActivityResult. Logins started from this class use the literal 123 instead,
     * which takes the refresh-only branch.
     */
    public static final int REQUEST_CODE = 108;
    public static final int FRAGMENT_CODE = 3333;
    public static final int REQUEST_CODE_TOMINE = 110;
    /**
     * Posted after logout (200 ms) and after onRestart (2000 ms) to refresh the pager.
     */
    public static final int RUNMACHINE_CODE = 109;
    public static final int MERCHANT_CODE = 111;

    /**
     * Updated by getItemSelGame and read by the Start-button shortcut; stays "" until a game is
     * selected.
     */
    private String gameId = "";

    public String check;
    public StartConnectBean computerItem;
    public boolean pairSuccess;
    //是否运行轮询
    public boolean runningPolling;
    //是否运行在前台
    public boolean inForeground;
    //绑定中
    public boolean runningPair;
    /**
     * Null until initVp runs, so MyHandler checks it before refreshing the pager.
     */
    private MainTVAdapter adapter;
    private MainMenuAdapter mainMenuAdapter;
    /**
     * Created with the activity so that delayed messages can be posted from initData and lifecycle
     * callbacks.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Stays empty until the first successful SDK init. onResume and the user-info observer test
     * isEmpty before reaching index 1.
     */
    private List<RxFragment> fragmentList = new ArrayList<>();
    private AlertDialog qyDialog;
    /**
     * Holds the last expiry reminder, so showDqDialog can refuse to stack a second one while it is
     * visible.
     */
    private AlertDialog dqDialog;

    public StartConnectBean getComputerItem() {
        return computerItem;
    }

    /**
     * ViewModelProviders.of scopes the instance to this activity, so the same view model survives
     * configuration changes.
     */
    @Override
    public MainTVViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(MainTVViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_tv;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Holds the activity through a WeakReference, so a pending delayed message does not keep a
     * destroyed activity reachable. A message that arrives after collection is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MainTVActivity> mContext;

        public MyHandler(MainTVActivity context) {
            // Bound to the main looper, so handleMessage runs on the UI thread and may touch views
            // and LiveData values.
            super(Looper.getMainLooper());
            mContext = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainTVActivity mainTVActivity = mContext.get();
            if (mainTVActivity != null) {
                // Sent after logout (200 ms) and on restart (2000 ms): refreshes the pager and
                // returns it to the first page.
                if (msg.what == RUNMACHINE_CODE) {
                    if (mainTVActivity.adapter != null) {
                        mainTVActivity.adapter.notifyDataSetChanged();
                        mainTVActivity.binding.vp.setCurrentItem(0);
                    }
                } else if (msg.what == EXOPLAYER_CODE) {
                    // Unconditional request; the homeCategoryList observer turns its result into
                    // SDK init and pager setup.
                    mainTVActivity.viewModel.tvHomePageCategory("ctv");
                } else if (msg.what == DATA_CODE) {
                    // Only re-requests when no value has arrived yet. Once the first load
                    // succeeded, a later onStart does not reload.
                    if (mainTVActivity.viewModel.homeCategoryList.getValue() == null) {
                        mainTVActivity.viewModel.tvHomePageCategory("ctv");
                    }
                }
            }
        }
    }
    /**
     * Recreated on every startGame call that passes the duration and package checks.
     */
    private RxPermissions rxPermissions;
    /**
     * Set by StartGameHelper just before getUserOpenInfo, and read by startGame and
     * intoGameActivity when the open info comes back.
     */
    private TVHomePageBean currentStartGameBean;
    /**
     * Runs the user-bound requests only when a token is stored. It registers the network receiver
     * that onDestroy unregisters, and queues the first category load.
     */
    @Override
    public void initData() {

        if (!TextUtils.isEmpty(SpUtil.readString("token", ""))) {
            viewModel.userInfo();
            viewModel.getYhhdImages();
            viewModel.getFkImages(AppConstant.DeviceType.QY_ID);
        }
        // Must run before onDestroy, which unregisters netWorkChangReceiver unconditionally.
        regisNetworkReceiver();
        viewModel.getAppVersion();
        // The photo gets the activity itself as focus listener; the five buttons below share
        // changeBg instead.
        binding.cvUserPhoto.setOnFocusChangeListener(MainTVActivity.this);
        // Delays the category request by 300 ms through MyHandler instead of calling the view
        // model directly.
        handler.sendEmptyMessageDelayed(EXOPLAYER_CODE, 300);
        binding.kthy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeBg(v, hasFocus);
            }
        });
        binding.czzx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeBg(v, hasFocus);
            }
        });
        binding.fkbz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeBg(v, hasFocus);
            }
        });
        binding.jcsb.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeBg(v, hasFocus);
            }
        });
        binding.bzbw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeBg(v, hasFocus);
            }
        });

        // Opens MineActivity with no token check, unlike kthy and czzx.
        binding.cvUserPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainTVActivity.this, MineActivity.class));
            }
        });

        binding.kthy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing token shows a toast and stops here, before any navigation.
                if (TextUtils.isEmpty(SpUtil.readString("token", ""))) {
                    ToastUtils.showShort("当前尚未登录");
                    return;
                }
                startActivity(TopupCenterActivity.class);
            }
        });

        binding.czzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SpUtil.readString("token", ""))) {
                    ToastUtils.showShort("当前尚未登录");
                    return;
                }
                // yhList starts empty and is filled by getYhImEvent, so a tap before the images
                // load does nothing.
                if (!yhList.isEmpty()) {
                    Tools.showYhhdDialog(MainTVActivity.this, yhList);
                }

            }
        });
        binding.fkbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No login check; fkList may still be the initial empty list when the dialog
                // opens.
                Tools.showFkDialog(MainTVActivity.this, fkList);
            }
        });

        binding.jcsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GamepadTestActivity.class);
            }
        });

        binding.bzbw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GameSearchActivity.class);
            }
        });
    }

    /**
     * Applies the window flags right after super.onCreate and starts the idle timer once; after
     * onStop cancels it, onRestart starts it again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleView();
        startClickTimer();
    }

    /**
     * 点击事件
     **/
    private Timer cTimer;
    /**
     * The timer and task are nulled together in stopClickTimer, so the next startClickTimer builds
     * fresh ones.
     */
    private TimerTask cTimerTask;
    /**
     * 20 × 60 × 1000 = 1,200,000 ms.
     */
    private int USER_TIME_OUT = 20 * 60 * 1000;

    /**
     * The first check runs 10 s after scheduling, then every 10 s on the Timer's own background
     * thread. A cancelled Timer or an already scheduled TimerTask cannot be scheduled again
     * (java.util.Timer throws IllegalStateException), so each call must follow stopClickTimer or a
     * fresh start.
     */
    private void startClickTimer() {
        if (cTimer == null) {
            cTimer = new Timer();
        }
        if (cTimerTask == null) {
            cTimerTask = new TimerTask() {
                @Override
                public void run() {
                    checkClickTime();
                }
            };
        }
        if (cTimer != null && cTimerTask != null) {
            cTimer.schedule(cTimerTask, 10 * 1000, 10 * 1000);
        }
    }

    /**
     * Cancels both objects, then stamps the current time as the last activity. The idle window
     * measured after a restart therefore starts from when the screen was left.
     */
    private void stopClickTimer() {
        if (cTimer != null) {
            cTimer.cancel();
            cTimer = null;
        }
        if (cTimerTask != null) {
            cTimerTask.cancel();
            cTimerTask = null;
        }
        SpUtil.writeString("USER_CLICK_LAST_TIME", "" + System.currentTimeMillis());
    }


    /**
     * cu检查用户操作的结果，
     * 如果操作时间大于20分钟，针对cu退登处理
     */
    private void checkClickTime() {
        // With no stored time, the current time is written and lastClickTime stays 0, so this run
        // never times out. Example: stored 1,000,000 and now 2,200,000 gives exactly 1,200,000,
        // which triggers logout.
        String savedTime = SpUtil.readString("USER_CLICK_LAST_TIME", "");
        // Runs on the Timer thread, not the UI thread. A stored value that is not a decimal number
        // makes Long.valueOf throw.
        long lastClickTime = 0;
        if (savedTime.isEmpty()) {
            SpUtil.writeString("USER_CLICK_LAST_TIME", "" + System.currentTimeMillis());
        } else {
            lastClickTime = Long.valueOf(savedTime);
        }
        long now = System.currentTimeMillis();
        if (lastClickTime != 0 && (now - lastClickTime >= USER_TIME_OUT)) {
            Log.d("超时间未操作", "===");
            Tools.logout();
            // Ends the whole process right after the logout call, so no activity of the app
            // remains.
            System.exit(0);
        }
    }


    /**
     * On API 28 and above, the window draws into the display cutout with a stable fullscreen
     * layout. Below that, it drops the title bar, sets the fullscreen flag and hides navigation.
     * Any exception is only logged.
     */
    private void initTitleView() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(layoutParams);
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
            // Re-applies immersive flags on every system UI visibility change, so the bars hide
            // again after the user reveals them.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
                // Sticky immersive mode exists from API 19; older devices fall back to low-profile
                // mode.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LOW_PROFILE;
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                getWindow().getDecorView().setSystemUiVisibility(flags);
            });
        } catch (Exception e) {
            Log.d("window set", e.toString());
        }
    }

    /**
     * Expects a non-empty list, since the first page is built from list.get(0).getId(); the
     * homeCategoryList observer filters out empty lists.
     */
    private void initVp(List<HomeCategoryInfo> list) {
        // A page calls startGame with a game bean. The bean is remembered, then the view model is
        // asked for open info, and its answer returns through hmOpenEvent to startGame.
        StartGameHelper startGameHelper = new StartGameHelper() {
            @Override
            public void startGame(TVHomePageBean data) {
                currentStartGameBean = data;
                String packageName = data.getPackageName();
                String gameName = data.getGameName();
                viewModel.getUserOpenInfo(gameName, packageName);
            }
        };

        // Index 1 must stay HomeAllCategoriesFragmenet, because the user-info observer and
        // onResume cast fragmentList.get(1) to that type. A second init keeps the pages it has.
        if (fragmentList.isEmpty()) {
            fragmentList.add(new HomeFragment_Free(startGameHelper, list.get(0).getId(), true));
            fragmentList.add(new HomeAllCategoriesFragmenet(startGameHelper, "", true));
        }

        // A new adapter is built on every call over the same fragment list and the latest category
        // list.
        adapter = new MainTVAdapter(getSupportFragmentManager(), fragmentList, list);

        // onPageScrolled reports the leftmost visible page, so the top menu stays visible while
        // page 0 is still partly on screen and hides once page 1 fills it.
        binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("position==", position + "");
                if (position == 0) {
                    binding.topMenu.setVisibility(View.VISIBLE);
                } else {
                    binding.topMenu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.vp.setAdapter(adapter);

        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) nameList.add(list.get(i).getFurnishName());
        nameList.add("更多游戏");
        nameList.add("个人中心");

        int itemW = (int) getResources().getDimension(R.dimen.dp_60);
        int itemH = (int) getResources().getDimension(R.dimen.dp_26);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemW * nameList.size(), itemH);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    }

    /**
     * Redraws the header from the cached object, not from the network. A null object hides every
     * user field, and any exception is caught and printed.
     */
    private void initUserInfo() {
        try {
            userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
            if (userInfo != null) {
                String memberUrl = userInfo.getAvatar();
                String userName = userInfo.getNickName();
                String userPhone = userInfo.getMobile();

                String nvMember = userInfo.getNvMember();
                long expireTime = userInfo.getExpireTime();
                // Formatted by Tools.getDate from the expireTime value; logged, and shown only for
                // members.
                String expTime = Tools.getDate(expireTime);
                userInfo.getNvIcon();
                Log.d("expireTime", expTime);
                // A null or empty avatar shows the default image; otherwise Glide loads the URL
                // with that image as placeholder.
                if (memberUrl == null || memberUrl.isEmpty()) {
                    binding.cvUserPhoto.setImageResource(R.mipmap.icon_person_bg);
                } else {
                    Glide.with(this)
                            .load(memberUrl)
                            .placeholder(R.mipmap.icon_person_bg)
                            .into(binding.cvUserPhoto);
                }
                binding.tvVipName.setVisibility(View.VISIBLE);
                binding.tvVipTime.setVisibility(View.VISIBLE);
                binding.jf.setVisibility(View.VISIBLE);
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.tvPhone.setText(userPhone);
                binding.jf.setText("我的积分：" + userInfo.getIntegral());
                // An nvMember of "0" blanks the expiry text and skips the reminder.
                if (nvMember.equals("0")) {
                    binding.tvVipTime.setText("");
                } else {
                    binding.tvVipTime.setText(expTime + "到期");
                    int remainingDays = userInfo.getRemainingDays();
                    // Runs on every onResume and on every user-info refresh, so the reminder can
                    // appear again each time while 1–7 days remain, though never twice at once.
                    if (remainingDays < 8 && remainingDays > 0) {
                        showDqDialog(this, remainingDays);
                    }
                }

                // The label text comes from Tools.getMemberStr, which is also handed the view
                // itself.
                binding.tvVipName.setText(Tools.getMemberStr(nvMember, userInfo.getIsQue(), binding.tvVipName));

                if (userName == null || userName.isEmpty()) {
                    binding.tvUserName.setVisibility(View.GONE);
                } else {
                    binding.tvUserName.setVisibility(View.VISIBLE);
                    binding.tvUserName.setText(userName);
                }
            } else {
                binding.cvUserPhoto.setImageResource(R.mipmap.icon_person_bg);
                binding.tvUserName.setVisibility(View.GONE);

                binding.jf.setVisibility(View.GONE);
                binding.tvPhone.setVisibility(View.GONE);
                binding.tvVipName.setVisibility(View.GONE);
                binding.tvVipTime.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every view-model event to its screen reaction. Registering with this activity as
     * lifecycle owner stops delivery when the activity is destroyed.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.getUserInfoEvent.observe(this, new Observer<DPageBase>() {
            @Override
            public void onChanged(DPageBase dPageBase) {
                // Refreshes the second page before redrawing the header, whenever the pager
                // exists.
                if (!fragmentList.isEmpty())
                    ((HomeAllCategoriesFragmenet) fragmentList.get(1)).tryGetData();
                initUserInfo();
            }
        });

        //登录已失效
        viewModel.loginOutSuccessEvent.observe(this, aVoid -> {
            // Clears the login, the open-time reminder data and records the logout time. It
            // refreshes the pager 200 ms later and opens login with code 123, so a successful
            // login reloads user data.
            ToastUtils.showLong("登录已失效,请再次尝试!");
            Tools.logout();
            //登出的时候：删除时间提醒的数据
            SpUtil.removeSp("userOpenTime");
            SpUtil.writeString("userLoginOutTime", String.valueOf(System.currentTimeMillis()));
            handler.sendEmptyMessageDelayed(RUNMACHINE_CODE, 200);
            startActivityForResult(new Intent(this, LoginActivity.class), 123);
        });
        // Removes the stored CD key once verification succeeds.
        viewModel.verificationCdKeyEvent.observe(this, aVoid -> {
            //移除本地保存的CDKEY
            SpUtil.removeSp("CDKEY");
            handler.sendEmptyMessageDelayed(MERCHANT_CODE, 500);
        });
        // Bind success only shows a confirmation dialog.
        viewModel.bindCdKeyEvent.observe(this, d -> showCustomDialog("-- 绑定成功"));
        viewModel.getAppVersionEvent.observe(this, new Observer<AppVersionBean>() {
            @Override
            public void onChanged(AppVersionBean bean) {
                // Versions are compared part by part as integers after removing any "V"/"v", a
                // missing part counting as 0. For example, "V1.1" is newer than "1.0.10". A server
                // value with no dot skips the check.
                String newVersion = bean.getNewVersion();
                //获取版本名
                if (!newVersion.contains(".")) return;
                // Needs at least one dot, so a plain "2" from the server is ignored rather than
                // compared.
                String[] serviceVersion = newVersion.replace("V", "").replace("v", "").split("\\.");
                //本地版本
                String cv = VersionUtils.getVersionName(MainTVActivity.this);
                String[] cuVersion = cv.replace("V", "").replace("v", "").split("\\.");
                Log.e(TAG, "========serviceVersion==" + newVersion + "=====cuVersion==" + cv);
                int compare = 0;
                // Stops at the first part that differs. For example, "1.2.0" vs "1.10" compares 1
                // = 1, then 2 < 10, so compare is −1 and no popup shows. A non-numeric part makes
                // Integer.parseInt throw.
                for (int i = 0; compare == 0 && i < Math.max(serviceVersion.length, cuVersion.length); i++) {
                    compare = Integer.compare(i < serviceVersion.length ? Integer.parseInt(serviceVersion[i]) : 0,
                            i < cuVersion.length ? Integer.parseInt(cuVersion[i]) : 0);
                }
                if (compare > 0) {
                    // forceUpdate 2 shows the popup on every newer-version event, and it can be
                    // closed neither by an outside tap nor by back.
                    if (bean.getForceUpdate() == 2) {
                        new XPopup.Builder(MainTVActivity.this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new UpdatePopupView(MainTVActivity.this, bean, new UpdatePopupView.ClickListener() {
                                    @Override
                                    public void onClickConfirm() {
                                        // Confirming opens a progress popup bound to the APK URL,
                                        // equally non-dismissable.
                                        new XPopup.Builder(MainTVActivity.this)
                                                .dismissOnTouchOutside(false)
                                                .dismissOnBackPressed(false)
                                                .asCustom(new ProgressBarPopupView(MainTVActivity.this, bean.getApkUrl())).show();

                                    }
                                }))
                                .show();
                    } else {
                        // Other update levels prompt at most once while App's isFirstUpdata flag
                        // stays true, because the flag is cleared before showing.
                        if (App.getInstance().isFirstUpdata()) {
                            App.getInstance().setFirstUpdata(false);
                            new XPopup.Builder(MainTVActivity.this)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(new UpdatePopupView(MainTVActivity.this, bean, new UpdatePopupView.ClickListener() {
                                        @Override
                                        public void onClickConfirm() {
                                            new XPopup.Builder(MainTVActivity.this)
                                                    .dismissOnTouchOutside(false)
                                                    .dismissOnBackPressed(false)
                                                    .asCustom(new ProgressBarPopupView(MainTVActivity.this, bean.getApkUrl())).show();
                                        }
                                    }))
                                    .show();
                        }
                    }
                }
            }
        });
        // Every open-info result from the view model goes through the duration and permission
        // checks in startGame.
        viewModel.hmOpenEvent.observe(this, this::startGame);
        //首页大分类或者数据 分类
        viewModel.homeCategoryList.observe(this, list -> {
            // Each non-empty list re-runs HmcpManager init, and a successful init rebuilds the
            // pager.
            if (list == null || list.isEmpty()) return;
            initHmParm(list);
        });
        // Uses request code 123, so a successful login refreshes user info and both image lists.
        viewModel.needLogin.observe(this, t -> startActivityForResult(new Intent(MainTVActivity.this, LoginActivity.class), 123));
        // These two observers replace the lists wholesale; the click handlers read whatever value
        // is current.
        viewModel.getFkImEvent.observe(this, data -> fkList = data);
        viewModel.getYhImEvent.observe(this, data -> yhList = data);
    }

    /**
     * Requires more than 10 remaining minutes: 11 passes and 10 is refused. The current game also
     * needs both a package name and a channel. The phone-state permission is then requested, and
     * only a grant proceeds to launch.
     */
    private void startGame(HmOpenGameBean hmOpenGameBean) {
        long durationMinute = hmOpenGameBean.getRemainingDuration();
        if (durationMinute > 10) {
            if (TextUtils.isEmpty(currentStartGameBean.getPackageName()) || TextUtils.isEmpty(currentStartGameBean.getGameChannel())) {
                ToastUtils.showShort("暂不支持该游戏");
                return;
            }
            rxPermissions = new RxPermissions(this);
            //请求读取手机状态权限
            disposable = rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                        // The result arrives asynchronously; a denial shows a toast and leaves the
                        // game unstarted.
                        if (granted) {
                            //权限请求后回调
                            intoGameActivity(hmOpenGameBean);
                        } else {
                            //权限请求被拒绝
                            ToastUtils.showShort("权限被拒绝");
                        }
                    });
        } else {
            ToastUtils.showShort("当前套餐时长不足");
        }
    }

    private Disposable disposable;

    private void intoGameActivity(HmOpenGameBean hmOpenGameBean) {
        // Combines the game's type, package and channel from currentStartGameBean with the
        // server's remaining duration, user id and ctoken. It also passes the CHANNEL_CODE that
        // initHmParm set.
        HmCloudMainActivity.jumpActivity(this, new HmOpenGameBean(
                currentStartGameBean.getHaiMaGameType(),
                currentStartGameBean.getPackageName(),
                hmOpenGameBean.getRemainingDuration(),
                false,
                currentStartGameBean.getGameChannel(),
                hmOpenGameBean.getUserID(),
                AppConstant.DeviceType.CHANNEL_CODE,
                hmOpenGameBean.getCtoken()
        ));
    }

    /**
     * Both start empty and are replaced by getYhImEvent and getFkImEvent once the images load.
     */
    private List<YhhdBean> yhList = new ArrayList<>();
    private List<FkListBean> fkList = new ArrayList<>();

    /**
     * Lets D-pad up/down move between pages when focus cannot move further in that direction. The
     * Start button is mapped to login or game details, and every event still reaches super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Acts on down and repeat events, so holding a key keeps paging. ViewPager clamps
        // setCurrentItem to its range, so paging past either end stays put.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    View nextFocus = currentFocus.focusSearch(View.FOCUS_UP);
                    if (nextFocus == null) {
                        // Consuming the event keeps the framework from also moving focus.
                        binding.vp.setCurrentItem(binding.vp.getCurrentItem() - 1);
                        return true;
                    }
                }
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    View nextFocus = currentFocus.focusSearch(View.FOCUS_DOWN);
                    if (nextFocus == null) {
                        Log.d("下一页", "view");
                        binding.vp.setCurrentItem(binding.vp.getCurrentItem() + 1);
                        return true;
                    }
                }
            }
            // The Start button opens login when there is no token. Otherwise it opens details for
            // the game last passed to getItemSelGame.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START) {
                // Not consumed: after opening the next screen the event still falls through to
                // super.
                if (SpUtil.readString("token", "").isEmpty()) {
                    startActivityForResult(new Intent(MainTVActivity.this, LoginActivity.class), 123);
                } else {
                    GameDetailActivity.jumpActivity(this, gameId, false);
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                //登录成功 刷新用户信息并开始游戏
                viewModel.userInfo();
                // A non-zero type replays the last hmOpenEvent value, if any, through startGame.
                if (data != null && data.getIntExtra(TOLOGINACTIVITYTYPE, 0) != 0) {
                    HmOpenGameBean hmOpenGameBean = viewModel.hmOpenEvent.getValue();
                    if (hmOpenGameBean != null)
                        startGame(hmOpenGameBean);
                }
            } else if (requestCode == REQUEST_CODE_TOMINE) {
                //充值成功提示
                showCustomDialog("充值成功");

            } else if (requestCode == 123) {
                //登录成功刷新页面

                viewModel.userInfo();
                viewModel.getYhhdImages();
                viewModel.getFkImages(AppConstant.DeviceType.QY_ID);

            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stamps the current time as the last activity, so a return to the screen starts a fresh
        // idle window.
        SpUtil.writeString("USER_CLICK_LAST_TIME", "" + System.currentTimeMillis());
        // Retries the category load 5 s later if nothing has arrived yet.
        handler.sendEmptyMessageDelayed(DATA_CODE, 5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run on every resume, so returning from MineActivity or the top-up screen shows
        // current cached data.
        initUserInfo();
        if (!fragmentList.isEmpty())
            ((HomeAllCategoriesFragmenet) fragmentList.get(1)).tryGetData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("onRestart", "onRestart");
        // onStop cancelled the idle checks: they start again when the screen comes back.
        startClickTimer();
        // Refreshes the pager 2 s after the screen comes back and returns it to the first page.
        handler.sendEmptyMessageDelayed(RUNMACHINE_CODE, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The timer thread must not keep checking idle time while the screen is hidden.
        super.onStop();
        // Stops the idle checks while the screen is hidden (onRestart starts them again) and
        // records the time of leaving.
        stopClickTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the last permission subscription so its callback cannot reach a destroyed activity.
        if (disposable != null) disposable.dispose();
        // Pairs with the registration in initData; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(netWorkChangReceiver);
        stopClickTimer();
    }

    /**
     * Shows a titled message dialog whose single button only dismisses it.
     */
    private void showCustomDialog(String msg) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Plays a looping resource on a SurfaceHolder. A player is created when the surface appears
     * and released when it goes.
     */
    class SurfaceViewCallback implements SurfaceHolder.Callback {


        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            try {

                if (mPlayer == null) {
                    mPlayer = new MediaPlayer();
                    // The data source is an android.resource URI built from the package name and a
                    // fixed resource number.
                    mPlayer.setDataSource(MainTVActivity.this.getBaseContext(), Uri.parse("android.resource://" + MainTVActivity.this.getPackageName() + "/2131755008"));
                    mPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    mPlayer.setLooping(true);
                    mPlayer.setDisplay(surfaceHolder);
                    // prepare() blocks until the player is ready, so start() can follow at once; a
                    // load failure ends in the IOException catch.
                    mPlayer.prepare();
                    mPlayer.start();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Releasing on surface loss and nulling the field lets the next surfaceCreated build a
            // new player.
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("LZzz!", "MainTVActivity被重建了...");
        // Ignores intents within 2 s of the last accepted one. At t = 0 and t = 1,500 ms the
        // second is dropped; t = 2,500 ms re-runs the init.
        long now = System.currentTimeMillis();
        if (now - lastInitTime < 2000) return;
        lastInitTime = now;
        // Nothing happens until the first category list has arrived.
        List<HomeCategoryInfo> list = viewModel.homeCategoryList.getValue();
        if (list == null) return;
        initHmParm(list);
    }

    private long lastInitTime;

    private void initHmParm(List<HomeCategoryInfo> list) {
        // Sets the device type and the channel code that intoGameActivity later passes to the game
        // screen.
        AppConstant.DeviceType.DEVICE_TYPE = "tuleAndroid";
        AppConstant.DeviceType.CHANNEL_CODE = "30101";
        // Turns on HmcpManager's debug, info and error logging before init.
        Constants.IS_DEBUG = true;
        Constants.IS_INFO = true;
        HmcpManager instance = HmcpManager.getInstance();
        Constants.IS_DEBUG = true;
        Constants.IS_ERROR = true;
        Constants.IS_INFO = true;

        Bundle bundle = new Bundle();
        bundle.putString(HmcpManager.ACCESS_KEY_ID, AppConstant.HmCloudConstant.mBid_X86);
        bundle.putString(HmcpManager.CHANNEL_ID, AppConstant.HmCloudConstant.mChannelID);
        // Initialises HmcpManager with the access key and channel id from AppConstant. The pager
        // is only built from the success callback, so a failed init leaves the home screen without
        // pages.
        instance.init(bundle, this, new OnInitCallBackListener() {
            @Override
            public void success() {
                Log.e("wwqq", "init success--------");
                initVp(list);
            }

            @Override
            public void fail(String s) {
                Log.e("wwqq", "init fail--------" + s);
                ToastUtils.showLong("游戏初始化失败，请重新打开app");
            }
        });
    }

    /**
     * Swaps the button background between the focused and unfocused drawables.
     */
    public void changeBg(View v, boolean hasFocus) {
        if (hasFocus) {
            v.setBackgroundResource(R.drawable.shape_sy_db_y);
        } else {
            v.setBackgroundResource(R.drawable.shape_sy_db);
        }
    }

    /**
     * Stores the focused game's id for the Start-button shortcut. It stays "" until a game is
     * selected.
     */
    public void getItemSelGame(String gamePk) {
        gameId = gamePk;
        Log.d("选中游戏ID：", gameId);
    }

    //监听网络状态改变
    private NetworkReceiver netWorkChangReceiver;

    @SuppressLint("MissingPermission")
    private static boolean netWorkState(Context context) {
        // A null context or any exception counts as connected, so the icon only shows offline on a
        // clear negative.
        if (context == null) return true;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // From API 23, the active network must report the INTERNET capability; with no active
            // network or capabilities, the result is false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    }
                }
                return false;
            } else {
                // Older devices use the deprecated NetworkInfo; only an available active network
                // counts as connected.
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    return networkInfo.isAvailable();
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    private void regisNetworkReceiver() {
        // Replaces the field with a new receiver on every call; onDestroy unregisters the one held
        // last.
        netWorkChangReceiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver, filter);
    }

    class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Updates the Wi-Fi icon directly on the binding, from the main thread where
            // registered receivers run.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                boolean state = netWorkState(context);
                if (state) {
                    Log.d("onReceive", "网络已连接");
                    binding.imWif.setImageResource(R.mipmap.sy_wf_icon);
                } else {
                    Log.d("onReceive", "网络已断开");
                    binding.imWif.setImageResource(R.mipmap.im_wwf);
                }
            }
        }
    }

    /**
     * 套餐快到期弹窗
     * */
    private void showDqDialog(Context context, int dqTime) {
        // Returns without building a second dialog while one is still visible.
        if (dqDialog != null && dqDialog.isShowing()) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        View dqView = LayoutInflater.from(context).inflate(R.layout.layout_hy_dq_dia, null);
        dialog.setView(dqView);

        ImageView close = dqView.findViewById(R.id.close);
        TextView dqTx = dqView.findViewById(R.id.content);
        TextView renewals = dqView.findViewById(R.id.tv_xf);
        String content = "您的会员将于" + dqTime + "天后到期，为避免影响您的使 用体验请及时续费";
        dqTx.setText(content);
        // Not cancellable, so only the close or renew button dismisses it.
        dialog.setCancelable(false);
        dialog.create();
        // show() creates and displays the dialog, whose reference is kept for the isShowing check.
        AlertDialog mAlert = dialog.show();
        dqDialog = mAlert;
        int w_dia = (int) context.getResources().getDimension(R.dimen.dp_360);
        int h_dia = (int) context.getResources().getDimension(R.dimen.dp_200);
        // The size is applied after show(), once the dialog's window exists.
        mAlert.getWindow().setLayout(w_dia, h_dia);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlert.dismiss();
            }
        });

        // Renewing closes the reminder and opens TopupCenterActivity.
        renewals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlert.dismiss();
                startActivity(TopupCenterActivity.class);
            }
        });

        close.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Tools.animateView(hasFocus, v);
            }
        });

        renewals.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Tools.animateView(hasFocus, v);
            }
        });
    }
}
