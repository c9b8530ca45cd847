/*
 * Shows a paged list of suppliers in a SearchFragment, filtered by a search keyword that arrives
 * over the RxBus. The base class drives paging and calls getApi with a page number, and this class
 * builds that request's parameters. A keyword event that arrives while the fragment is not shown
 * only sets needRefresh and does not reload at once.
 */
package com.qy.material.ui.main.mine.my;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.SupplierBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.my.adapter.SupplierAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplierListFragment extends SearchFragment<SupplierBean, SupplierAdapter> {
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected int getViewId() {
        // isLoadData is cleared here, so the list is loaded in init only when a keyword is already
        // present.
        isLoadData = false;
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // With no keyword yet, the list stays empty until the first search event arrives.
        if (!TextUtils.isEmpty(mKeywords)) {
            refreshList();
        }
    }

    @Subscribe
    public void onSearch(ResultEvent data) {
        // Only events of type "search" are handled, and the isEmpty check keeps a null type away
        // from equals.
        if (!TextUtils.isEmpty(data.getType()) && data.getType().equals("search")) {
            mKeywords = data.getData();
            if (isStateShow()) {
                refreshList();
            } else {
                needRefresh = true;
            }
        }
    }

    @Override
    protected Observable<HttpResult<List<SupplierBean>>> getApi(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        // The stored supplierIds value is sent with every page, along with a fixed page size of
        // 15.
        params.put("supplierIds", SpUtil.getValue("supplierIds"));
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().searchSuppliers(params);
    }
}
