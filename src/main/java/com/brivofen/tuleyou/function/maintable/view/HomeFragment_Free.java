/*
 * Shows one category's games in a four-column grid and loads them from the backend. The adapter is
 * created with the fragment, so tryGetData can fill it before or after the view exists;
 * onCreateView only attaches it to the RecyclerView. A row click goes to the StartGameHelper
 * passed in. A row gaining focus gets the focus scale effect and, when the host is MainTVActivity,
 * tells it which game is selected.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.App;
import com.brivofen.tuleyou.data.source.http.RetrofitClient;
import com.brivofen.tuleyou.function.maintable.StartGameHelper;
import com.brivofen.tuleyou.utils.Tools;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * A home page listing the games of one category ("" lists all). Clicking a game starts it;
 * focusing one makes it the home screen's selected game.
 */
public class HomeFragment_Free extends RxFragment {
    private final StartGameHelper startGameHelper;
    private final String categoryId;
    /**
     * Built when the fragment is constructed, before any view exists, so data loaded early is kept
     * and shows once onCreateView attaches the adapter.
     */
    private final BaseQuickAdapter<TVHomePageBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<TVHomePageBean, BaseViewHolder>(R.layout.list_item_home_game) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, TVHomePageBean item) {
                    helper.setText(R.id.tv_game_name, item.getGameName());
                    ImageView cover = helper.getView(R.id.iv_cover);
                    Glide.with(cover).load(item.getCover()).into(cover);
                    // The listener is set again on every bind, so a recycled row reports the item
                    // it shows now, not the one it showed first.
                    helper.itemView.setOnFocusChangeListener((v, hasFocus) -> {
                        Tools.animateView(hasFocus, v);
                        // Only gaining focus reports a selection; losing focus only shrinks the
                        // view. Hosts other than MainTVActivity get no report.
                        if (hasFocus && getActivity() instanceof MainTVActivity) {
                            ((MainTVActivity) getActivity()).getItemSelGame(item.getId());
                        }
                    });
                }
            };

    public HomeFragment_Free(StartGameHelper startGameHelper, String categoryId, boolean loadNow) {
        this.startGameHelper = startGameHelper;
        this.categoryId = categoryId;
        // The item is looked up by its position at click time, so it comes from the current list.
        adapter.setOnItemClickListener((a, view, position) -> startGameHelper.startGame(adapter.getItem(position)));
        if (loadNow) {
            tryGetData();
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_home_free;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        RecyclerView rv = view.findViewById(R.id.rv);
        // Four columns, so a list of 10 games fills two rows of 4 and a third row of 2.
        rv.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        rv.setAdapter(adapter);
        return view;
    }

    /** Loads the list again from the backend. */
    public void tryGetData() {
        RetrofitClient.getHttpDataSource(App.getInstance()).tvHomePage(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 200) {
                        // setList replaces the whole list; a refused answer keeps the list that
                        // was already shown.
                        adapter.setList(result.getData());
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }, e -> ToastUtils.showShort(e.getMessage()));
    }
}
