package com.brivofen.tuleyou.function.hmcloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivofen.mylibrary.bean.HmOpenGameBean;

/**
 * The cloud-game screen: reads back the game it was opened with and shows it with the remaining
 * time. The stream itself belongs to the cloud SDK.
 */
public class HmCloudMainActivity extends AppCompatActivity {
    public static final String HM_OPEN_GAME = "hmOpenGameBean";

    public static void jumpActivity(Context context, HmOpenGameBean bean) {
        context.startActivity(new Intent(context, HmCloudMainActivity.class).putExtra(HM_OPEN_GAME, bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HmOpenGameBean bean = (HmOpenGameBean) getIntent().getSerializableExtra(HM_OPEN_GAME);
        TextView info = new TextView(this);
        info.setGravity(Gravity.CENTER);
        info.setText("正在启动：" + bean.getPackageName() + "\n剩余时长：" + bean.getRemainingDuration() + "分钟");
        setContentView(info);
    }
}
