/*
 * Shows the user's collected cases in a two-column staggered grid, loaded 15 per page through the
 * shared refresh and load-more base. A child click on a card opens the work detail screen for that
 * case. The empty placeholder is attached after each successful load.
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

public class CollectCaseFragment extends RefreshLoadMoreFragment2<ProjectBean, CaseAdapter> {
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected Observable<HttpResult<List<ProjectBean>>> getApi(int pageNum) {
        return ApiUtil.getApi().customerCollectCaseList(15, pageNum);
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // This handles item child clicks, not item clicks, so only views the adapter registers as
        // clickable children start navigation.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            ProjectBean bean = (ProjectBean) adapter.getData().get(position);
            // caseType is turned into a string by concatenation. The id and companyType are passed
            // unchanged.
            UiHelper.toWorkDetail(mContext, bean.getId(),1, bean.getCompanyType(), "collect",bean.getCaseType()+"");
        });
    }

    @Override
    protected void onGetDataSuccess(List<ProjectBean> newData) {
        super.onGetDataSuccess(newData);
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

}
