/*
 * Shows a searchable, paged list of material history records, filtered by a user id and a goods id
 * taken from the bundle set before attachment. Search text arrives as bus events: "search" stores
 * the keyword, passes it to the adapter and reloads the list, while "clear" empties the shown list
 * without any request. getApi builds each page request from the stored ids and the keyword.
 * Tapping a row opens the handover screen for that record's material id. The fragment registers on
 * the bus when its layout id is requested and unregisters in onDestroy.
 */
package com.qy.material.ui.search;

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
import com.qy.material.ui.main.setting.dimission.DimissionSuppliesHandoverActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 物料历史
 */
public class SearchSuppliesHistoryFragment extends SearchFragment<MateHistoryListBean, DimissionMateHistoryAdapter> {

    /**
     * Defaults to empty so that a missing bundle still sends a value, and getApi also passes it
     * through Utils.removeNull.
     */
    private String mGetUserId = "";
    private String mGoodsId;
    private Bundle bundle;

    /**
     * Must be called before init runs, because init reads both ids from this bundle; it returns
     * the fragment so the call can be chained.
     */
    public Fragment setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    @Override
    protected int getViewId() {
        isLoadData = false;
        // Registering here lets onSearch receive events from the time the view is built until
        // onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin1;
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent) {
        if (!TextUtils.isEmpty(resultEvent.getType())) {
            if ("search".equals(resultEvent.getType())) {
                mKeywords = resultEvent.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(resultEvent.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                // Clears the adapter's backing list in place and then notifies it, so the rows
                // disappear without a network call.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);

        if (bundle != null) {
            mGetUserId = bundle.getString("getUserId");
            mGoodsId = bundle.getString("goodsId");
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DimissionSuppliesHandoverActivity.startMe(mContext, mAdapter.getData().get(position).getMateId(), "0", 2);
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<MateHistoryListBean>>> getApi(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("getUserId", Utils.removeNull(mGetUserId));
        map.put("goodsId", mGoodsId);
        map.put("limit", 15);
        map.put("page", pageNo);
        map.put("keyword", mKeywords);
        return ApiUtil.getApi().getMateHistoryList(map);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

}
