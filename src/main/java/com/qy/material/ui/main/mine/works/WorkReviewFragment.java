/*
 * Shows one review tab as a paged two-column staggered list of works, queried with the same
 * filters from two places: getApi, which the base class calls with a page number, and getDate,
 * which fetches without a page and replaces the adapter's whole data set. mType, set by the
 * activity through setType, picks the audit state; caseType and keyword change through RxBus
 * events. The fragment registers on RxBus when its layout id is requested and unregisters in
 * onDestroy, and each subscriber acts only while isStateShow() returns true.
 */
package com.qy.material.ui.main.mine.works;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.WorkReviewBean;
import com.qy.material.event.CaseTypeEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.index.designer.adapter.ProductionAuditActivity;
import com.qy.material.ui.main.mine.works.adapter.WorkReviewAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkReviewFragment extends RefreshLoadMoreFragment2<WorkReviewBean, WorkReviewAdapter> {

    private int mType;
    /**
     * 4 means no case-type filter: only values below 4 are sent as caseType.
     */
    private int caseType = 4;
    private String keyword;
    ArrayList<WorkReviewBean> mlist;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_work_review;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mlist=new ArrayList<>();
        mAdapter.setAuditState(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the audit screen with the tapped item's id, case type and audit state.
                WorkReviewBean workReviewBean = mAdapter.getData().get(position);
                int auditState = mAdapter.getData().get(position).getAuditState();
                ProductionAuditActivity.startMe(mContext, workReviewBean.getId(), workReviewBean.getCaseType(), auditState);
            }
        });
    }

    @Subscribe
    public void getCaseType(CaseTypeEvent event) {
        // caseType is only updated when isStateShow() holds, so a fragment that skips the event
        // keeps its old filter for later paging.
        if (isStateShow()) {
            caseType = event.getCaseType();
            getDate(caseType);
        }

    }

    @Subscribe
    public void getEditText(ResultEvent event) {
        if (isStateShow()&& event.getType().equals("search")) {
            keyword = event.getData();
            // The keyword is stored before this check, so an empty search keeps the current list
            // but drops the keyword from every later query.
            if (TextUtils.isEmpty(keyword)) return;
            getDate(caseType);
        }

    }

    @Subscribe
    public void setRefresh(RefreshEvent event) {
        if (isStateShow()&& event.isRefresh()) {
            getDate(caseType);
        }
    }

    private void getDate(int caseType) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        // Example: mType 2 sends auditState 1; mType 0 or any other value outside 1 to 3 sends no
        // audit state, listing all of them.
        if (mType == 1) {
            map.put("auditState", 0);
        } else if (mType == 2) {
            map.put("auditState", 1);
        } else if (mType == 3) {
            map.put("auditState", 2);
        }
        if (caseType < 4) {
            map.put("caseType", caseType);
        }
        getLifeObservable(ApiUtil.getApi().getWorkReview(map)).subscribe(new BaseObserver<List<WorkReviewBean>>(mContext) {
            @Override
            public void receiveResult(List<WorkReviewBean> list) {
                // Replaces rather than appends, so the list restarts from the first 15 results
                // whatever page was shown.
                mAdapter.setNewData(list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<WorkReviewBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();//auditState: 状态 0 待处理 1 已处理 2 已驳回
        //caseType: 类型 1 3D作品 2 实景案例 3 样板工程
        map.put("limit", 15);
        if (mType == 1) {
            map.put("auditState", 0);
        } else if (mType == 2) {
            map.put("auditState", 1);
        } else if (mType == 3) {
            map.put("auditState", 2);
        }
        if (caseType < 4) {
            map.put("caseType", caseType);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        // The page number comes from the base class; getDate sends none.
        map.put("page", page);


        ApiUtil.getApi().getWorkReview(map);

        return ApiUtil.getApi().getWorkReview(map);
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns laid out top to bottom.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

}
