/*
 * Shows goods in a two-column staggered grid with a fixed header, loading them page by page;
 * pull-to-refresh is turned off, so only load-more is available. The intent extra fromType picks
 * the source: "COST_EFFECTIVE" uses the discover endpoints, any other value uses the
 * material-goods endpoints. Tapping an item first fetches its detail from the matching source. If
 * isCollection() is 2, the tap opens another instance of this screen; otherwise it opens
 * SupplierGoodsDetailActivity with the goods id. A page of fewer than 15 items ends load-more.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.shop.adapter.GoodsAdapter;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class GoodsInvalidActivity extends RefreshLoadMoreActivity2<GoodsBean, GoodsAdapter> {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the intent extra that picks the list and detail endpoints; it stays null when there is
     * no intent or no extra, and null gets the non-discover endpoints.
     */
    private String mFromType;

    /**
     * The bundle should carry "fromType"; all of its extras are copied onto the intent.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, GoodsInvalidActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            mFromType = getIntent().getStringExtra("fromType");
        }
        return R.layout.activity_goods_invalid;
    }

    @Override
    protected void init() {
        super.init();

        isShow = true;
        // Refresh is off and load-more is on, so the list only grows downward from the first page.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRv.setNestedScrollingEnabled(true);
        // The header is inflated with no parent and added as a fixed first row of the adapter.
        View header = View.inflate(mContext, R.layout.item_goods_invalid, null);
        mAdapter.addHeaderView(header);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            isJump(mAdapter.getData().get(position).getGoodsId());
        });
    }

    /**
     * The same fromType decides both which detail endpoint is called and what is passed on to the
     * next screen.
     */
    private void isJump(String goodsId) {
        Observable<HttpResult<GoodsDetailBean>> goodsMaterialDetail = "COST_EFFECTIVE".equals(mFromType)
                ? ApiUtil.getApi().goodsDiscoverDetail(goodsId)
                : ApiUtil.getApi().goodsMaterialDetail(goodsId);
        getLifeObservable(goodsMaterialDetail).subscribe(new BaseObserver<GoodsDetailBean>(mContext, true) {
            @Override
            public void receiveResult(GoodsDetailBean goodsInfoBean) {
                Bundle bundle = new Bundle();
                bundle.putString("fromType", mFromType);
                // When isCollection() is 2, this screen is opened again with the same fromType;
                // otherwise the goods id is added and the supplier detail screen opens.
                if (goodsInfoBean.isCollection() == 2) {
                    startMe(mContext, bundle);
                } else {
                    bundle.putString("id", goodsId);
                    SupplierGoodsDetailActivity.startMe(mContext, bundle);
                }
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        // Only the exact string "COST_EFFECTIVE" selects the discover list; any other value, or
        // null, falls through to mGoodsList.
        if ("COST_EFFECTIVE".equals(mFromType)) {
            return ApiUtil.getApi().discoverHotBurstGoodsList(params);
        }
        return ApiUtil.getApi().mGoodsList(params);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void onGetDataSuccess(List<GoodsBean> data) {
        super.onGetDataSuccess(data);
        // A short page is treated as the last one: with the limit of 15, a page of 9 items ends
        // load-more, while a full page of 15 lets it go on.
        if (data.size() < 15) {
            mAdapter.loadMoreEnd();
        }
    }
}
