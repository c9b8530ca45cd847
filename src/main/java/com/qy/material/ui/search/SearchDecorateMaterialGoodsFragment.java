/*
 * Searches the goods of the home id held in SpUtil by keyword, shows them in a two-column
 * staggered grid, and opens the goods detail screen on tap. SearchFragment drives paging through
 * getApi. The bus subscription opens in getViewId and closes before the base onDestroy, and
 * isLoadData is set to false there.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.GoodsBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.decoratematerial.DecorateMaterialDetailActivity;
import com.qy.material.ui.mainprocess.decoratematerial.adapter.DMGoodsListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDecorateMaterialGoodsFragment extends SearchFragment<GoodsBean, DMGoodsListAdapter> {

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.fragment_search_dm_goods;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            GoodsBean goodsBean = mAdapter.getData().get(position);
            // Taps on a null list entry are ignored.
            if (goodsBean != null) {
                //跳转详情
                DecorateMaterialDetailActivity.startMe(mContext, SpUtil.getHomeId(), goodsBean.getDmainProcessGoodsId());
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNo);
        // Home id is read from SpUtil under "homeId"; the keyword is added only when non-empty,
        // after limit (15) and page.
        map.put("homeId", SpUtil.getValue("homeId"));
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().dmGoodsList(map);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Unlike most siblings, the adapter's keyword is not updated here. "clear" empties the
        // list in place without a request.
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
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
}
