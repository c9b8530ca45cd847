/*
 * Shows full-points categories in a four-column grid fetched from queryFullIntegrationTypes.
 * Tapping a category opens FullExchangeClassifyGoodsListActivity with that category's id and name.
 * The search button opens the shared search results page with the same searchType label as
 * FullExchangeActivity.
 */
package com.qy.rice_mall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.MallTypesBean;
import com.qy.rice_mall.ui.adapter.MiCoinMallClassifyAdapter;
import com.qy.rice_mall.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.KeyboardUtils;

import java.util.List;

/**
 * 全部分类页
 *
 */
public class FullExchangeClassifyActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private MiCoinMallClassifyAdapter mAdapter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context,FullExchangeClassifyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mi_coin_mall_classify;
    }

    @Override
    protected void init() {
        super.init();
        initRv();
        getMallTypes("");
    }

    private void initRv() {
        mRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter starts empty; getMallTypes replaces its data when the request succeeds.
        mAdapter = new MiCoinMallClassifyAdapter(null);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bean is read from the adapter's current data at the tapped position, so it
            // matches whatever list was loaded last.
            MallTypesBean data = (MallTypesBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // These keys must match the extras read in
            // FullExchangeClassifyGoodsListActivity.getLayoutId.
            bundle.putString("goodsSupplierTypeId",data.getId());
            bundle.putString("title",data.getName());
            FullExchangeClassifyGoodsListActivity.startMe(mContext,bundle);
        });
    }

    /**
     * 全积分分类列表
     */
    private void getMallTypes(String title) {
        // The title argument is passed straight to the request. On success the whole grid is
        // replaced rather than appended to.
        getLifeObservable(ApiUtil.getApi().queryFullIntegrationTypes(title))
                .subscribe(new BaseObserver<List<MallTypesBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MallTypesBean> data) {
                        mAdapter.setNewData(data);
                    }
                });

    }

    private void toSearch(String title) {
        // Hides the soft keyboard before reloading the grid with the title filter.
        KeyboardUtils.hideSoftInput(this);
        getMallTypes(title);
    }


    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_search) {
            Bundle bundle = new Bundle();
            bundle.putString("searchType", "全积分热兑");
            SearchResultActivity.startMe(mContext, bundle);
        }
    }


}
