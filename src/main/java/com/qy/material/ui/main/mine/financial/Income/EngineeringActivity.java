/*
 * Shows a paged, searchable project list and lets the user pick one entry, which is posted on the
 * RxBus under the "AddIncome" tag before the screen closes. RefreshLoadMoreActivity calls getApi
 * with a page number and passes each result to onGetDataSuccess. A ResultEvent of type "search"
 * sets the keyword and reloads from the start. Registering on the bus in init and unregistering in
 * onDestroy keeps events from reaching a destroyed screen.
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
import com.qy.material.bean.EngineeringBean;
import com.qy.material.event.ObjectSourceEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.common.SearchActivity;
import com.qy.material.ui.main.mine.financial.Income.adapter.EngineeringAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class EngineeringActivity extends RefreshLoadMoreActivity<EngineeringBean, EngineeringAdapter> {

    @BindView(R.id.back)
    BackActionBar back;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_confirm)
    MyTextView tvConfirm;

    /**
     * Search filter; when null or empty, no keyword is sent and the list is unfiltered.
     */
    private String keyword;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, EngineeringActivity.class));
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Only "search" events are handled; empty event data clears the filter.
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
    protected Observable<HttpResult<List<EngineeringBean>>> getApi(int page) {
        HashMap<String, Object> queryParams = new HashMap<>();
        // Page size is fixed at 15; for example page 3 with no keyword sends only limit=15 and
        // page=3.
        queryParams.put("limit", 15);
        queryParams.put("page", page);
        if (!TextUtils.isEmpty(keyword)) {
            queryParams.put("keyword", keyword);
        }
        return ApiUtil.getApi().getEngineeringList(queryParams);
    }

    @Override
    protected void onGetDataSuccess(List<EngineeringBean> data) {
        super.onGetDataSuccess(data);
        // Hides the confirm button when the adapter holds no rows after this page has been
        // handled.
        tvConfirm.setVisibility(Utils.isEmptyList(mAdapter.getData()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering;
    }

    @OnClick(R.id.tv_confirm)
    public void onClick() {
        // getCheckedItem returns null when nothing is checked; the user then sees a toast and the
        // screen stays open.
        EngineeringBean check = mAdapter.getCheckedItem();
        if (check == null) {
            ToastUtil.showShortToast("请至少选择一项");
        } else {
            // Sends the project's home id, phone and project name together with its customer's id
            // and name; the numeric arguments are passed as they stand.
            RxBusUtil.postEvent("AddIncome", new ObjectSourceEvent(1, check.getHomeId(), check.getPhone(), check.getProjectName(), check.getCustomerId(), check.getCustomerName(), 4));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
