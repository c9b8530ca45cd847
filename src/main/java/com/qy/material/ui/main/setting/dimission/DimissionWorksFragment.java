/*
 * Shows one paged, two-column staggered list of handed-over works for a given caseType and
 * handover id. The activity supplies both through setType, and init then sets up the RecyclerView
 * and loads page 1. Pull-to-refresh arrives as a RefreshEvent on the activity's tag. Every
 * completed refresh answers with RefreshEvent(false) on this fragment's tag so the activity can
 * stop its spinner. Load-more comes from the adapter's listener, and isRefresh tells the shared
 * response handler whether to replace or append.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ReplaceCaseVideoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.setting.adapter.DimissionWorksAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DimissionWorksFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * mPage is the page to request and isRefresh chooses replace or append; onRefresh and
     * onLoadMore set both before calling initData.
     */
    private int mPage = 1;
    private boolean isRefresh = true;
    private int caseType;
    private DimissionWorksAdapter mAdapter;
    private String taskHandoverId;

    /**
     * Must run before init, since initData reads both values; otherwise caseType stays 0 and
     * taskHandoverId stays null.
     */
    public DimissionWorksFragment setType(int caseType, String taskHandoverId) {
        this.caseType = caseType;
        this.taskHandoverId = taskHandoverId;
        return this;
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_dimission_works;
    }

    /**
     * Reloads only when isStateShow() is true, so pages for which it is false ignore the pull.
     */
    @Subscribe(tags = {@Tag("DimissionWorksActivity")})
    public void onEvent(RefreshEvent event) {
        if (isStateShow() && event != null && event.isRefresh()) onRefresh();
    }

    @Override
    protected void init(View view) {
        initRv();
        initData();
    }

    private void initRv() {
        mRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new DimissionWorksAdapter(null);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            onLoadMore();
        }, mRv);
    }

    private void onRefresh() {
        isRefresh = true;
        mPage = 1;
        initData();
    }

    private void onLoadMore() {
        isRefresh = false;
        mPage++;
        initData();
    }

    /**
     * The page size of 15 sent here must match the list.size() < 15 check below.
     */
    private void initData() {
        Map map = new HashMap<>();
        map.put("caseType", caseType + "");
        map.put("limit", 15);
        map.put("page", mPage);
        map.put("taskHandoverId", taskHandoverId);
        getLifeObservable(ApiUtil.getApi().queryReplaceCaseVideoList(map))
                .subscribe(new BaseObserver<List<ReplaceCaseVideoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ReplaceCaseVideoBean> list) {
                        if (isRefresh) {
                            // 数据为空显示无数据图片
                            if (Utils.isEmptyList(list)) mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            mAdapter.setNewData(list);
                            mAdapter.disableLoadMoreIfNotFullPage(mRv);
                            RxBusUtil.postEvent("DimissionWorksFragment", new RefreshEvent(false));
                        } else {
                            mAdapter.addData(list);
                            mAdapter.loadMoreComplete();
                        }
                        // A short page means there is no more data. On page 1, loadMoreEnd(true)
                        // hides the end footer, and later pages show it; for example, page 3
                        // returning 7 items calls loadMoreEnd(false).
                        if (list.size() < 15) {
                            if (mPage == 1) mAdapter.loadMoreEnd(true);
                            else mAdapter.loadMoreEnd(false);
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
