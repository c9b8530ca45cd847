/*
 * Shows the user's collected model projects in a two-column staggered grid, fetched 15 per page by
 * the shared refresh and load-more base class. Its init adds no click or long-click handling. It
 * attaches the empty placeholder after each successful load.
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

public class CollectModelFragment extends RefreshLoadMoreFragment2<ProjectBean, ModelProjectAdapter> {
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected Observable<HttpResult<List<ProjectBean>>> getApi(int pageNum) {
        return ApiUtil.getApi().customerModelProjectList(15, pageNum);
    }

    @Override
    protected void init(View view) {
        // Only the base setup runs here, so tapping a card does nothing on this screen.
        super.init(view);
    }

    @Override
    protected void onGetDataSuccess(List<ProjectBean> newData) {
        super.onGetDataSuccess(newData);
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns. The staggered layout lets cards of different heights pack without
        // row gaps.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

}
