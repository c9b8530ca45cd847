/*
 * Searches the current user's approval inbox through selectMyApproval, 15 rows at a time, with
 * state fixed at 0. A "search" ResultEvent stores the keyword in the inherited mKeywords, passes
 * it to the adapter and reloads. A "clear" event resets the keyword and empties the adapter's rows
 * in place. init reloads right away only when a keyword is already held, and each successful load
 * tags the adapter with type "2" and the search empty view.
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
 * @Description: 收件箱搜索
 */
public class SearchApproveFragment extends SearchFragment<ApplyRecordBean, ClockInApplyHistoryAdapter> {

    @Override
    protected int getViewId() {
        isLoadData = false;
        return R.layout.fragment_search_approve;
    }


    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                // The list is cleared in place and notifyDataSetChanged follows, because the
                // RecyclerView only redraws after that notify; no request is sent for a clear.
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected Observable<HttpResult<List<ApplyRecordBean>>> getApi(int page) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("state",0);
        // An empty or null keyword leaves the keyword entry out of the request rather than sending
        // an empty filter.
        if (!TextUtils.isEmpty(mKeywords)){
            map.put("keyword",mKeywords);
        }
        return ApiUtil.getApi().selectMyApproval(Utils.removeNullValue(map));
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
        mAdapter.setType("2");
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_search, null));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }
}
