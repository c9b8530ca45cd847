/*
 * Loads a paged list of challenges for one status tab through RefreshLoadMoreFragment, which calls
 * getApi with each page number. setType must run before loading: mType becomes the status filter
 * and mTopType picks between the "my challenges" and "started by me" endpoints. The fragment stays
 * on the RxBus from getViewId until onDestroy, so an "addDuel" event can reload it. Tapping a row
 * opens AbattoirDetailsActivity with that row's id.
 */
package com.qy.material.ui.main.mine.abattoir;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AbattoirListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.main.mine.abattoir.adapter.AbattoirListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbattoirListFragment extends RefreshLoadMoreFragment<AbattoirListBean, AbattoirListAdapter> {

    @BindView(R.id.rv)
    RecyclerView rv;

    private int mType;
    private int mTopType;

    /**
     * Returns this so it can be chained onto the constructor. If it is never called, both values
     * stay 0, which means the unfiltered list from getMyDuelList.
     */
    public AbattoirListFragment setType(int type, int topType) {
        this.mType = type;
        this.mTopType = topType;
        return this;
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_abattoir_list;
    }

    @Subscribe
    public void onEvent(ResultEvent event) {
        // Refreshes only while isStateShow() returns true; other event types are ignored.
        if ("addDuel".equals(event.getType()) && isStateShow()) {
            refreshList();
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AbattoirDetailsActivity.startMe(mContext, mAdapter.getData().get(position).getId(), mTopType);
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<AbattoirListBean>>> getApi(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNum);
        // Index 0 sends no duelStatue. Indexes 1 to 3 are sent unchanged, and index 4 is sent as
        // 5, so the fifth tab requests duelStatue=5.
        if (mType != 0) {
            map.put("duelStatue", mType == 4 ? 5 : mType);
        }
        if (mTopType == 0) {
            return ApiUtil.getApi().getMyDuelList(map);
        } else {
            return ApiUtil.getApi().getMyCreateDuelList(map);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

}
