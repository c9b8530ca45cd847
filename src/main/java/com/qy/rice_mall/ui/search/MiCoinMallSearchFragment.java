/*
 * Shows a paged, keyword-filtered list of goods in a two-column staggered grid. Keywords arrive
 * through RxBus search events that set mKeywords, which getApi adds to each page request. Tapping
 * an item first asks the server whether the goods are invalid, then opens either the invalid-goods
 * page or the goods details.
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
import com.qy.rice_mall.bean.MallGoodsBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.ui.adapter.MiCoinMallAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MiCoinMallSearchFragment extends SearchFragment<MallGoodsBean, MiCoinMallAdapter> {

    @Override
    protected int getViewId() {
        // RxBus registration happens here and is undone in onDestroy; isLoadData is set to false
        // before the layout id is returned.
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_search_refresh_load_view;
    }

    @Override
    protected void init(View mBaseRootView) {
        super.init(mBaseRootView);
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            MallGoodsBean bean = (MallGoodsBean) adapter.getData().get(position);
            goodsIsInvalid(bean);
        }));
    }

    /**
     * Sends the item's SPU id with an empty second argument. A reply with isInvalid "1" opens the
     * invalid-goods page; any other value, null included, opens the details page for that SPU id.
     */
    private void goodsIsInvalid(MallGoodsBean bean) {
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSpuId(), "")).subscribe(new BaseObserver<JumpTypeBean>(mContext) {
            @Override
            public void receiveResult(JumpTypeBean jumpTypeBean) {
                if (TextUtils.equals(jumpTypeBean.getIsInvalid(), "1")) {
                    MiCoinMallGoodsInvalidActivity.startMe(mContext);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getSpuId());
                    MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                }
            }
        });
    }

    /**
     * Builds the query for the page being loaded: 15 items per page, with the keyword added only
     * when it is non-empty.
     */
    @Override
    protected Observable<HttpResult<List<MallGoodsBean>>> getApi(int currentPage) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("limit", 15);
        param.put("page", currentPage);
        if (!TextUtils.isEmpty(mKeywords)) {
            param.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().goodsListV2(param);
    }

    /**
     * "search" stores the keyword and reloads from the first page through refreshList; "clear"
     * empties the keyword and the list without a request. An empty type is ignored.
     */
    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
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
        // Two columns that scroll vertically.
        return new StaggeredGridLayoutManager(2,RecyclerView.VERTICAL);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
