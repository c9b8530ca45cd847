/*
 * Shows a paged, pull-to-refresh list of history records filtered by a user id and a goods id,
 * which startMe passes in as intent extras. getLayoutId copies the extras into fields, getApi
 * turns them into the query for each page, and init wires the search icon and item taps. Both the
 * search screen and the handover screen receive the same ids or a record id taken from the list.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MateHistoryListBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.setting.adapter.DimissionMateHistoryAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DimissionSuppliesHistoryActivity extends RefreshLoadMoreActivity<MateHistoryListBean, DimissionMateHistoryAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    /**
     * getStringExtra returns null when the extra is missing, so this default can be replaced by
     * null; getApi passes it through removeNull before sending.
     */
    private String mGetUserId = "";
    private String mGoodsId;

    /**
     * The extra keys here must match the keys read back in getLayoutId.
     */
    public static void startMe(Context context, String userId, String goodsId) {
        Intent intent = new Intent(context, DimissionSuppliesHistoryActivity.class);
        intent.putExtra("getUserId",userId);
        intent.putExtra("goodsId",goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window for action_bar, so it must run after the content view
        // exists.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here rather than in onCreate.
        mGetUserId = getIntent().getStringExtra("getUserId");
        mGoodsId = getIntent().getStringExtra("goodsId");
        return R.layout.activity_dimission_supplies_history;
    }

    @Override
    protected Observable<HttpResult<List<MateHistoryListBean>>> getApi(int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("getUserId", Utils.removeNull(mGetUserId));
        params.put("goodsId",mGoodsId);
        // Each request asks for 15 rows, and index is the page number supplied by the base class.
        params.put("limit", 15);
        params.put("page", index);
        return ApiUtil.getApi().getMateHistoryList(params);
    }

    @Override
    protected void init() {
        super.init();
        // The search screen gets the same ids, so its results stay limited to this user and goods
        // item.
        mActionBar.setTvRightIcon(R.drawable.icon_search_black, view -> {
            Bundle bundle = new Bundle();
            bundle.putString("getUserId",mGetUserId);
            bundle.putString("goodsId",mGoodsId);
            SearchResultActivity.startMe(mContext, "离职领用历史",bundle);
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The position i indexes the adapter's current data, so it refers to the row as it is
            // shown now.
            MateHistoryListBean mateHistoryListBean = mAdapter.getData().get(i);
            DimissionSuppliesHandoverActivity.startMe(mContext, mateHistoryListBean.getMateId(), "0", 2);
        });
    }
}
