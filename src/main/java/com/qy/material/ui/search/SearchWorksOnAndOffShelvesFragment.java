/*
 * Shows a two-column staggered grid of works that are on or off the shelves, filtered by the audit
 * state and case type held in the bundle. Bus events drive the keyword: "search" stores it and
 * reloads, while "clear" empties the list locally. A long press sets an item's ShowUL flag and the
 * adapter position, and the next tap on that item only resets them. A tap on any other item opens
 * the audit screen with the flipped audit state. getApi reads the bundle on every page request, so
 * setBundle must be called before the first load.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.WorkReviewBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.designer.adapter.ProductionAuditActivity;
import com.qy.material.ui.main.mine.works.adapter.WorkReviewAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 产品上架或下架列表
 */
public class SearchWorksOnAndOffShelvesFragment extends SearchFragment<WorkReviewBean, WorkReviewAdapter> {

    /**
     * getApi refreshes this from the bundle on each request, and the click listener reads it, so
     * it reflects the most recent request.
     */
    private int auditState;
    private Bundle bundle;

    public Fragment setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.fragment_a;
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent) {
        if (!TextUtils.isEmpty(resultEvent.getType())) {
            if ("search".equals(resultEvent.getType())) {
                mKeywords = resultEvent.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(resultEvent.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        setRV();
    }

    private void setRV() {
        mAdapter.setAuditState(false);
        mAdapter.setAllRefresh(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // An item whose ShowUL flag was set by a long press is only reset on tap, and
                    // no screen is opened for it.
                    boolean showUL = mAdapter.getData().get(position).isShowUL();
                    if (showUL) {
                        mAdapter.getData().get(position).setShowUL(false);
                        // The value -1 clears the adapter position that the long-press handler
                        // set.
                        mAdapter.setPosition(-1);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // The target state passed on is flipped from the list's state: 1 gives 0,
                        // and any other value gives 1.
                        int auditState = this.auditState == 1 ? 0 : 1;
                        ProductionAuditActivity.startMe(mContext,
                                mAdapter.getData().get(position).getId(),
                                mAdapter.getData().get(position).getCaseType(),
                                mAdapter.getData().get(position).getAuditState(), auditState);
                    }
                }
        );
        mAdapter.setOnItemLongClickListener(((adapter, view, position) -> {
            mAdapter.getData().get(position).setShowUL(true);
            mAdapter.setPosition(position);
            mAdapter.notifyDataSetChanged();
            // Returning true consumes the long press, so the normal click does not also fire.
            return true;
        }));
    }

    @Override
    protected Observable<HttpResult<List<WorkReviewBean>>> getApi(int pageNo) {
        auditState = bundle.getInt("auditState");
        int caseType = bundle.getInt("caseType");
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNo);
        map.put("auditState", auditState);
        // caseType 4 and above sends no case type filter
        if (caseType < 4)
            map.put("caseType", caseType);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        LogUtil.e("jin   keyword" + mKeywords + "//////");
        return ApiUtil.getApi().getUpperLowerShelves(map);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns that scroll vertically.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base class teardown, so the bus stops delivering events to this
        // fragment from this point on.
        RxBusUtil.unRegister(this);
    }
}
