/*
 * Searches approval records copied to the current user and reloads from the selectCopyRecord
 * endpoint whenever a "search" ResultEvent stores a new keyword. The inherited mKeywords and
 * mAdapter hold the shared state. onSearch writes the keyword, getApi reads it for each page, and
 * "clear" empties the rows without sending a request. init loads right away only if a keyword is
 * already set.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.clockinnew.adapter.ClockInApplyHistoryAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 抄送我的
 */
public class SearchApproveCopyFragment extends SearchFragment<ApplyRecordBean, ClockInApplyHistoryAdapter> {

    @Override
    protected int getViewId() {
        isLoadData = false;
        return R.layout.fragment_search_approve;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Events with an empty type, or with a type other than search or clear, are ignored.
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected Observable<HttpResult<List<ApplyRecordBean>>> getApi( int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // Each page asks for 15 rows with state 0. The keyword is sent only when it is non-empty,
        // so after a clear the request carries just limit, page and state.
        map.put("state",0);
        if (!TextUtils.isEmpty(mKeywords)){
            map.put("keyword",mKeywords);
        }
        return ApiUtil.getApi().selectCopyRecord(Utils.removeNullValue(map));
    }

    @Override
    protected void init(View view) {
        super.init(view);
        if (!TextUtils.isEmpty(mKeywords)) {
            refreshList();
        }
    }

    @Override
    protected void onGetDataSuccess(List<ApplyRecordBean> result) {
        super.onGetDataSuccess(result);
        // Type "3" is applied on every successful load so that the shared adapter renders copied
        // records; the inbox search uses "2" instead.
        mAdapter.setType("3");
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_search, null));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }
}
