/*
 * Lists income records that match a search keyword, 15 per page, in a vertical list whose adapter
 * groups records under parent rows, each with its own child adapter. Search and clear events from
 * the bus set the keyword and then reload or empty the list. Clicking a child record reports an
 * action with its parent and child positions. Any action other than 1 deletes the record on the
 * server, removes it from its child list and posts an IncomingRefreshEvent.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.IncomeBean;
import com.qy.material.event.IncomingRefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.financial.Income.adapter.IncomeAdapter;
import com.qy.material.ui.main.mine.financial.Income.adapter.IncomeListAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 收入搜索
 */

public class InComeSearchFragment extends SearchFragment<IncomeBean.DataBean, IncomeAdapter> {
    @Override
    protected int getViewId() {
        isLoadData = false;
        return R.layout.fragment_refresh_list_white_margin;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // integer: [action, parent position, child position]
        mAdapter.setItemClickListener((model, integer) -> {
            int action = integer[0];
            parentPos = integer[1];
            childPos = integer[2];
            // Action 1 only records the positions. Every other value deletes the clicked record.
            if (action != 1) {
                deleteRecord(model);
            }
        });

    }



    private void deleteRecord(IncomeBean.DataBean model) {
        // Copied before the request, so a click that changes parentPos while the delete is pending
        // cannot move the removal to another group.
        final int pPos = parentPos;
        getLifeObservable(ApiUtil.getApi().deleteIncome(model.getAccountFinancialRecordId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        IncomeListAdapter childAdapter = mAdapter.getChildAdapter(pPos);
                        // The record is found with indexOf, not the stored child position, so
                        // earlier removals in the group cannot shift the target. If it is already
                        // gone, nothing is removed, but the refresh event is still posted.
                        int index = childAdapter.getData().indexOf(model);
                        if (index >= 0) {
                            childAdapter.getData().remove(index);
                            childAdapter.notifyItemRemoved(index);
                        }
                        RxBusUtil.postEvent(new IncomingRefreshEvent(true));
                    }
                });
    }

    @Override
    protected Observable<HttpResult<List<IncomeBean.DataBean>>> getApi(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        // objectType is fixed at 1. keyword is added only when non-empty.
        params.put("objectType", "1");
        if (!TextUtils.isEmpty(mKeywords)) params.put("keyword", mKeywords);
        return ApiUtil.getApi().getIncome(params)
                .map(items -> {
                    // Wraps the server's list in a new HttpResult. When the list is null or empty,
                    // data is left unset.
                    HttpResult<List<IncomeBean.DataBean>> body = new HttpResult<>();
                    if (!Utils.isEmptyList(items.getData()))
                        body.setData(items.getData());
                    return body;
                });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                // Clear empties the rows locally and sends no request.
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Written by the item click listener and read by deleteRecord when the delete is sent.
     */
    int parentPos;
    int childPos;
}
