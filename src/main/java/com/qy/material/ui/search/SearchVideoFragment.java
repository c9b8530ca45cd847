/*
 * Shows a paged video list with a horizontal row of style tabs above it, where the chosen tab,
 * keyword, employee id and company id each act as optional filters. getData sends the current page
 * and filters. Its callback either replaces the list or appends to it, depending on the shared
 * isRefresh and page fields, which onRefresh and the load-more listener set before calling it. Bus
 * events tagged by the search, home and video-detail screens trigger a refresh, and the chained
 * setters called before attachment seed the filters. Tapping a video opens its detail screen with
 * the same employee and company context.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.VideoDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.VideoListAdapter;
import com.qy.material.ui.main.mine.personalcenter.adapter.NewVideoTabAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchVideoFragment extends BaseFragment {

    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private NewVideoTabAdapter mStyleAdapter;

    /**
     * Current page number: onRefresh resets it to 1, and the load-more listener increments it
     * before each getData.
     */
    private int page = 1;
    /**
     * Tells receiveResult whether to replace the adapter's data or append to it; it is set just
     * before every getData call.
     */
    private boolean isRefresh = true;
    /**
     * Name of the selected style tab; when it is empty, no seriesName filter is sent.
     */
    private String seriesName = "";
    private VideoListAdapter mAdapter;
    private String mKeywords;
    private String employeeId;

    private String companyId;
    private String companyType;
    /**
     * When true, the detail screen always opens with type 1, even for the current user's own
     * video.
     */
    private boolean isMainProcess;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_new_video;
    }

    public SearchVideoFragment setKeywords(String keywords) {
        mKeywords = keywords;
        return this;
    }

    public SearchVideoFragment setEmployeeId(String id) {
        employeeId = id;
        return this;
    }

    public SearchVideoFragment setType(String companyId, String companyType) {
        this.companyId = companyId;
        this.companyType = companyType;
        return this;
    }

    public SearchVideoFragment isMainProcess(boolean isMainProcess) {
        this.isMainProcess = isMainProcess;
        return this;
    }

    @Override
    protected void init(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvTab.setLayoutManager(layoutManager);
        mStyleAdapter = new NewVideoTabAdapter(CustomDataHelper.getStyleList());
        mRvTab.setAdapter(mStyleAdapter);

        mAdapter = new VideoListAdapter(new ArrayList<VideoDetailBean>());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            VideoDetailBean bean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            // Type 2 is sent only when the video's employee id matches the logged-in user and this
            // is not the main process. For example, the user's own video with isMainProcess false
            // gives 2, and anyone else's video gives 1.
            bundle.putInt("type", TextUtils.equals(bean.getEmpId(), SpUtil.getUserId()) && !isMainProcess ? 2 : 1);
            if (!TextUtils.isEmpty(employeeId))
                bundle.putString("employeeId", employeeId);
            if (!TextUtils.isEmpty(companyId)) {
                bundle.putString("companyId", companyId);
                bundle.putString("companyType", companyType);
            }
            VideoDetailsActivity.startMe(mContext, bundle);
        });

        mStyleAdapter.setListener((position, name, isCheck) -> {
            LogUtil.e(position + name + isCheck);
            mRvTab.smoothScrollToPosition(position);
            // Unchecking a tab clears the series filter so the refresh lists every style, while
            // checking a tab filters by its name.
            seriesName = !isCheck ? "" : name;
            onRefresh();
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request goes out, and onRefresh sets it back to 1.
            isRefresh = false;
            page = page + 1;
            getData();
        }, mRv);

        // The first load uses page 1 and the keyword passed through setKeywords, if there is one.
        getData();
    }


    @Subscribe(tags = {@Tag("HomePageSearchActivity")})
    public void onSearch(ResultEvent resultEvent) {
        if (!TextUtils.isEmpty(resultEvent.getType()) && resultEvent.getType().equals("search")) {
            mKeywords = resultEvent.getData();
            // The keyword is stored even while the fragment is hidden, so a later refresh uses it,
            // but the request itself only runs while isStateShow is true.
            if (isStateShow())
                onRefresh();
        }
    }

    @Subscribe(tags = {@Tag("HomePageActivity")})
    public void onGetData(ResultEvent resultEvent) {
        if (isStateShow() && "onRefresh".equals(resultEvent.getType())) {
            onRefresh();
        }
    }

    @Subscribe(tags = {@Tag("VideoDetailActivity")})
    public void onEvent(ResultEvent resultEvent) {
        if (isStateShow() && "onRefresh".equals(resultEvent.getType())) {
            onRefresh();
        }
    }

    private void onRefresh() {
        isRefresh = true;
        page = 1;
        getData();
    }


    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // This page size of 15 must match the size check in receiveResult, which treats any
        // shorter page as the last one.
        map.put("limit", 15);
        map.put("page", page);
        // Empty filters are left out of the map rather than sent as empty strings.
        if (!TextUtils.isEmpty(seriesName))
            map.put("seriesName", seriesName);
        if (!TextUtils.isEmpty(mKeywords))
            map.put("keyword", mKeywords);
        if (!TextUtils.isEmpty(employeeId))
            map.put("employeeId", employeeId);
        if (!TextUtils.isEmpty(companyId)) {
            map.put("companyId", companyId);
            map.put("companyType", companyType);
        }
        getLifeObservable(ApiUtil.getApi().personPageVideoList(map))
                .subscribe(new BaseObserver<List<VideoDetailBean>>(mContext) {
                    @Override
                    public void receiveResult(List<VideoDetailBean> result) {

                        if (isRefresh) {
                            if (Utils.isEmptyList(result))
                                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            mAdapter.setNewData(result);
                            // Tells the home screen that its pull-to-refresh has finished; this is
                            // posted on every refresh result, including empty ones.
                            RxBusUtil.postEvent("HomePageActivity", new ResultEvent("finishRefreshing"));
                        } else {
                            mAdapter.addData(result);
                            mAdapter.loadMoreComplete();
                        }

                        // A page with fewer than 15 items ends load-more, passing true when it is
                        // page 1 and false otherwise. For example, pages of 15 and then 7 items
                        // stop on page 2 with loadMoreEnd(false).
                        if (result.size() < 15) {
                            if (page == 1) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.loadMoreEnd(false);
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
