/*
 * Searches the whole full-exchange goods list without a category filter and shows the results as a
 * paged two-column staggered grid. The fragment registers on the RxBus in getViewId and
 * unregisters in onDestroy, and onSearch receives the search and clear events in between. getApi
 * builds each page request for goodsOfRiceList. Tapping a product checks with the server whether
 * it is invalid before opening the invalid-goods or details screen.
 */
package com.qy.rice_mall.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.SearchFragment;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.ui.adapter.FullExchangeAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class FullExchangeSearchFragment extends SearchFragment<MiCoinMallRxchangeBean, FullExchangeAdapter> {

    @Override
    protected int getViewId() {
        // The registration here is paired with unRegister in onDestroy, so the fragment receives
        // search events only within that span.
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_search_refresh_load_view;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The product is looked up by adapter position, and opening it waits for the server's
            // validity check.
            MiCoinMallRxchangeBean bean = (MiCoinMallRxchangeBean) adapter.getData().get(position);
            goodsIsInvalid(bean);
        });
    }

    private void goodsIsInvalid(MiCoinMallRxchangeBean bean){
        // The second argument to goodsIsInvalid is sent as an empty string.
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSpuId(),""))
                .subscribe(new BaseObserver<JumpTypeBean>(mContext) {

                    @Override
                    public void receiveResult(JumpTypeBean mBean) {
                        // Only the exact string "1" counts as invalid. Anything else, including
                        // null, opens the details screen with the spuId under "id".
                        if(TextUtils.equals(mBean.getIsInvalid(),"1")){
                            MiCoinMallGoodsInvalidActivity.startMe(mContext);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("id",bean.getSpuId());
                            MiCoinMallGoodsDetailsActivity.startMe(mContext,bundle);
                        }

                    }
                });
    }

    @Override
    protected Observable<HttpResult<List<MiCoinMallRxchangeBean>>> getApi(int page) {
        // Example: page 1 with an empty keyword gives {limit=15, page=1}, and keyword "tea" adds
        // keyword=tea. An empty keyword is left out entirely.
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword",mKeywords);
        }
        return ApiUtil.getApi().goodsOfRiceList(params);
    }


    /************
     * 搜索事件
     **********/
    @Subscribe
    public void onSearch(ResultEvent event) {

        // Events with an empty type or any type other than "search" or "clear" are ignored.
        // "clear" empties the list locally and sends no request.
        if (!TextUtils.isEmpty(event.getType())){
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns whose items may differ in height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }


    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so the bus no longer delivers events to this
        // fragment.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
