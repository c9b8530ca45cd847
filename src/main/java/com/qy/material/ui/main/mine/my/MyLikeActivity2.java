/*
 * Shows the user's liked items in three lists: cases in a two-column staggered grid, model
 * projects in a second grid, and videos in a linear list. Only one list is visible at a time, and
 * all three share one pull-to-refresh layout. The state field records the visible list (1, 2 or 3)
 * and decides which list a refresh or load-more acts on. Each list keeps its own page counter and
 * fetches 15 items per page. Long-pressing an item offers deletion, after which the total count in
 * the title is fetched again.
 */
package com.qy.material.ui.main.mine.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyNumberBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.VideoListAdapter;
import com.qy.material.ui.main.mine.my.adapter.CaseAdapter;
import com.qy.material.ui.main.mine.my.adapter.ModelProjectAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的喜欢
 */
@Deprecated
public class MyLikeActivity2 extends BaseActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // 数据源
    private CaseAdapter mAdapter1;
    /**
     * mAdapter1 holds cases, mAdapter2 model projects and mAdapter3 videos; the number in each
     * name matches the state value that selects that list.
     */
    private ModelProjectAdapter mAdapter2;
    private VideoListAdapter mAdapter3;
    //分页
    private int page1 = 1, page2 = 1, page3 = 1, state = 1;

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_my_like2;
    }

    /**
     * Only events posted with the tag "like" arrive here. Type "video" reloads the video list from
     * page 1. Type "modelProject" reloads the case list when isRefresh is true and the model
     * project list otherwise. Every event, of any type, refetches the title count.
     */
    @Subscribe(tags = {@Tag("like")})
    public void setRefresh(RefreshEvent event) {
        if (TextUtils.equals(event.getType(), "video")) {
            refresh3Fun();
        } else if (TextUtils.equals(event.getType(), "modelProject")) {
            if (event.isRefresh()) {
                refresh1Fun();
            } else {
                refresh2Fun();
            }
        }
        getCount();
    }

    @Override
    protected void init() {
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        initRV();
        getCount();
        // All three first pages are requested now, including the hidden lists, so switching tabs
        // shows data without a new fetch.
        getOneDeta();
        getTwoDeta();
        getThreeDeta();
        setClick();
    }

    //获取数量
    private void getCount() {
        getLifeObservable(ApiUtil.getApi().customerLikeNumberOfList()).subscribe(
                new BaseObserver<MyNumberBean>(mContext) {
                    @Override
                    public void receiveResult(MyNumberBean bean) {
                        // The title shows the sum of all three counts. For example, 4 cases, 2
                        // model projects and 5 videos give 我的喜欢(11).
                        backbar.setTitle("我的喜欢(" + (bean.getCaseNum() + bean.getModelProjectNum() + bean.getVideoNum()) + ")");
                    }
                });
    }

    private void initRV() {
        // 案例
        rv1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Adapters start with empty lists. The placeholder empty view shows while a list has no
        // data, before the first page arrives or when it comes back empty.
        mAdapter1 = new CaseAdapter(new ArrayList<>());
        mAdapter1.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
        rv1.setAdapter(mAdapter1);
        mAdapter1.setOnItemLongClickListener((adapter, view, position) -> {
            // The dialog runs the deletion only on confirm. The position captured at long-press
            // time picks both the id sent to the server and the row removed afterwards.
            DialogHelper.showConfirmDialog(mContext, "确认删除吗？", () -> {
                deleteGoods(1, mAdapter1.getData().get(position).getLikeOrCollectId(), position);
            });
            // Returns false, leaving the long press unconsumed, while the video list below returns
            // true.
            return false;
        });
        mAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
            // Cases respond to clicks on an item's child view, not on the whole item. An isValid
            // of 1 opens the invalid-item screen; otherwise the id and the caseType, as a string,
            // go to the detail page.
            if (mAdapter1.getData().get(position).getIsValid() == 1) {
                WorksVideoInvalidActivity.startMe(mContext, "作品");
            } else {
                UiHelper.toWorkDetail(mContext, mAdapter1.getData().get(position).getId(), mAdapter1.getData().get(position).getCaseType() + "");
            }
        });
        // 样板工程
        rv2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter2 = new ModelProjectAdapter(new ArrayList<>());
        mAdapter2.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
        rv2.setAdapter(mAdapter2);
        mAdapter2.setOnItemLongClickListener((adapter, view, position) -> {
            DialogHelper.showConfirmDialog(mContext, "确认删除吗？", () -> {
                deleteGoods(2, mAdapter2.getData().get(position).getLikeOrCollectId(), position);
            });
            return false;
        });
        // 视频
        rv3.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter3 = new VideoListAdapter(new ArrayList<>());
        mAdapter3.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
        rv3.setAdapter(mAdapter3);
        mAdapter3.setOnItemLongClickListener((adapter, view, position) -> {
            DialogHelper.showConfirmDialog(mContext, "确认删除吗？", () -> {
                deleteGoods(3, mAdapter3.getData().get(position).getLikeOrCollectId(), position);
            });
            return true;
        });
        // Videos open on a click anywhere on the item; the detail screen gets the video id in a
        // Bundle under the key "id".
        mAdapter3.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter3.getData().get(position).getIsValid() == 1) {
                WorksVideoInvalidActivity.startMe(mContext, "视频");
            } else {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", mAdapter3.getData().get(position).getId());
                VideoDetailsActivity.startMe(mContext, mBundle);
            }
        });
        // A refresh reloads only the visible list from page 1 and refetches the title count; the
        // other two lists keep their current pages.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (state == 1) {
                refresh1Fun();
            } else if (state == 2) {
                refresh2Fun();
            } else {
                refresh3Fun();
            }
            getCount();
        });
        // Load-more raises the visible list's page before fetching. The counter is not lowered
        // here if the request fails, so the next load-more asks for the page after it.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (state == 1) {
                page1++;
                getOneDeta();
            } else if (state == 2) {
                page2++;
                getTwoDeta();
            } else {
                page3++;
                getThreeDeta();
            }
        });
    }

    /**
     * Each refreshNFun sets its list's page back to 1, which makes the response handler replace
     * the list instead of appending to it.
     */
    private void refresh1Fun() {
        page1 = 1;
        getOneDeta();
    }

    private void refresh2Fun() {
        page2 = 1;
        getTwoDeta();
    }

    private void refresh3Fun() {
        page3 = 1;
        getThreeDeta();
    }

    private void getThreeDeta() {
        getLifeObservable(ApiUtil.getApi().customerLikeVideoList(15, page3)).subscribe(
                new BaseObserver<List<VideoDetailBean>>(mContext) {
                    @Override
                    public void receiveResult(List<VideoDetailBean> bean) {
                        // Page 1 replaces the adapter data and ends a refresh; any later page is
                        // appended and ends a load-more. page3 is read when the response arrives,
                        // not when the request was sent.
                        if (page3 == 1) {
                            mAdapter3.setNewData(bean);
                            refreshLayout.finishRefresh();
                        } else {
                            mAdapter3.addData(bean);
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void getTwoDeta() {
        getLifeObservable(ApiUtil.getApi().customerLikeModelProjectList(15, page2)).subscribe(
                new BaseObserver<List<ProjectBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ProjectBean> bean) {
                        if (page2 == 1) {
                            // Same page-1 rule as the other lists, except that the refresh
                            // indicator is stopped before the new data is set.
                            refreshLayout.finishRefresh();
                            mAdapter2.setNewData(bean);
                        } else {
                            mAdapter2.addData(bean);
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void getOneDeta() {
        getLifeObservable(ApiUtil.getApi().customerLikeCaseList(15, page1)).subscribe(
                new BaseObserver<List<ProjectBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ProjectBean> bean) {
                        if (page1 == 1) {
                            mAdapter1.setNewData(bean);
                            refreshLayout.finishRefresh();
                        } else {
                            mAdapter1.addData(bean);
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void deleteGoods(int state, String likeOrCollectId, int position) {
        // The second argument is the constant 1 for every list; state decides only which local
        // adapter drops the row.
        getLifeObservable(ApiUtil.getApi().deleteLikeOrCollect(likeOrCollectId, 1)).subscribe(
                new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        if (state == 1) {
                            // Removes the row at the position captured when the dialog opened,
                            // then redraws the whole list.
                            mAdapter1.getData().remove(position);
                            mAdapter1.notifyDataSetChanged();
                        } else if (state == 2) {
                            mAdapter2.getData().remove(position);
                            mAdapter2.notifyDataSetChanged();
                        } else {
                            mAdapter3.getData().remove(position);
                            mAdapter3.notifyDataSetChanged();
                        }
                        getCount();
                    }
                });
    }

    private void setClick() {
        group.setOnCheckedChangeListener((group, checkedId) -> {
            // rb3 has no case here, so checking it leaves state and visibility unchanged; rb4 maps
            // to the video list, state 3.
            switch (checkedId) {
                case R.id.rb1:
                    state = 1;
                    setRVState(1);
                    break;
                case R.id.rb2:
                    state = 2;
                    setRVState(2);
                    break;
                case R.id.rb4:
                    state = 3;
                    setRVState(3);
                    break;
            }
        });
    }

    private void setRVState(int type) {
        // For type 1, 2 or 3 exactly one list is visible; any other value hides all three.
        rv1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rv2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rv3.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the bus registration made in getLayoutId, after the base class's own teardown.
        RxBusUtil.unRegister(this);
    }
}
