/*
 * Shows the user's liked cases as a two-column vertical staggered grid, loaded from
 * customerLikeCaseList in pages of 15 through the paging base class's getApi and onGetDataSuccess
 * hooks. Tapping an item opens its work detail.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ProjectBean;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.my.adapter.CaseAdapter;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.List;

public class LikeCaseFragment extends RefreshLoadMoreFragment2<ProjectBean, CaseAdapter> {
    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // position indexes the adapter's current data; the id and caseType are read from that
        // bean, and caseType is turned into text with + "".
        mAdapter.setOnItemClickListener((adapter, view1, position) ->
                UiHelper.toWorkDetail(mContext, mAdapter.getData().get(position).getId(),
                        mAdapter.getData().get(position).getCaseType() + ""));
    }

    @Override
    protected void onGetDataSuccess(List<ProjectBean> list) {
        super.onGetDataSuccess(list);
        // The empty picture is set only after a successful response, so this class shows none
        // while the first page is still loading.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_evaluate, null));
    }

    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, scrolling vertically, so items of different heights pack into a staggered
        // grid.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected Observable<HttpResult<List<ProjectBean>>> getApi(int curPage) {
        // Every page asks for 15 items; curPage picks the page.
        return ApiUtil.getApi().customerLikeCaseList(15, curPage);
    }
}
