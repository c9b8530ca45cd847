/*
 * Lists material-loss records page by page through RefreshLoadMoreActivity, which calls getApi
 * with a page number and hands the results to onGetDataSuccess. The action bar offers search and
 * add. A tapped row opens the detail screen for that row's lossId. A ResultEvent of type
 * "REFRESH_MATERIALS_LOSS" on the bus reloads the list.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.text.TextUtils;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialsLossBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.MaterialsLossAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 物资损耗列表
 */
public class MaterialsLossActivity extends RefreshLoadMoreActivity<MaterialsLossBean, MaterialsLossAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar actionBar;

    private String mKeywords;

    @Override
    protected int getLayoutId() {
        // Subscribes when the layout is requested, which is the counterpart of unRegister in
        // onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_materials_loss;
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        setStatusBarColor(R.color.light_gray);
        actionBar.setTitle("物资损耗");

        actionBar.setIbRight(R.drawable.icon_search_black, view -> {
            SearchResultActivity.startMe(mContext, "物资损耗");
        });
        // Opens goods selection for a new loss record, passing an empty string.
        actionBar.setTvRightIcon(R.drawable.icon_add_circle, view -> {
            SelectMaterialsLossGoodsActivity.startMe(mContext, "");
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked position indexes the adapter's current data, so the lossId matches the
            // row on screen.
            MaterialsLossDetailActivity.startMe(mContext, mAdapter.getData().get(position).getLossId());
        });
    }

    @Override
    protected Observable<HttpResult<List<MaterialsLossBean>>> getApi(int mPage) {
        HashMap<String, Object> map = new HashMap<>();
        // Requests 15 records per page.
        map.put("limit", 15);
        map.put("page", mPage);
        map.put("keyword", mKeywords);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        // The map goes through Utils.removeNullValue before the API call.
        return ApiUtil.getApi().getMaterialsLoss(Utils.removeNullValue(map));
    }

    @Override
    protected void onGetDataSuccess(List<MaterialsLossBean> data) {
        super.onGetDataSuccess(data);
        // The keyword is reset to empty after each successful load.
        mKeywords = "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // Other ResultEvent types are ignored, so only loss-related updates trigger a reload.
        if ("REFRESH_MATERIALS_LOSS".equals(event.getType())) {
            refreshList();
        }
    }
}
