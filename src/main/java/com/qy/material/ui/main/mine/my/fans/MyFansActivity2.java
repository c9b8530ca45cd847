/*
 * Shows the signed-in user's fans in a paged list that can be filtered by tab. init builds the
 * adapter, then fetches the tab counts and the first page. getTitleNum fills the tab labels and
 * decides whether rows show private-pool controls, while getData loads pages of 15 using the
 * shared page, isRefresh and type fields. Pull-to-refresh, tab taps and any RefreshEvent from the
 * bus all go through refreshList, which goes back to page 1; load-more advances page and appends
 * instead. Bus registration happens in getLayoutId and is undone in onDestroy.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.FansAllBean;
import com.qy.material.bean.NumBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.my.adapter.MyFansAllAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFansActivity2 extends BaseActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv1)
    MyTextView tv1;
    @BindView(R.id.tv2)
    MyTextView tv2;
    @BindView(R.id.tv3)
    MyTextView tv3;
    @BindView(R.id.tv4)
    MyTextView tv4;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.rv)
    RecyclerView rv;

    private MyFansAllAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to request: starts at 1, is reset to 1 by refreshList and is raised by load-more.
     */
    private int page = 1;
    /**
     * Decides how getData applies a reply: false replaces the list and ends the refresh animation,
     * true appends and ends the load-more animation.
     */
    private boolean isRefresh = false;
    private int type = 0;//粉丝类型,0全部,1业主 2装修公司 3材料商
    private boolean hasPrivatePool;

    @Override
    protected int getLayoutId() {
        // Registering here pairs with the unRegister in onDestroy, so the bus subscription lasts
        // exactly as long as the activity.
        RxBusUtil.register(this);
        return R.layout.activity_my_fans2;
    }

    /**
     * Any RefreshEvent whose isRefresh is true, such as the one posted after a fan joins the
     * private pool, reloads the list from page 1.
     */
    @Subscribe
    public void onGetData(RefreshEvent event) {
        if (event.isRefresh()) {
            refreshList();
        }
    }

    @Override
    protected void init() {
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        // initRV must run before the two requests, because both replies write into mAdapter.
        initRV();
        getTitleNum();
        getData();
    }

    private void getTitleNum() {
        getLifeObservable(ApiUtil.getApi().collectAndLikeAndAttentionNum(4)).subscribe(new BaseObserver<NumBean>(mContext) {
            @Override
            public void receiveResult(NumBean bean) {
                // Puts each count into its tab label; for example, a customer count of 3 makes the
                // first label end in (3). tv2 gets no count here.
                tv1.setText("业主(" + bean.getFansCustomerNum() + ")");
                tv3.setText("装修公司(" + bean.getFansDcompanyNum() + ")");
                tv4.setText("材料商(" + bean.getFansScompanyNum() + ")");
                // flag1 equal to 1 turns on the private-pool controls for every row; any other
                // value turns them off.
                hasPrivatePool = bean.getFlag1() == 1;
                mAdapter.setHasPrivatePool(hasPrivatePool);
                mAdapter.notifyDataSetChanged(); // rows bound before this reply get the pool controls
                // flag2 equal to 1 shows the two company tabs; any other value hides both.
                tv3.setVisibility(bean.getFlag2() == 1 ? View.VISIBLE : View.GONE);
                tv4.setVisibility(bean.getFlag2() == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void getData() {
        // Query for one page: the current page number, a fixed page size of 15 and the type
        // filter, which is 0 when no tab is selected.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 15);
        map.put("type", type);
        getLifeObservable(ApiUtil.getApi().fansNewList(map)).subscribe(new BaseObserver<List<FansAllBean>>(mContext) {
            @Override
            public void receiveResult(List<FansAllBean> list) {
                // isRefresh false means a fresh first page, so the list is replaced; true means
                // load-more, so the page is appended.
                if (!isRefresh) {
                    mAdapter.setNewData(list);
                    refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(list);
                    refreshLayout.finishLoadMore();
                }
                // An empty reply marks the adapter's load-more as finished; for example, 0 items
                // for page 3 stops further paging, but a short non-empty page does not.
                if (Utils.isEmptyList(list)) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both animations are stopped because the failed request could have come from
                // either gesture.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed load-more gives its page back so the next attempt asks for it again.
                if (isRefresh && page > 1) {
                    page--;
                }
            }
        });
    }

    private void initRV() {
        // The list starts empty, so the empty view shows until the first reply arrives.
        mAdapter = new MyFansAllAdapter(new ArrayList<>());
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        // page is raised before getData reads it, so from page 2 the request asks for page 3 with
        // isRefresh true and the reply is appended; the tab counts are fetched again as well.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            isRefresh = true;
            getData();
            getTitleNum();
        });
    }

    private void refreshList() {
        // Resetting page and isRefresh before getData makes the reply replace the list instead of
        // appending to it.
        page = 1;
        isRefresh = false;
        getData();
        getTitleNum();
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                setTextState(1);
                break;
            case R.id.tv3:
                setTextState(2);
                break;
            case R.id.tv4:
                setTextState(3);
                break;
        }
    }

    /**
     * Toggles one tab: the tapped tab flips and every other tab is cleared, so at most one stays
     * selected. For example, with tv3 selected, tapping tv3 clears all three and type falls back
     * to 0; tapping tv1 then selects it and sets type to 1. The list reloads from page 1 each
     * time.
     */
    private void setTextState(int type) {
        tv1.setSelected(type == 1 && !tv1.isSelected());
        tv3.setSelected(type == 2 && !tv3.isSelected());
        tv4.setSelected(type == 3 && !tv4.isSelected());
        this.type = type;
        if (!tv1.isSelected() && !tv3.isSelected() && !tv4.isSelected()) {
            this.type = 0;
        }
        refreshList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
