/*
 * Shows the user's liked items in a two-column staggered grid, under four category tabs whose
 * labels carry per-category counts. init sets up the list, then fetches the counts and the first
 * page. Pull-to-refresh, tab clicks and "like" bus events of type "video" or "modelProject" all go
 * through refreshList, which resets to page 1; load-more advances the page instead. The fields
 * page, isRefresh and type are shared by every request, so they must be set for the wanted mode
 * before getData runs. A long press asks for confirmation, then deletes the like on the server and
 * drops it from the list.
 */
package com.qy.material.ui.main.mine.my;

import android.text.TextUtils;
import android.view.View;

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
import com.qy.material.api.Api;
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

public class MyLikeActivity3 extends BaseActivity {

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

    private CollectionLikeAdapter mAdapter;
    /**
     * 1-based page that the next getData call requests; refreshList resets it to 1 and the
     * load-more listener increments it first.
     */
    private int page = 1;
    /**
     * Set true only by the load-more listener, where getData then appends the page; refreshList
     * sets it false so getData replaces the list instead.
     */
    private boolean isRefresh = false;

    private int type = 0; // 0 全部 1 设计作品 3 工程案例 4 装修视频 6 创新工艺

    @Override
    protected int getLayoutId() {
        // Registers on the bus for the "like" subscription below; the matching unRegister is in
        // onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_my_like3;
    }

    @Subscribe(tags = {@Tag("like")})
    public void setRefresh(RefreshEvent videoEvent) {
        // Only "video" and "modelProject" events reload the list and the counts; other types on
        // the "like" tag are ignored.
        if (TextUtils.equals(videoEvent.getType(), "video")
                || TextUtils.equals(videoEvent.getType(), "modelProject")) {
            refreshList();
        }
    }

    @Override
    protected void init() {
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        // initRV runs before the requests because getData's callbacks use mAdapter and the refresh
        // layout that it configures.
        initRV();
        getTitleNum();
        getData();
    }

    private void getTitleNum() {
        getLifeObservable(ApiUtil.getApi().customerLikeNumberOfList())
                .subscribe(new BaseObserver<MyNumberBean>(mContext) {
                    @Override
                    public void receiveResult(MyNumberBean myNumberBean) {
                        // Each tab label is rebuilt from the count response, e.g. a caseNum of 12
                        // shows as 设计作品(12); tab order matches case types 1, 3, 4 and 6 in
                        // onClick.
                        tv1.setText(String.format("设计作品(%s)", myNumberBean.getCaseNum()));
                        tv2.setText(String.format("工程案例(%s)", myNumberBean.getModelProjectNum()));
                        tv3.setText(String.format("装修视频(%s)", myNumberBean.getVideoNum()));
                        tv4.setText(String.format("创新工艺(%s)", myNumberBean.getWorkmanshipNum()));
                    }
                });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The query sends the current page, a fixed page size of 15 and the category in type,
        // where 0 asks for every category.
        map.put("page", page);
        map.put("limit", 15);
        map.put("caseType", type);
        getLifeObservable(ApiUtil.getApi().customerLikeList(map))
                .subscribe(new BaseObserver<List<CollectionLikeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<CollectionLikeBean> tProductList) {
                        // A first-page load replaces the adapter data and closes the
                        // pull-to-refresh spinner; a load-more appends and closes the load-more
                        // footer.
                        if (!isRefresh) {
                            mAdapter.setNewData(tProductList);
                            refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(tProductList);
                            refreshLayout.finishLoadMore();
                        }
                        // Only an empty page marks the end, so the adapter stops offering more; a
                        // short non-empty page still allows another load.
                        if (Utils.isEmptyList(tProductList)) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back the load-more increment so the next attempt asks for the same
                        // page, e.g. a failed page 3 leaves page at 2 and the retry requests 3
                        // again. Both spinners are closed because the mode that failed is not
                        // checked.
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
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        // The page is advanced before getData reads it, and the tab counts are refreshed along
        // with each extra page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            isRefresh = true;
            getData();
            getTitleNum();
        });

        mAdapter.setOnItemLongClickListener(this::onItemLongClick);
    }

    private void deleteGoods(int position) {
        CollectionLikeBean bean = mAdapter.getData().get(position);
        Api api = ApiUtil.getApi();
        // The server call takes the bean's likeOrCollectId and 1; on success that same bean object
        // is removed from the data and the counts are fetched again.
        getLifeObservable(api.deleteLikeOrCollect(bean.getLikeOrCollectId(), 1))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        mAdapter.getData().remove(bean);
                        mAdapter.notifyDataSetChanged();
                        getTitleNum();
                    }
                });
    }

    private void refreshList() {
        // Back to the first page in replace mode, then both the list and the counts reload.
        page = 1;
        isRefresh = false;
        getData();
        getTitleNum();
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                setTextState(1);
                break;
            case R.id.tv2:
                setTextState(3);
                break;
            case R.id.tv3:
                setTextState(4);
                break;
            case R.id.tv4:
                setTextState(6);
                break;
            default:
                break;
        }
    }

    private void setTextState(int type) {
        // A tab ends up selected only if it was clicked and was not already selected, so clicking
        // the selected tab clears all four. Example: with tv2 selected, clicking tv2 gives type 3
        // and tv2.setSelected(false); no tab is left, so type falls back to 0. Clicking tv1
        // instead selects tv1, clears tv2 and sets type 1.
        tv1.setSelected(type == 1 && !tv1.isSelected());
        tv2.setSelected(type == 3 && !tv2.isSelected());
        tv3.setSelected(type == 4 && !tv3.isSelected());
        tv4.setSelected(type == 6 && !tv4.isSelected());
        this.type = type;
        if (!tv1.isSelected() && !tv2.isSelected() && !tv3.isSelected() && !tv4.isSelected()) {
            this.type = 0;
        }
        refreshList();
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The delete runs only after the user confirms, using the position that was long-pressed.
        DialogHelper.showConfirmDialog(mContext, "确认删除吗？", () -> deleteGoods(position));
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
