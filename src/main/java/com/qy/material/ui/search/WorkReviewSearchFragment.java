/*
 * Shows a two-column staggered grid of works under review, searched by keyword. Search text
 * arrives as bus events, which are handled only while isStateShow is true. A "search" event stores
 * the keyword and reloads through the base class, and a "clear" event empties the grid without a
 * request. Tapping a card opens the audit screen with that work's id, case type and audit state.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.WorkReviewBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.designer.adapter.ProductionAuditActivity;
import com.qy.material.ui.main.mine.works.adapter.WorkReviewAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 作品审核 - 查询
 */
public class WorkReviewSearchFragment extends SearchFragment<WorkReviewBean, WorkReviewAdapter> {

    @Override
    protected int getViewId() {
        isLoadData = false;
        return R.layout.activity_customer_sea;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkReviewBean bean = mAdapter.getData().get(position);
                int auditState = mAdapter.getData().get(position).getAuditState();
                ProductionAuditActivity.startMe(mContext, bean.getId(), bean.getCaseType(), auditState);
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<WorkReviewBean>>> getApi(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        // The request carries only the keyword, with no page or limit, so an empty keyword sends
        // an empty map.
        if (!TextUtils.isEmpty(mKeywords))
            map.put("keyword", mKeywords);
        return ApiUtil.getApi().getWorkReview(map);
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent) {
        // Events that arrive while the fragment is not shown are dropped entirely, keyword
        // included, so a search made at that time is not applied later.
        if (!isStateShow())
            return;
        if (!TextUtils.isEmpty(resultEvent.getType())) {
            if ("search".equals(resultEvent.getType())) {
                mKeywords = resultEvent.getData();
                refreshList();
            } else if ("clear".equals(resultEvent.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

}
