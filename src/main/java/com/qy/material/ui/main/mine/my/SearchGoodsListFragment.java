/*
 * Lists goods that match a search keyword in a two-column staggered grid, 15 per page, through the
 * SearchFragment base. Keywords arrive as "search" bus events and either reload the list at once
 * or mark it for a later reload. A long press opens an edit popup whose callbacks remove the row.
 * "modify_selling" events write new selling fields into the item at the position last
 * long-pressed, so mCurrentPos must be set before such an event arrives.
 */
package com.qy.material.ui.main.mine.my;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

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
import com.qy.material.ui.main.shop.adapter.SearchShopAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsEditDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchGoodsListFragment extends SearchFragment<GoodsBean, SearchShopAdapter> {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Position of the last long-pressed item; onModifySelling updates that row.
     */
    private int mCurrentPos;

    @Override
    protected int getViewId() {
        // isLoadData is cleared before the layout id is returned.
        isLoadData = false;
        return R.layout.layout_staggered_grid;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Only "search" events carry a keyword; the list refreshes now when isStateShow is true,
        // otherwise needRefresh defers it.
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("search")) {
            mKeywords = event.getData();
            if (isStateShow()) {
                refreshList();
            } else {
                needRefresh = true;
            }
        }
    }

    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("keyword", mKeywords);
        // The query map is passed through Utils.removeNullValue, and its result is what goodsList
        // receives.
        HashMap<String, Object> m = Utils.removeNullValue(map);
        return ApiUtil.getApi().goodsList(m);
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Loads at once when a keyword was already set before the view was built.
        if (!TextUtils.isEmpty(mKeywords)) {
            refreshList();
        }
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            // needRefresh is cleared and the position saved before the popup opens.
            needRefresh = false;
            mCurrentPos = position;
            GoodsBean goodsBean = mAdapter.getData().get(position);
            GoodsEditDialog.showPop(mContext, goodsBean, view1, new OnGoodsEditCallBack() {
                @Override
                public void isOff(boolean isOff) {
                    // Both callbacks remove the row at the long-pressed position whatever flag
                    // they get; isHot also shows a toast chosen by its flag.
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                }

                @Override
                public void isHot(boolean isHot) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                    if (isHot) {
                        ToastUtils.show("设置成功，可通过下拉刷新查看主推效果");
                    } else {
                        ToastUtils.show("取消主推成功，该商品将靠后展示");
                    }
                }
            });
            // Returning true consumes the long press.
            return true;
        });
    }

    @Override
    protected void onGetDataSuccess(List<GoodsBean> data) {
        super.onGetDataSuccess(data);
        // The search placeholder is installed as the empty view after a successful load.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_search, null));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
    }

    @Subscribe(tags = {@Tag("modify_selling")})
    public void onModifySelling(SubmitModifySellingBean bean) {
        // The event's burst, hot and retail price values replace those of the item at mCurrentPos,
        // and only that row is redrawn.
        final GoodsBean goodsBean = mAdapter.getData().get(mCurrentPos);
        goodsBean.setBurst(bean.isBurst());
        goodsBean.setHot(bean.isHot());
        goodsBean.setRetailPrice(bean.getRetailPrice());
        mAdapter.notifyItemChanged(mCurrentPos);
    }
}
