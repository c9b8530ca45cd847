/*
 * Shows a ranking list for the pyramid id passed as the id extra, with pull-to-refresh and a
 * load-more footer that turns itself off. Each result rebuilds the list and also places the
 * signed-in user's row first. Tapping a row opens that member's history in ranking mode with the
 * same id.
 */
package com.qy.material.ui.main.mine.pyramid;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PyramidListBean;
import com.qy.material.ui.main.mine.pyramid.adapter.PyramidListAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class PyramidListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    private PyramidListAdapter mAdapter;
    private String id;
    private String userId;

    private int page=1;
    private boolean isRefresh;
    List<PyramidListBean> mList=new ArrayList<>();

    /**
     * id is read here from the extra set by startMe, and it is the only parameter of the ranking
     * request.
     */
    @Override
    protected int getLayoutId() {
        if (getIntent()!=null){
            id = getIntent().getStringExtra("id");
        }
        return R.layout.activity_pyramid_list;
    }
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, PyramidListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initRV();
        getDate();
    }

    private void initRV() {
        // userId from shared preferences is matched against each row's employeeId to find the
        // current user.
        userId = SpUtil.getValue("userId");
        actionBar.getTvTiTle().setDrawableLeft(R.drawable.back_white);
        actionBar.getTvTiTle().setOnClickListener(v -> finish());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        mAdapter = new PyramidListAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);


        SinaRefreshView headerView = new SinaRefreshView(mContext);
        refreshLayout.setHeaderView(headerView);

        LoadingView footerView = new LoadingView(mContext);
        refreshLayout.setBottomView(footerView);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshList();
                // finishRefreshing runs right after the request starts, so the header closes
                // without waiting for the response.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The request takes only id and returns the whole list, so there is nothing more to
                // load.
                refreshLayout.setEnableLoadmore(false);
                refreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PyramidListBean item = mAdapter.getData().get(position);
            // The list id is passed on as pyramidId, which the history screen sends with both of
            // its requests.
            PyramidHistoryActivity.startMe(mContext,item,id);

        });

    }
    private void refreshList() {
            // This re-enables load-more, which a short first page or a pull-up may have turned off.
            refreshLayout.setEnableLoadmore(true);
        page = 1;
        isRefresh=true;
        getDate();
    }
    private void getDate() {
        getLifeObservable(ApiUtil.getApi().getRankingList(id)).subscribe(new BaseObserver<List<PyramidListBean>>(mContext) {

            @Override
            public void receiveResult(List<PyramidListBean> list) {
                // page stays 1, as load-more asks for nothing, so every result rebuilds mList.
                // Fewer than 15 rows turns off load-more.
                if (page==1) {
                    mList = new ArrayList<>();
                    mList.addAll(list);
                    // With 14 rows load-more is turned off; with 15 or more it stays on until a
                    // pull-up disables it.
                    if (list.size()<15){
                        refreshLayout.setEnableLoadmore(false);}
                    for (int i=0;i<list.size();i++){
                        // A matching row is inserted at the front while still kept in its place,
                        // so [A, me, B] becomes [me, A, B, me], and setShowMe(true) goes to the
                        // adapter. The loop walks list, not mList, so the insert does not shift
                        // it.
                        if (userId.equals(list.get(i).getEmployeeId())){
                            mAdapter.setShowMe(true);
                            mList.add(0,list.get(i));
                        }

                    }
                } else {
                    mList.addAll(list);
                }
                // setNewData hands the freshly built mList to the adapter, and the empty view
                // covers an empty ranking.
                mAdapter.setNewData(mList);
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

            }
        });
    }

}
