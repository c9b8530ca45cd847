/*
 * Shows all collected items in one two-column staggered list, filtered by the type chosen with
 * four toggle labels whose texts carry per-category counts. getData sends page, a limit of 15 and
 * type as caseType, and the isRefresh flag tells its callback whether to replace the list or
 * append to it. refreshList is used by pull-to-refresh, label clicks and bus events tagged
 * "collection"; it restarts from page 1 and reloads the counts, while load-more moves on to the
 * next page. Long-pressing an item deletes it after confirmation.
 */
package com.qy.material.ui.main.mine.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CollectionLikeBean;
import com.qy.material.bean.MyNumberBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.my.adapter.CollectionLikeAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionActivity3 extends BaseActivity {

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
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.group)
    LinearLayout group;

    private int page = 1;
    private int type = 0;//0:全部  8:装修材料  1:设计作品  3:工程案例   6创新工艺
    /**
     * False means the next response replaces the list, and true means it is appended. Load-more
     * sets it to true and refreshList sets it to false.
     */
    private boolean isRefresh = false;
    private CollectionLikeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_my_collection3;
    }

    @Subscribe(
            tags = {@Tag("collection")}
    )
    public void setRefresh(RefreshEvent event) {
        // Only goods and modelProject events trigger a reload. It restarts at page 1 with the
        // current type.
        if (TextUtils.equals(event.getType(), "goods") || TextUtils.equals(event.getType(), "modelProject")) {//装修材料  设计作品
            refreshList();
        }
    }

    @Override
    protected void init() {
        backbar.getTvTiTle().setOnClickListener(v -> {
            finish();
        });

        initRV();
        getTitleNum();
        getData();//请求收藏和点赞的列表数据
    }

    private void getTitleNum() {
        getLifeObservable(ApiUtil.getApi().customerCollectNumberOfList())
                .subscribe(new BaseObserver<MyNumberBean>(mContext) {
                    @Override
                    public void receiveResult(MyNumberBean bean) {
                        // Each label gets one count: goods, case, model project and workmanship,
                        // in that order.
                        tv1.setText("装修材料(" + (bean.getGoodsNum()) + ")");
                        tv2.setText("设计作品(" + (bean.getCaseNum()) + ")");
                        tv3.setText("工程案例(" + bean.getModelProjectNum() + ")");
                        tv4.setText("创新工艺(" + (bean.getWorkmanshipNum()) + ")");
                    }
                });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 15);
        map.put("caseType", type);
        getLifeObservable(ApiUtil.getApi().customerCollectionList(map))
                .subscribe(new BaseObserver<List<CollectionLikeBean>>(mContext) {


                    @Override
                    public void receiveResult(List<CollectionLikeBean> items) {
                        if (!isRefresh) {
                            mAdapter.setNewData(items);
                            refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(items);
                            refreshLayout.finishLoadMore();
                        }
                        // An empty page tells the adapter that no more items remain.
                        if (Utils.isEmptyList(items)) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more steps page back, so the next attempt asks for the
                        // same page again; e.g. a failure on page 3 leaves page at 2, and the next
                        // load-more requests 3. Both finish calls stop whichever indicator is
                        // running.
                        if (isRefresh && page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    private void initRV() {
        mAdapter = new CollectionLikeAdapter(new ArrayList<>());
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshList();

        });
        // Load-more also reloads the label counts.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            isRefresh = true;
            getData();//请求收藏和点赞的列表数据
            getTitleNum();

        });
        mAdapter.setOnItemLongClickListener(this::onItemLongClick);
    }

    private void deleteGoods(int state, String id, int position) {
        // The item is captured before the request, so the success callback removes that object
        // rather than whatever sits at position by then.
        CollectionLikeBean bean = mAdapter.getData().get(position);
        // Type 8 goes to deleteCollectionGoods with the given id. Any other type uses
        // deleteLikeOrCollect with the item's likeOrCollectId and 2.
        getLifeObservable(state == 8 ? ApiUtil.getApi().deleteCollectionGoods(id)
                : ApiUtil.getApi().deleteLikeOrCollect(mAdapter.getData().get(position).getLikeOrCollectId(), 2))
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object s) {
                        mAdapter.getData().remove(bean);
                        mAdapter.notifyDataSetChanged();
                        getTitleNum();
                    }
                });
    }

    private void refreshList() {
        page = 1;
        isRefresh = false;
        getData();//请求收藏和点赞的列表数据
        getTitleNum();
    }


    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                setTextState(8);
                break;
            case R.id.tv2:
                setTextState(1);
                break;
            case R.id.tv3:
                setTextState(3);
                break;
            case R.id.tv4:
                setTextState(6);
                break;
        }


    }

    private void setTextState(int state) {
        // Each label ends up selected only if it is the one clicked and was not selected before,
        // so clicking a selected label clears all four. E.g. with tv2 selected, clicking tv2
        // leaves none selected and type falls back to 0, while clicking tv3 selects only tv3 and
        // type becomes 3.
        tv1.setSelected(state == 8 && !tv1.isSelected());
        tv2.setSelected(state == 1 && !tv2.isSelected());
        tv3.setSelected(state == 3 && !tv3.isSelected());
        tv4.setSelected(state == 6 && !tv4.isSelected());
        type = state;
        if ((!tv1.isSelected()) && !tv2.isSelected() && (!tv3.isSelected()) && !tv4.isSelected()) {
            type = 0;
        }

        // Any filter change reloads from page 1 with the new type.
        refreshList();
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        DialogHelper.showConfirmDialog(mContext, "确认删除吗？", () -> {
            // The item's caseType is passed as state, so items whose caseType is 8 use the
            // deleteCollectionGoods endpoint.
            deleteGoods(mAdapter.getData().get(position).getCaseType(), mAdapter.getData().get(position).getId(), position);
        });
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
