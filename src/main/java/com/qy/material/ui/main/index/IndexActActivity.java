/*
 * Shows a paged list of activity packages: the base class calls getApi with each page number and
 * fills ActivityAdapter with the results. Each request asks for 15 items. The action bar's search
 * opens the search results screen with the keyword 活动, and tapping a row opens that package's
 * detail screen by its id.
 */
package com.qy.material.ui.main.index;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.pacmanage.ActivityDetailActivity;
import com.qy.material.ui.pac.adapter.ActivityAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexActActivity extends RefreshLoadMoreActivity2<PackageBean, ActivityAdapter> {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int nowPage) {
        Map<String, Object> map = new HashMap<>();
        // The page size is fixed at 15, and page is whatever number the base class passes in.
        map.put("limit", 15);
        map.put("page", nowPage);
        return ApiUtil.getApi().firstPageActiveList(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_act;
    }

    @Override
    protected void init() {
        // super.init runs before mAdapter is used below.
        super.init();
        mActionBar.setOnSearchListener(v -> SearchResultActivity.startMe(mContext, "活动"));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is looked up by the clicked position in the adapter's current data.
            PackageBean item = mAdapter.getData().get(position);
            ActivityDetailActivity.startMe(mContext, item.getId(), false);
        });
    }
}
