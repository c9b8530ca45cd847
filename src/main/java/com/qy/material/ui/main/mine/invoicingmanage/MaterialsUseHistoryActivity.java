/*
 * Lists material-use records page by page through RefreshLoadMoreActivity, which calls getApi with
 * a page number and hands the results to onGetDataSuccess. The action bar opens search and the add
 * screen, and tapping a row opens that record's detail. The activity registers on the RxBus while
 * its layout is chosen and unregisters in onDestroy. Between the two, a ResultEvent of type
 * REFRESH_MATERIALS_USE reloads the list.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.text.TextUtils;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialsUseHistoryBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.MaterialsUseHistoryAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MaterialsUseHistoryActivity extends RefreshLoadMoreActivity<MaterialsUseHistoryBean, MaterialsUseHistoryAdapter> {
    @BindView(R.id.action_bar)
    BackActionBar actionBar;

    @Override
    protected int getLayoutId() {
        // Paired with unRegister in onDestroy, so the subscriber method below stays live for the
        // activity's lifetime.
        RxBusUtil.register(this);
        return R.layout.activity_materials_use_history;
    }

    private String mKeywords;

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        setStatusBarColor(R.color.light_gray);
        actionBar.setTitle("物资领用历史");
        actionBar.setIbRight(R.drawable.icon_search_black, v -> SearchResultActivity.startMe(mContext, "物资领用"));
        actionBar.setTvRightIcon(R.drawable.icon_add_circle, v -> AddMaterialsUseActivity.startMe(mContext));
        //跳转详情
        mAdapter.setOnItemClickListener((adapter, view, position) -> MaterialsUseDetailActivity.startMe(mContext, mAdapter.getData().get(position).getMateId()));
    }

    @Override
    protected Observable<HttpResult<List<MaterialsUseHistoryBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // Each request asks for 15 rows of the given page. The map, keyword included, passes
        // through Utils.removeNullValue before the call.
        params.put("limit", 15);
        params.put("page", page);
        params.put("keyword", mKeywords);
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getMaterialsUseHistory(Utils.removeNullValue(params));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected void onGetDataSuccess(List<MaterialsUseHistoryBean> data) {
        super.onGetDataSuccess(data);
        // After every successful load the keyword is reset to empty, so a later page or refresh
        // sends an empty keyword.
        mKeywords = "";
    }

    @Subscribe
    public void onGetData(ResultEvent resultEvent) {
        if ("REFRESH_MATERIALS_USE".equals(resultEvent.getType())) {
            //刷新页面
            refreshList();
        }
    }
}
