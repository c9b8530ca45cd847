/*
 * Supplies one page at a time of a shop's goods to the paged search list that it extends. The
 * caller hands over the list type, the shop id and the source through setType. getApi then builds
 * a request from those values, the page number and any search keyword. fromType selects between
 * two endpoints. The layout manager and layout id set up the refresh list that the results fill.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.GoodsBean;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.GoodsListAdapter;
import com.qy.material.util.Utils;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * The shop's home tab: its goods of the given list type, in two staggered columns. fromType
 * "COST_EFFECTIVE" lists the shop's discovery goods instead.
 */
public class ShopGoodsListFragment extends SearchFragment<GoodsBean, GoodsListAdapter> {

    private String mType;
    private String mShopId;
    private String mFromType;

    /**
     * This must be called before the first page loads, because getApi reads these three fields. It
     * returns the fragment so the call can be chained right after construction.
     */
    public ShopGoodsListFragment setType(String type, String shopId, String fromType) {
        this.mType = type;
        this.mShopId = shopId;
        this.mFromType = fromType;
        return this;
    }

    @Override
    protected int getViewId() {
        return R.layout.layout_refresh_margin;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns of varying height, so goods cards of different heights pack without
        // gaps.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // The page size is fixed at 15; page is the number that the search base passes in.
        params.put("limit", 15);
        params.put("page", page);
        params.put("type", mType);
        params.put("supplierId", mShopId);
        // mKeywords belongs to SearchFragment. With no keyword the parameter is left out entirely
        // instead of being sent empty.
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        // The constant comes first, so a null mFromType simply falls through to the goods list.
        if ("COST_EFFECTIVE".equals(mFromType)) {
            return ApiUtil.getApi().mDiscoverList(Utils.removeNullValue(params));
        }
        return ApiUtil.getApi().mGoodsList(Utils.removeNullValue(params));
    }
}
