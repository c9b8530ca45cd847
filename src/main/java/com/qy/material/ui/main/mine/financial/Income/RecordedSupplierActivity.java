/*
 * Shows a paged, searchable list of cooperation decorations and lets the user pick one as an
 * income source. The RefreshLoadMoreActivity base calls getApi with a page number and hands the
 * results to onGetDataSuccess. A "search" ResultEvent on the RxBus stores a keyword that every
 * later getApi call reads. The activity is registered on the bus in init and unregistered in
 * onDestroy. Confirming posts the chosen row under the "AddIncome" tag and closes the screen.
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
import com.qy.material.bean.CooperationDecorationsBean;
import com.qy.material.event.ObjectSourceEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.common.SearchActivity;
import com.qy.material.ui.main.mine.financial.Income.adapter.RecordedSupplierAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class RecordedSupplierActivity extends RefreshLoadMoreActivity<CooperationDecorationsBean, RecordedSupplierAdapter> {

    @BindView(R.id.back)
    BackActionBar back;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_confirm)
    MyTextView tvConfirm;

    /**
     * Set only by onSearch; while it is null or empty, getApi leaves the keyword parameter out and
     * the query is unfiltered.
     */
    private String keyword;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, RecordedSupplierActivity.class));
    }

    /**
     * Events with an empty type, or any type other than "search", are ignored.
     */
    @Subscribe
    public void onSearch(ResultEvent event) {
        if (TextUtils.isEmpty(event.getType()))
            return;
        if ("search".equals(event.getType())) {
            // A "search" event always replaces the keyword, so empty data clears the filter on the
            // next request.
            this.keyword = event.getData();
            refreshList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    protected Observable<HttpResult<List<CooperationDecorationsBean>>> getApi(int page) {
        // Each request asks for 15 rows; for example, page 2 with keyword "abc" sends {limit=15,
        // page=2, keyword=abc}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return ApiUtil.getApi().getCooperationDecorations(map);
    }

    @Override
    protected void onGetDataSuccess(List<CooperationDecorationsBean> list) {
        super.onGetDataSuccess(list);
        // Checks the adapter's whole data rather than this page's list, so the confirm button
        // shows while any row is loaded and hides only when none is.
        tvConfirm.setVisibility(Utils.isEmptyList(mAdapter.getData()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void init() {
        super.init();
        RxBusUtil.register(this);
        // The action bar's right icon opens SearchActivity; onSearch then handles "search" events
        // while this activity stays registered.
        back.getIbRight().setOnClickListener(view -> SearchActivity.startMe(mContext));
    }

    @OnClick(R.id.tv_confirm)
    public void onClick() {
        // getCheckedItem gives the first checked row or null; with nothing checked, a toast asks
        // for a choice and the screen stays open.
        CooperationDecorationsBean bean = mAdapter.getCheckedItem();
        if (bean == null) {
            ToastUtil.showShortToast("请至少选择一项");
            return;
        }
        // Sends code 7 with the decoration's name and id to whoever listens on "AddIncome".
        RxBusUtil.postEvent("AddIncome", new ObjectSourceEvent(7, bean.getName(), bean.getDecorationId()));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus delivery to this activity once it is destroyed.
        RxBusUtil.unRegister(this);
    }
}
