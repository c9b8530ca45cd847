/*
 * Shows the shop categories in a four-column grid loaded from the server, and opens the goods list
 * for a tapped category. init builds the adapter before the first request, so the result callback
 * has an adapter to fill. That first request passes an empty name. The search bar does not filter
 * this grid; it opens the search result screen instead.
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
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.MallTypesBean;
import com.qy.rice_mall.ui.adapter.MiCoinMallClassifyAdapter;
import com.qy.rice_mall.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.KeyboardUtils;

import java.util.List;

/**
 * -------------------------------------------------
 * <p>
 * 米币商城 - 》分类
 * <p>
 * -------------------------------------------------
 */
public class MiCoinMallClassifyActivity extends BackActivity {

    @BindView(R2.id.rv)
    RecyclerView mRv;

    private MiCoinMallClassifyAdapter mAdapter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MiCoinMallClassifyActivity.class));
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

    private void toSearch(String name) {
        KeyboardUtils.hideSoftInput(this);
        getMallTypes(name);
    }

    private void initRv() {
        mRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Created with no data. getMallTypes fills it when the response arrives.
        mAdapter = new MiCoinMallClassifyAdapter(null);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The extras keys goodsSupplierTypeId and title are the ones
            // MiCoinMallClassifyGoodsListActivity reads for its filter and its header.
            MallTypesBean bean = (MallTypesBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("goodsSupplierTypeId", bean.getId());
            bundle.putString("title", bean.getName());
            MiCoinMallClassifyGoodsListActivity.startMe(mContext, bundle);
        });
    }

    private void getMallTypes(String name) {
        getLifeObservable(ApiUtil.getApi().getMallTypes(name)).subscribe(new BaseObserver<List<MallTypesBean>>(mContext) {
            @Override
            public void receiveResult(List<MallTypesBean> bean) {
                // Each response replaces the grid's contents rather than adding to them.
                mAdapter.setNewData(bean);
            }
        });
    }

    @OnClick(R2.id.tv_search)
    public void onClick(View view) {
        // The annotation uses R2 ids, while this runtime comparison uses R ids, which hold the
        // actual values.
        if (view.getId() == R.id.tv_search) {
            Bundle bundle = new Bundle();
            // searchType is the only extra here, so no category id is sent, unlike the search
            // launched from the goods list screen.
            bundle.putString("searchType", "米币商城");
            SearchResultActivity.startMe(mContext, bundle);
        }
    }
}
