/*
 * Shows the user's collected items in three switchable lists, each a two-column staggered grid
 * with its own adapter and page counter. The radio group sets state, which picks the list that is
 * visible and the one that pull-to-refresh and load-more act on. Each fetch asks for 15 items of
 * its page, replacing the adapter data on page 1 and appending on later pages, while getCount puts
 * the sum of all three counts in the title bar. Long-pressing an item asks for confirmation and
 * then deletes it, and bus events tagged "collection" reload the matching list from page 1. The
 * activity registers on the bus when its layout id is requested and unregisters in onDestroy.
 */
package com.qy.material.ui.main.mine.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.MyNumberBean;
import com.qy.material.bean.ProjectBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.my.adapter.CaseAdapter;
import com.qy.material.ui.main.mine.my.adapter.MaterialAdapter;
import com.qy.material.ui.main.mine.my.adapter.ModelProjectAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
@Deprecated
public class MyCollectionActivity2 extends BaseActivity {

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
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.group)
    RadioGroup group;

    /**
     * Next page to request for each list. The refreshNFun methods reset it to 1 and load-more
     * raises it by one, and the fetch callbacks read it when the response arrives to choose
     * between replacing and appending.
     */
    private int page1 = 1;
    private int page2 = 1;
    private int page3 = 1;

    private MaterialAdapter mAdapter1;
    private CaseAdapter mAdapter2;
    private ModelProjectAdapter mAdapter3;

    @Override
    protected int getLayoutId() {
        // Registration happens here, before init runs, so events tagged "collection" reach
        // setRefresh for the activity's whole life; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.activity_my_collection2;
    }

    @Subscribe(
            tags = {@Tag("collection")}
    )
    public void setRefresh(RefreshEvent event) {
        // The event type and flag choose the list: "goods" reloads list 1, and "modelProject"
        // reloads list 2 when isRefresh() is true and list 3 otherwise. Any other type only
        // updates the title count.
        if (TextUtils.equals(event.getType(), "goods")) {//装修材料
            refresh1Fun();
        } else if (TextUtils.equals(event.getType(), "modelProject")) {
            if (event.isRefresh()) {//设计作品
                refresh2Fun();
            } else {//工程案例
                refresh3Fun();
            }

        }
        getCount();
    }

    @Override
    protected void init() {
        // Tapping the title text closes the screen. initRV must run before the fetches, because
        // their callbacks write into the adapters and the refreshLayout that it sets up.
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        initRV();
        getCount();
        getOneDeta();//装修材料
        getTwoDeta();//设计作品
        getThreeDeta();//工程案例
        setClick();
    }

    private void getCount() {
        getLifeObservable(ApiUtil.getApi().customerCollectNumberOfList())
                .subscribe(new BaseObserver<MyNumberBean>(mContext) {
                    @Override
                    public void receiveResult(MyNumberBean bean) {
                        // The inner parentheses add the three counts as numbers before
                        // concatenation; e.g. counts 2, 3 and 5 give "我的收藏(10)" rather than
                        // "我的收藏(235".
                        backbar.setTitle("我的收藏(" + (bean.getCaseNum() + bean.getModelProjectNum() + bean.getGoodsNum()) + ")");
                    }
                });
    }

    /**
     * Which list is active: 1, 2 or 3, matching rb1 to rb3. It starts at 1, with rv1 shown, and
     * decides what the refresh and load-more listeners fetch.
     */
    private int state = 1;

    private void initRV() {
        rv1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter1 = new MaterialAdapter(new ArrayList<>());
        mAdapter1.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
        rv1.setAdapter(mAdapter1);
        // The confirm callback deletes by the position captured at long-press. List 1 sends the
        // item's id, while lists 2 and 3 send getLikeOrCollectId().
        mAdapter1.setOnItemLongClickListener((adapter, view, position) -> {
            DialogHelper.showConfirmDialog(mContext, "确认删除吗？", () -> {
                deleteGoods(1, mAdapter1.getData().get(position).getId(), position);
            });
            return false;
        });

        rv2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter2 = new CaseAdapter(new ArrayList<>());
        mAdapter2.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
        rv2.setAdapter(mAdapter2);
        // Child clicks open the item: getIsValid() == 1 leads to WorksVideoInvalidActivity, and
        // any other value opens the work detail page with the item's id, company type and case
        // type as text.
        mAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            ProjectBean item = (ProjectBean) adapter.getData().get(position);
            if (item.getIsValid() == 1) {
                WorksVideoInvalidActivity.startMe(mContext, "作品");
            } else {
                UiHelper.toWorkDetail(mContext, item.getId(), 1, item.getCompanyType(), item.getCaseType() + "");
            }
        });
        mAdapter2.setOnItemLongClickListener((adapter, view, position) -> {
            DialogHelper.showConfirmDialog(mContext, "确认删除吗？", () -> {
                deleteGoods(2, mAdapter2.getData().get(position).getLikeOrCollectId(), position);
            });
            return false;
        });

        rv3.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter3 = new ModelProjectAdapter(new ArrayList<>());
        mAdapter3.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
        rv3.setAdapter(mAdapter3);
        mAdapter3.setOnItemLongClickListener((adapter, view, position) -> {
            DialogHelper.showConfirmDialog(mContext, "确认删除吗？", () -> {
                deleteGoods(3, mAdapter3.getData().get(position).getLikeOrCollectId(), position);
            });
            return false;
        });

        // Pull-to-refresh reloads only the active list from page 1 and also updates the title
        // count.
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
        // Load-more advances only the active list's page; the fetch callback then appends the
        // results and ends the load-more animation.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (state == 1) {//装修材料
                page1++;
                getOneDeta();
            } else if (state == 2) {//设计作品
                page2++;
                getTwoDeta();
            } else {//工程案例
                page3++;
                getThreeDeta();
            }

        });
    }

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
        getLifeObservable(ApiUtil.getApi().customerModelProjectList(15, page3))
                .subscribe(new BaseObserver<List<ProjectBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ProjectBean> models) {
                        // Page 1 replaces the data and ends the pull-to-refresh, while later pages
                        // append and end load-more. The check reads page3 when the response
                        // arrives, not when the request was sent.
                        if (page3 == 1) {
                            mAdapter3.setNewData(models);
                            refreshLayout.finishRefresh();
                        } else {
                            mAdapter3.addData(models);
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void getTwoDeta() {
        getLifeObservable(ApiUtil.getApi().customerCollectCaseList(15, page2))
                .subscribe(new BaseObserver<List<ProjectBean>>(mContext) {


                    @Override
                    public void receiveResult(List<ProjectBean> models) {
                        // Same page-1 split as the third list, applied to mAdapter2 and page2.
                        if (page2 == 1) {
                            refreshLayout.finishRefresh();
                            mAdapter2.setNewData(models);
                        } else {
                            mAdapter2.addData(models);
                            refreshLayout.finishLoadMore();
                        }


                    }
                });
    }

    private void getOneDeta() {
        getLifeObservable(ApiUtil.getApi().customerCollectionGoods(15, page1))
                .subscribe(new BaseObserver<List<MaterialBean>>(mContext) {


                    @Override
                    public void receiveResult(List<MaterialBean> materialBeans) {
                        // Same page-1 split, applied to mAdapter1 and page1.
                        if (page1 == 1) {
                            mAdapter1.setNewData(materialBeans);
                            refreshLayout.finishRefresh();
                        } else {
                            mAdapter1.addData(materialBeans);
                            refreshLayout.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * state selects both the endpoint and the adapter: 1 calls deleteCollectionGoods, while 2 and
     * 3 call deleteLikeOrCollect with 2 as its second argument. Nothing changes locally until the
     * server call succeeds. Then the row at position is removed, the whole adapter is redrawn and
     * the title count is reloaded.
     */
    private void deleteGoods(int state, String id, int position) {
        getLifeObservable(state == 1 ? ApiUtil.getApi().deleteCollectionGoods(id)
                : ApiUtil.getApi().deleteLikeOrCollect(id, 2))
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object s) {
                        if (state == 1) {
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

        // rb1 to rb3 set state and show the matching list; rb4 leaves both state and visibility as
        // they were.
        group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    state = 1;
                    setRVState(state);
                    break;
                case R.id.rb2:
                    state = 2;
                    setRVState(state);
                    break;
                case R.id.rb3:
                    state = 3;
                    setRVState(state);
                    break;
                case R.id.rb4:
                    break;
            }
        });
    }

    /**
     * Exactly one of the three lists is visible for state 1 to 3, and any other value hides all
     * three.
     */
    private void setRVState(int state) {
        rv1.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        rv2.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        rv3.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
