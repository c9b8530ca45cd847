/*
 * Lists the user's liked model projects in a two-column staggered grid, fetched page by page, 15
 * at a time, from customerLikeModelProjectList. Tapping an item opens work detail with more
 * arguments than the case list passes: the project id, a fixed 2, the company type and the case
 * type as text.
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
import com.qy.material.ui.main.mine.my.adapter.ModelProjectAdapter;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.List;

public class LikeModelFragment extends RefreshLoadMoreFragment2<ProjectBean, ModelProjectAdapter> {
    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The bean is read once so id, companyType and caseType come from the same item.
            ProjectBean bean = mAdapter.getData().get(position);
            // The 2 is passed as given; caseType + "" sends the case type as a string.
            UiHelper.toWorkDetail(mContext, bean.getId(),
                    2, bean.getCompanyType(), bean.getCaseType() + "");
        });
    }

    @Override
    protected void onGetDataSuccess(List<ProjectBean> list) {
        super.onGetDataSuccess(list);
        // Set after each successful load, so the empty view is in place once a response with no
        // items has arrived.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_evaluate, null));
    }

    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns, matching the liked-case grid.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected Observable<HttpResult<List<ProjectBean>>> getApi(int curPage) {
        // 15 per page; curPage selects which page to request.
        return ApiUtil.getApi().customerLikeModelProjectList(15, curPage);
    }
}
