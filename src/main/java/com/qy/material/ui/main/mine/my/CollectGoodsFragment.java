/*
 * Shows collected goods in a two-column staggered grid, 15 per page, and a long press deletes an
 * item after a confirm dialog. When a delete succeeds, it posts a "collection" event and drops the
 * row locally. Incoming "collection" events trigger a full refresh only if their type is
 * "collection" and the fragment is showing. Bus registration happens in getViewId and is undone in
 * onDestroy.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.my.adapter.MaterialAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.List;

public class CollectGoodsFragment extends RefreshLoadMoreFragment2<MaterialBean, MaterialAdapter> {
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.refresh_load_view;
    }

    @Subscribe(tags = {@Tag("collection")})
    public void setRefresh(RefreshEvent event) {
        // This fragment's own delete posts type "num", so that post does not reload this list.
        // Only events whose type is "collection" do.
        if (isStateShow() && "collection".equals(event.getType())) {
            refreshList();
        }
    }

    @Override
    protected Observable<HttpResult<List<MaterialBean>>> getApi(int pageNum) {
        return ApiUtil.getApi().customerCollectionGoods(15, pageNum);
    }

    @Override
    protected void onGetDataSuccess(List<MaterialBean> newData) {
        super.onGetDataSuccess(newData);
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_collocation, null));
    }

    @Override
    protected void init(View view) {
        super.init(view);

        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            DialogHelper.showConfirmDialog(mContext, "确认删除吗？", () -> {
                // The id is read when the user confirms, using the position given at long-press
                // time.
                deleteGoods(mAdapter.getData().get(position).getId(), position);
            });
            // Returning false reports the long press as not consumed.
            return false;
        });
    }

    private void deleteGoods(String id, int pos) {
        getLifeObservable(ApiUtil.getApi().deleteCollectionGoods(id))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        RxBusUtil.postEvent("collection", new RefreshEvent("num"));
                        // Removes the row at the position captured at long-press time, then
                        // redraws the whole list with notifyDataSetChanged instead of an
                        // item-level notify.
                        mAdapter.getData().remove(pos);
                        mAdapter.notifyDataSetChanged();

                    }
                });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
