/*
 * Lists one user's material-receipt history and filters it by a search keyword, paging through the
 * SearchFragment base. Search and clear commands arrive over the RxBus as ResultEvent objects. A
 * search stores the keyword, hands it to the adapter and refreshes; a clear empties the list
 * without a request. init reads getUserId and goodsId from the Bundle passed to setBundle, and
 * getApi sends them with page, limit and keyword. Tapping a row opens the handover screen for that
 * record's mateId.
 */
package com.qy.material.ui.main.setting.dimission;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.MateHistoryListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.setting.adapter.DimissionMateHistoryAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//领用物资-选择搜索历史
public class SearchSuppliesHistoryFragment extends SearchFragment<MateHistoryListBean, DimissionMateHistoryAdapter> {
    private String mGoodsId;
    private String mGetUserId = "";
    private Bundle bundle;


    @Override
    protected int getViewId() {
        this.isLoadData = false;
        // Paired with unRegister in onDestroy, so onSearch receives events from this point until
        // the fragment is destroyed.
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin1;
    }

    /**
     * Returns this so it can be chained after construction. The bundle is only read in init, so it
     * must be set before init runs or the ids keep their defaults.
     */
    public Fragment setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    /**
     * An event with a null or empty type is ignored, and so is any type other than search or
     * clear.
     */
    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                // Clearing the backing list and calling notifyDataSetChanged empties the screen
                // without a network call.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        if (bundle != null) {
            // A missing key yields null. getUserId is passed through Utils.removeNull when sent,
            // but goodsId is sent as is.
            mGetUserId = bundle.getString("getUserId");
            mGoodsId = bundle.getString("goodsId");
        }
        // 条目点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the click, so it indexes the adapter's current data; "0"
                // and 2 are passed unchanged with the record's mateId.
                DimissionSuppliesHandoverActivity.startMe(mContext, mAdapter.getData().get(position).getMateId(), "0", 2);

            }
        });
    }

    @Override
    protected Observable<HttpResult<List<MateHistoryListBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("getUserId", Utils.removeNull(mGetUserId));
        map.put("goodsId", mGoodsId);
        // The page size is fixed at 15, and page is supplied by the base class for each load.
        map.put("limit", 15);
        map.put("page", page);
        map.put("keyword", mKeywords);
        return ApiUtil.getApi().getMateHistoryList(map);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
