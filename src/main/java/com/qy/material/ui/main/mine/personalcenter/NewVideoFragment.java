/*
 * Shows a horizontal row of style tabs above a vertical list of videos fetched from
 * personPageVideoList, fifteen at a time. init sets up both adapters and their listeners, then
 * issues the first request. Tapping a tab sets or clears the seriesName filter and reloads from
 * page 1. Scrolling to the end asks for the next page. RxBus events of type "onRefresh" on the
 * "HomePageActivity" or "VideoDetailActivity" tags also reload while isStateShow() holds. The
 * builder setters must run before init, because getData reads employeeId, companyId and
 * companyType when it builds the query.
 */
package com.qy.material.ui.main.mine.personalcenter;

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

public class NewVideoFragment extends BaseFragment {

    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private NewVideoTabAdapter mStyleAdapter;
    private VideoListAdapter mAdapter;
    /**
     * Page sent in the next request; onRefresh resets it to 1 and the load-more listener
     * increments it.
     */
    private int page = 1;
    /**
     * Tells getData whether the reply replaces the list (true) or is appended to it (false);
     * getData snapshots it because later calls overwrite it.
     */
    private boolean isRefresh = true;
    /**
     * Incremented for every query so an older append response can be told apart from the latest.
     */
    private int mRequestSeq;
    private String seriesName = "";
    private String employeeId = "";
    /**
     * Stored only to hand to HomePageActivity.setCurPosition when a video is opened.
     */
    private int fromType ;
    private String companyId;
    private String companyType;

    /**
     * Chooses the detail-screen type for the current user's own videos: 1 when true, 2 when false.
     */
    private boolean isMainProcess ;

    @Override
    protected int getViewId() {
        // Registers for RxBus when the layout id is requested; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_new_video;
    }

    public NewVideoFragment setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    public NewVideoFragment setCaseType(int type) {
        this.fromType = type;
        return this;
    }
    public NewVideoFragment setType(String companyId,String type) {
        this.companyId = companyId;
        this.companyType = type;

        return this;
    }

    public NewVideoFragment isMainProcess(boolean isMainProcess) {
        this.isMainProcess = isMainProcess;

        return this;
    }
    @Override
    protected void init(View view) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvTab.setLayoutManager(linearLayoutManager);
        mStyleAdapter = new NewVideoTabAdapter(CustomDataHelper.getStyleList());
        mRvTab.setAdapter(mStyleAdapter);

        //作品列表
        mAdapter = new VideoListAdapter(new ArrayList<>());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);

        //item点击
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ((HomePageActivity) getActivity()).setCurPosition(fromType);
            // The clicked bean is read from the adapter's current data at the tapped position,
            // after the host activity has been cast to HomePageActivity and given fromType.
            VideoDetailBean bean = mAdapter.getData().get(position);

            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            // Type is 2 only when the video's empId equals SpUtil.getUserId() and isMainProcess is
            // false; an own video with isMainProcess true gives 1, and another user's video always
            // gives 1.
            bundle.putInt("type", TextUtils.equals(bean.getEmpId(), SpUtil.getUserId()) ?isMainProcess? 1 : 2 : 1 );
            // employeeId and the company pair are forwarded only when set, matching the filters
            // getData sends.
            if(!TextUtils.isEmpty(employeeId)){
                bundle.putString("employeeId", employeeId );
            }
            if(!TextUtils.isEmpty(companyId)){
                bundle.putString("companyId", companyId );
                bundle.putString("companyType", companyType );
            }
            VideoDetailsActivity.startMe(mContext, bundle);
        });

        //tab点击监听
        mStyleAdapter.setListener(new NewVideoTabAdapter.OnListener() {
            @Override
            public void checked(int pos, String name, boolean isChecked) {
                LogUtil.e(pos + name + isChecked);

                // Scrolls the tab strip so the tapped tab is in view.
                mRvTab.smoothScrollToPosition(pos);

                // Unchecking a tab clears the filter, so getData omits seriesName and lists every
                // style.
                seriesName = isChecked ? name : "";
                onRefresh();
            }
        });

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            //设置不是刷新
            isRefresh = false;
            page = page + 1;
            getData();
        }, mRv);


        getData();
    }

    @Subscribe(tags = {
            @Tag("HomePageActivity")
    })
    public void onGetData(ResultEvent event) {
        // Ignored unless isStateShow() is true, so only a fragment in that state reloads.
        if (isStateShow()) {
            //刷新数据
            if ("onRefresh".equals(event.getType())) {
                onRefresh();
            }
        }
    }

    @Subscribe(tags = {
            @Tag("VideoDetailActivity")
    })
    public void onEvent(ResultEvent event) {
        if (isStateShow()) {
            //刷新数据
            if ("onRefresh".equals(event.getType())) {
                onRefresh();
            }
        }
    }

    //刷新
    private void onRefresh() {
        //页数重置为1
        isRefresh = true;
        page = 1;
        getData();
    }

    private void getData() {
        // Each request takes a new sequence number. An append reply is applied only if its number
        // is still the latest when it arrives; refresh replies are always applied. Example: append
        // #4 is sent, then refresh #5; when #4's reply arrives mRequestSeq is 5, so it is dropped
        // instead of being added after the refreshed list.
        final int seq = ++mRequestSeq;
        final boolean refresh = isRefresh;
        Map<String, Object> map = new HashMap<>();
        // This page size of 15 must match the 15 in the end-of-data check in receiveResult.
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(seriesName)) {
            map.put("seriesName", seriesName);
        }
        if (!TextUtils.isEmpty(employeeId)) {
            map.put("employeeId", employeeId);
        }
        if (!TextUtils.isEmpty(companyId)) {
            // companyType is sent only together with a non-empty companyId.
            map.put("companyId", companyId );
            map.put("companyType", companyType );
        }
        getLifeObservable(ApiUtil.getApi().personPageVideoList(map)).subscribe(new BaseObserver<List<VideoDetailBean>>(mContext) {
            @Override
            public void receiveResult(List<VideoDetailBean> listBeans) {
                if (!refresh && seq != mRequestSeq) {
                    return;
                }
                if (refresh) {
                    if (Utils.isEmptyList(listBeans)) {
                        // An empty first page installs the common empty view before the list is
                        // replaced.
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                    mAdapter.setNewData(listBeans);
                    // Tells subscribers on the "HomePageActivity" tag that the refresh finished,
                    // so a pull-to-refresh indicator can stop.
                    RxBusUtil.postEvent("HomePageActivity", new ResultEvent("finishRefreshing"));
                } else {
                    mAdapter.addData(listBeans);
                    mAdapter.loadMoreComplete();
                }
                //如果不够一页,显示没有更多数据布局
                if (listBeans.size() < 15) {
                    // Fewer than 15 items means there is no further page. Page 1 passes true to
                    // loadMoreEnd and later pages pass false; for example, page 3 returning 7
                    // items calls loadMoreEnd(false).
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
        // Unregisters before super.onDestroy, ending the subscription taken in getViewId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }



}
