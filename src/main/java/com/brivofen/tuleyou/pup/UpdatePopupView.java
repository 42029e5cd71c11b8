package com.brivofen.tuleyou.pup;

import android.content.Context;
import android.widget.TextView;

import com.brivofen.mylibrary.bean.AppVersionBean;
import com.brivofen.tuleyou.R;
import com.lxj.xpopup.core.CenterPopupView;

/** Tells of a new version; confirming closes it and hands on to the caller. */
public class UpdatePopupView extends CenterPopupView {
    public interface ClickListener {
        void onClickConfirm();
    }

    private final AppVersionBean bean;
    private final ClickListener listener;

    public UpdatePopupView(Context context, AppVersionBean bean, ClickListener listener) {
        super(context);
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本：" + bean.getNewVersion());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onClickConfirm();
        });
    }
}
