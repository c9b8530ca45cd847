/*
 * Searches a shop's goods in a two-column grid built on SearchFragment, which supplies the list,
 * adapter and paging and calls getApi for each page. RxBus "search" events set the keyword and
 * refresh, and "clear" empties the list. Fragment arguments supply optional category filters and a
 * title that picks the request endpoint. Tapping an item opens goods detail; long-pressing opens
 * an edit popup whose callbacks remove that item, and a "modify_selling" bus event updates the
 * remembered item in place.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.SubmitModifySellingBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnGoodsEditCallBack;
import com.qy.material.ui.main.mine.shop.adapter.GoodsAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsEditDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 店铺商品搜索
 */
public class SearchShopGoodsListFragment extends SearchFragment<GoodsBean, GoodsAdapter> {
    /**
     * Position of the last long-pressed item, shared by the popup callbacks and onModifySelling.
     */
    private int mCurrentPos;

    private String mTitle;
    private String mType;
    private String goodsPidSupplierTypeId;
    private String goodsSupplierTypeId;


    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                // mKeywords, mAdapter and refreshList are not declared here and come from
                // SearchFragment.
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Without arguments, every filter and the title stay null and requests go to the plain
        // goods list.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mType = getArguments().getString("pageType");
            goodsPidSupplierTypeId = getArguments().getString("goodsPidSupplierTypeId");
            goodsSupplierTypeId = getArguments().getString("goodsSupplierTypeId");
        }
        setRV();
    }

    private void setRV() {
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            GoodsBean bean = mAdapter.getData().get(i);
            UiHelper.toGoodsDetail(mContext, bean.getGoodsId());
        });
        // The lambda parameter shadows the field, so the assignment below stores it for later
        // callbacks and bus events.
        mAdapter.setOnItemLongClickListener((adapter, view, mCurrentPos) -> {
            // 下架 主推
            this.mCurrentPos = mCurrentPos;
            GoodsBean bean = mAdapter.getData().get(mCurrentPos);
            GoodsEditDialog.showPop(mContext, bean, view, new OnGoodsEditCallBack() {
                @Override
                public void isOff(boolean bean) {
                   // Both callbacks drop the row at the stored position and animate only that
                   // removal; isOff does so whatever its flag.
                   mAdapter.getData().remove(mCurrentPos);
                   mAdapter.notifyItemRemoved(mCurrentPos);
                }

                @Override
                public void isHot(boolean isHot) {
                    mAdapter.getData().remove(mCurrentPos);
                    mAdapter.notifyItemRemoved(mCurrentPos);
                    if (isHot) {
                        ToastUtils.show("设置成功，可通过下拉刷新查看主推效果");
                    } else {
                        ToastUtils.show("取消主推成功，该商品将靠后展示");
                    }
                }
            });
            return true;
        });
    }

    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("keyword", mKeywords);
        if (!TextUtils.isEmpty(goodsSupplierTypeId)) {
            map.put("goodsSupplierTypeId", goodsSupplierTypeId);
        }
        if (!TextUtils.isEmpty(goodsPidSupplierTypeId)) {
            map.put("goodsPidSupplierTypeId", goodsPidSupplierTypeId);
        }
        map = Utils.removeNullValue(map);
        // The title picks the endpoint: "爆款产品" goes to burstGoodsList, "热门产品" to hotGoodsListD,
        // and any other or empty title to goodsList.
        if (!TextUtils.isEmpty(mTitle)) {
            switch (mTitle) {
                case "爆款产品":
                    return ApiUtil.getApi().burstGoodsList(map);
                case "热门产品":
                    return ApiUtil.getApi().hotGoodsListD(map);
                default:
                    return ApiUtil.getApi().goodsList(map);
            }
        }
        return ApiUtil.getApi().goodsList(map);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getViewId() {
        // Registration happens as the layout is requested and is undone in onDestroy.
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_staggered_grid;
    }

    @Subscribe(tags = {@Tag("modify_selling")})
    public void onModifySelling(SubmitModifySellingBean bean) {
        // Copies the burst, hot and retail price values into the item at the stored long-press
        // position and redraws only that row.
        GoodsBean data = mAdapter.getData().get(mCurrentPos);
        data.setBurst(bean.isBurst());
        data.setHot(bean.isHot());
        data.setRetailPrice(bean.getRetailPrice());
        mAdapter.notifyItemChanged(mCurrentPos);
    }
}
