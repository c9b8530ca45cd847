/*
 * Searches employees by keyword and lists them, and tapping a row opens MasterApprenticeActivity
 * for that employee. Search and clear events from RxBus set the keyword and then reload or empty
 * the list. Registration with the bus happens when the base asks for the layout id, and onDestroy
 * undoes it.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.masterapprentice.MasterApprenticeActivity;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 师徒首页
 */
public class MAMainFragment extends SearchFragment<EmployeeBean, MAMainSearchAdapter> {

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.activity_customer_sea;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The adapter's rows are EmployeeBean objects, so the clicked one is cast and its id
            // and username are passed on.
            EmployeeBean data = (EmployeeBean) adapter.getData().get(position);
            MasterApprenticeActivity.startMe(mContext, data.getEmployeeId(), data.getUsername());
        });
    }

    @Override
    protected Observable<HttpResult<List<EmployeeBean>>> getApi(int page) {
        Map<String, Object> params = new HashMap<>();
        // The page argument is not sent. The only parameter is keyword, and only when it is
        // non-empty.
        if (!TextUtils.isEmpty(mKeywords)) params.put("keyword", mKeywords);
        return ApiUtil.getApi().employeeList(params);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                // Clear resets the adapter keyword and empties the rows locally, without a
                // request.
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
