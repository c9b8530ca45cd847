/*
 * Shows the rice goods as a two-column vertical staggered grid that loads pages of 15 items each.
 * The overrides give the refresh/load-more base class its layout, its layout manager and a request
 * built for each page number. Tapping a goods item opens its detail screen, and the action bar's
 * right icon opens the order records.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.RiceGoodsBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.ricecoin.adapter.RiceCoinGoodsAdapter;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.List;

public class RiceGoodsListActivity extends RefreshLoadMoreActivity<RiceGoodsBean, RiceCoinGoodsAdapter> {

    /**
     * Callers need only a context; no extras are put on the intent.
     */
    public static void startMe(Context mContext) {
        mContext.startActivity(new Intent(mContext, RiceGoodsListActivity.class));
    }

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rice_goods_list;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void init() {
        // super.init runs before mAdapter is used below.
        super.init();
        mActionBar.setIbRight(R.drawable.icon_order_record, view -> RiceCoinOrderActivity.startMe(mContext));
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The position from the click picks the bean out of the adapter's current data, and
            // that bean is handed to the detail screen.
            RiceGoodsBean data = mAdapter.getData().get(i);
            RiceGoodsDetailActivity.startMe(mContext, data);
        });
    }

    @Override
    protected Observable<HttpResult<List<RiceGoodsBean>>> getApi(int page) {
        // The first argument sets the page size at 15, and the base class supplies the page
        // number.
        return ApiUtil.getApi().riceGoodsList(15, page);
    }

}
