/*
 * Searches the address book and lists matching employees in a linear list. Tapping a row opens
 * AddressBookDetailActivity for that employee's user id. The request sends only the keyword and no
 * page or limit. From the reply, the employee list of the first department is taken. RxBus search
 * and clear events are acted on only while isStateShow() is true. Events that arrive otherwise are
 * dropped, and the list keeps its previous contents.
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
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.addressbook.AddressBookDetailActivity;
import com.qy.material.ui.main.mine.addressbook.AddressBookSearchAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAddressBookFragment extends SearchFragment<EmployeeBean, AddressBookSearchAdapter> {
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.fragment_search_account;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Uses the adapter's current data at the tapped position to get the user id.
            AddressBookDetailActivity.startMe(mContext, mAdapter.getData().get(position).getUserId());
        });
    }

    @Override
    protected Observable<HttpResult<List<EmployeeBean>>> getApi(int page) {
        // The page argument is not used, so every page request sends the same keyword-only map.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().searchAddressBookList(map)
                .map(departmentBeanHttpResult -> {
                    HttpResult<List<EmployeeBean>> result = new HttpResult<>();
                    // With an empty or null department list, the returned result has no message,
                    // code or data set. With several departments, only the first one's employees
                    // are shown.
                    if (!Utils.isEmptyList(departmentBeanHttpResult.getData())) {
                        result.setMsg(departmentBeanHttpResult.getMsg());
                        result.setCode(departmentBeanHttpResult.getCode());
                        result.setData(departmentBeanHttpResult.getData().get(0).getEmployeeEntityList());
                    }
                    return result;
                });

    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Both conditions must hold before anything happens. An empty type, or isStateShow()
        // returning false, drops the event.
        if (isStateShow() && !TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                // Unlike the search branch, clearing does not reset the adapter's keywords. It
                // only empties and redraws the list.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * A single-column vertical list.
     */
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }
}
