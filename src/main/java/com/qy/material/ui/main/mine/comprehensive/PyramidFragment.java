/*
 * Shows a paged list of pyramid records and lets the user open, edit or delete each row. The base
 * refresh-and-load-more fragment asks getApi for each page, and getDate reloads only the first
 * page when an RxBus event or a returning activity needs fresh data. Both requests read mType, so
 * any filter must be set through setType before they run. A long press marks a row through the
 * adapter's coordinate, and that mark changes what the next tap on the same row does.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PyramidBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.main.mine.comprehensive.adapter.PyramidAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class PyramidFragment extends RefreshLoadMoreFragment<PyramidBean, PyramidAdapter> {

    /**
     * Filter value: 0 sends no pyramidState at all, and any other value is sent as pyramidState.
     */
    private int mType;

    public PyramidFragment() {
    }

    public void setType(int type) {
        this.mType = type;
    }
    @Subscribe
    public void setRefresh(RefreshEvent event) {
        if(event!=null){
            if(event.getType().equals("pyramid")){
                getDate();
            }
        }
    }
    @Override
    protected Observable<HttpResult<List<PyramidBean>>> getApi(int page) {
        // Page size is fixed at 15, and the page number comes from the base class's paging.
        HashMap params = new HashMap();
        params.put("limit", 15);
        params.put("page", page);
        if (mType != 0) {
            params.put("pyramidState", mType);
        }
        return ApiUtil.getApi().getPyramidList(params);
    }

    @Override
    protected void init(View view) {
        // Pairs with the unregister in onDestroy, and from this point setRefresh can receive
        // events.
        RxBusUtil.register(this);
        super.init(view);
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            mAdapter.setCoordinate(position, true);
            // Redraws every row rather than one, so a row that showed an earlier mark is redrawn
            // as well.
            mAdapter.notifyDataSetChanged();
            return true;
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            int pos = mAdapter.getCoordinate();//获取按过的当前位置
            // Example: after a long press on row 3 the coordinate is 3, so tapping row 3 clears
            // the mark and opens nothing. Tapping row 5 opens row 5's details and leaves the mark
            // on row 3.
            if (pos != -1) {
                if (pos == position) {//判断是否按同一个条条
                    mAdapter.setCoordinate(-1, false);//否则改变值,隐藏透明布局
                    mAdapter.notifyItemChanged(position);//重新时刷新,不加载不会有动画
                    return;
                }
            }
            Intent intent = new Intent(mContext, PyramidDetailsActivity.class);
            intent.putExtra("id", mAdapter.getData().get(position).getId());
            intent.putExtra("type", "personal");
            // Request code 100 is passed on to onActivityResult, which decides on a reload from
            // the codes shown there.
            startActivityForResult(intent, 100);
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.iv_edit:
                    ModifyPyramidActivity.startMe(mContext, "修改", mAdapter.getData().get(position));
                    break;
                case R.id.iv_del:
                    DialogHelper.showConfirmDialog(mContext, "确认删除吗?", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The row captured on confirm is dropped by identity after the
                            // delete round trip.
                            final PyramidBean item = mAdapter.getData().get(position);
                            getLifeObservable(ApiUtil.getApi().delPyramidList(item.getId()))
                                    .subscribe(new BaseObserver<Object>(mContext) {
                                        @Override
                                        public void receiveResult(Object bean) {
                                            // On a successful delete the mark is cleared, and the
                                            // row is removed with a full redraw because every
                                            // later position shifts up by one.
                                            mAdapter.setCoordinate(-1, false);//否则改变值,隐藏透明布局
                                            mAdapter.getData().remove(item);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    });
                        }
                    });
                    break;
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_pyramid;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 123 or 10, or request code 11, reloads the first page. Any other combination
        // leaves the list as it is.
        if (resultCode == 123) {
            getDate();
        } else if (resultCode == 10) {
            getDate();
        } else if (requestCode == 11) {
            getDate();
        }
    }

    private void getDate() {
        // Uses the same parameters as getApi but always asks for page 1.
        HashMap params = new HashMap();
        params.put("limit", 15);
        params.put("page", 1);
        if (mType != 0) {
            params.put("pyramidState", mType);
        }
        getLifeObservable(ApiUtil.getApi().getPyramidList(params))
                .subscribe(new BaseObserver<List<PyramidBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PyramidBean> bean) {
                        // Replaces the adapter data with this first page, so rows loaded from
                        // later pages are dropped.
                        mAdapter.setNewData(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
