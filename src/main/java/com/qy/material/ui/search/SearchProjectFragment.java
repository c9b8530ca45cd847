/*
 * Shows search results for main-process projects in a two-column staggered grid, built on
 * SearchFragment. The base class handles paging and supplies mKeywords, mAdapter, refreshList and
 * needRefresh, while this subclass provides the request for each page, the layout manager and the
 * empty view. New keywords arrive as RxBus "search" events and trigger a reload at once if the
 * fragment is showing; otherwise they set needRefresh. Tapping a project first asks the server for
 * a jump type, then opens one of three screens for that project.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.MainProcessListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.adapter.IndexMainProcessAdapter;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.StopWorkInfoActivity;
import com.qy.material.ui.mainprocess.design.NotPayInfoActivity;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchProjectFragment extends SearchFragment<MainProcessListBean, IndexMainProcessAdapter> {
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected int getViewId() {
        // isLoadData is cleared here, so init below starts a load only when a keyword is already
        // set.
        isLoadData = false;
        return R.layout.fragment_search_project;
    }

    @Subscribe
    public void onSearch(ResultEvent message) {
        // The keyword is always stored. A visible fragment reloads at once, and a hidden one sets
        // needRefresh instead.
        if (!TextUtils.isEmpty(message.getType()) && message.getType().equals("search")) {
            mKeywords = message.getData();
            if (isStateShow()) {
                refreshList();
            } else {
                needRefresh = true;
            }
        }
    }

    @Override
    protected Observable<HttpResult<List<MainProcessListBean>>> getApi(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().dmainProessList(params);
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> getJumpType(mAdapter.getData().get(position).getHomeId()));
        // Covers a keyword that was set before the view existed, for example by a "search" event.
        if (!TextUtils.isEmpty(mKeywords)) {
            refreshList();
        }
    }

    @Override
    protected void onGetDataSuccess(List<MainProcessListBean> data) {
        super.onGetDataSuccess(data);
        // Runs after the base handling, so the search image replaces whatever empty view was set
        // before.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_search, null));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    private void getJumpType(String homeId) {
        ApiUtil.getApi().getMainViemJumpType(homeId).compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer data) {
                // A reply of 404 opens NotPayInfoActivity, and 408 opens StopWorkInfoActivity with
                // true. Any other value opens MainProcessActivity, all for the same homeId.
                if (data == 404) {
                    NotPayInfoActivity.startMe(mContext, homeId);
                } else if (data == 408) {
                    StopWorkInfoActivity.startMe(mContext, homeId, true);
                } else {
                    MainProcessActivity.startMe(mContext, homeId);
                }
            }
        });
    }
}
