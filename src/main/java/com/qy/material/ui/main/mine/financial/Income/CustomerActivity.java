/*
 * Shows a paged, searchable customer list and lets the user pick one customer, which is posted on
 * the RxBus under the "AddIncome" tag before the screen closes. RefreshLoadMoreActivity drives
 * paging by calling getApi with a page number and passing each result to onGetDataSuccess. A
 * ResultEvent of type "search" sets the keyword and reloads the list. The bus registration made in
 * init is undone in onDestroy.
 */
package com.qy.material.ui.main.mine.financial.Income;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CustomerBean;
import com.qy.material.event.ObjectSourceEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.common.SearchActivity;
import com.qy.material.ui.main.mine.financial.Income.adapter.CustomerAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class CustomerActivity extends RefreshLoadMoreActivity<CustomerBean, CustomerAdapter> {

    @BindView(R.id.back)
    BackActionBar back;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_confirm)
    MyTextView tvConfirm;

    /**
     * Current search filter; when null or empty the request carries no keyword, so the unfiltered
     * list is fetched.
     */
    private String keyword;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, CustomerActivity.class));
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Events of any other type are ignored; a search event with empty data clears the filter
        // for the next load.
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                keyword = event.getData();
                refreshList();
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        RxBusUtil.register(this);
        // The action bar's right button opens the search screen.
        back.getIbRight().setOnClickListener(v -> {
            SearchActivity.startMe(mContext);
        });
    }

    @Override
    protected Observable<HttpResult<List<CustomerBean>>> getApi(int page) {
        HashMap<String, Object> queryParams = new HashMap<>();
        // Fixed page size of 15; for example page 2 with keyword "li" sends limit=15, page=2,
        // keyword=li.
        queryParams.put("limit", 15);
        queryParams.put("page", page);
        if (!TextUtils.isEmpty(keyword)) {
            queryParams.put("keyword", keyword);
        }

        return ApiUtil.getApi().getCustomerList(queryParams);
    }

    @Override
    protected void onGetDataSuccess(List<CustomerBean> data) {
        super.onGetDataSuccess(data);
        // Reads the adapter's data after the superclass has handled this page, so the button is
        // hidden only when the adapter holds no rows.
        tvConfirm.setVisibility(Utils.isEmptyList(mAdapter.getData()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer;
    }

    @OnClick(R.id.tv_confirm)
    public void onClick() {
        // A null result means nothing is checked; the screen then shows a toast and stays open.
        CustomerBean item = mAdapter.getCheckedItem();
        if (item == null) {
            ToastUtil.showShortToast("请至少选择一项");
        } else {
            // The event carries the customer's phone, id and username; the numeric arguments are
            // passed as they stand.
            RxBusUtil.postEvent("AddIncome", new ObjectSourceEvent(4, item.getPhone(), item.getCustomerId(), item.getUsername(), 4));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
