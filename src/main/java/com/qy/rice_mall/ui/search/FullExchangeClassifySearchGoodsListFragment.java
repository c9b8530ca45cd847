/*
 * Shows full-exchange goods from a single supplier category, taken from the "goodsSupplierTypeId"
 * argument, as a paged two-column staggered grid. The SearchFragment base asks getApi for each
 * page. getApi builds query parameters (15 per page, the keyword, plus the category and sort
 * fields only when non-empty) and calls goodsOfRiceList. RxBus search events replace the keyword
 * and reload, and clear events empty the list locally. Tapping a product first asks the server
 * whether it is invalid, then opens either the invalid-goods screen or the details screen.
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
import com.qy.rice_mall.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class FullExchangeClassifySearchGoodsListFragment extends SearchFragment<MiCoinMallRxchangeBean, FullExchangeAdapter> {

    private Bundle mBundle;
    private String goodsSupplierTypeId;
    /**
     * The sort filters start as empty strings, and getApi leaves any empty one out of the request.
     */
    private String isComprehensive = "";
    private String realPriceSort = "";
    private String salesSort = "";
    /**
     * Reads the category id from the fragment arguments. With no arguments, goodsSupplierTypeId
     * stays null and is omitted from every request.
     */
    @Override
    protected int getViewId() {
        isLoadData = false;
        mBundle = getArguments();
        if (mBundle != null) {
            goodsSupplierTypeId = mBundle.getString("goodsSupplierTypeId");
        }


        return R.layout.layout_search_refresh_load_view;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The product is taken by adapter position, then checked with the server before any
            // screen opens.
            MiCoinMallRxchangeBean bean = (MiCoinMallRxchangeBean) adapter.getData().get(position);
            goodsIsInvalid(bean);
        });
    }
    private void goodsIsInvalid(MiCoinMallRxchangeBean bean){
        // The second argument to goodsIsInvalid is always sent as an empty string here.
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSpuId(),""))
                .subscribe(new BaseObserver<JumpTypeBean>(mContext) {

                    @Override
                    public void receiveResult(JumpTypeBean mBean) {
                        // Only the exact string "1" means invalid. Null or any other value opens
                        // the details screen with the spuId under the "id" key.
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
        // Example: page 2, keyword "tea" and category "7" give {limit=15, page=2, keyword=tea,
        // goodsSupplierTypeId=7}. The keyword is put even when null or empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        params.put("keyword",mKeywords);

        if(!Utils.isEmpty(goodsSupplierTypeId)){
            params.put("goodsSupplierTypeId",goodsSupplierTypeId);
        }
        if(!Utils.isEmpty(isComprehensive)){
            params.put("isComprehensive",isComprehensive);
        }
        if(!Utils.isEmpty(realPriceSort)){
            params.put("realPriceSort",realPriceSort);
        }
        if(!Utils.isEmpty(salesSort)){
            params.put("salesSort",salesSort);
        }
        return ApiUtil.getApi().goodsOfRiceList(params);
    }


    /************
     * 搜索事件
     **********/
    @Subscribe
    public void onSearch(ResultEvent event) {

        // Only the "search" and "clear" types are handled, and an empty or other type does
        // nothing. "search" stores the keyword and refreshes. "clear" empties the adapter list
        // without a request.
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
        // Removes this fragment from the RxBus before the base class tears down, so no search
        // events reach a destroyed fragment.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

}
