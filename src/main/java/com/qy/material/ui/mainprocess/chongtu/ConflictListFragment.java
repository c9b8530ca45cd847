/*
 * Loads conflicting goods for one home sell id page by page into a two-column staggered grid,
 * filtered by supplier status. Tapping an item opens the conflict details screen. The
 * refresh/load-more base fragment calls getApi with each page number, so setType must be called
 * before the first load to put the id and filter in place. A refresh event on the bus reloads the
 * list only while this fragment is the visible page.
 */
package com.qy.material.ui.mainprocess.chongtu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ConflictListBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.mainprocess.chongtu.adapter.ConflictListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
* @description :冲突页面供应商的展示页面
*/
public class ConflictListFragment extends RefreshLoadMoreFragment<ConflictListBean, ConflictListAdapter> {


    @BindView(R.id.rv)
    RecyclerView rv;
    private int type;
    private String homeId;

    public ConflictListFragment() {
    }

    /**
     * Called by the host before loading. Type 0 means no status filter; any other value is sent as
     * supplierStatus.
     */
    public void setType(int type, String homeId) {
        this.type = type;
        this.homeId = homeId;
    }

    @Subscribe
    public void setRefresh(RefreshEvent refreshEvent) {
        if (this.getUserVisibleHint() && refreshEvent != null) {
            refreshList();
        }
    }

    @Override
    protected int getViewId() {
        // Registers with the event bus when the layout is requested; onDestroy unregisters it.
        RxBusUtil.register(this);
        return R.layout.fragment_conflict_list;
    }

    @Override
    protected Observable<HttpResult<List<ConflictListBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // Pages hold 15 items, and homeId is sent as homeSellId. Example: type 2 and page 3 send
        // limit 15, page 3, the homeSellId and supplierStatus 2.
        map.put("limit", 15);
        map.put("page", page);
        map.put("homeSellId", homeId);
        if (type == 0) {
            map.remove("supplierStatus");
        } else {
            map.put("supplierStatus", type);
        }
        return ApiUtil.getApi().conflictSupConflictGoods(map);

    }


    @Override
    protected void init(View rootView) {
        super.init(rootView);
        // Passes the tapped item's goods id, home id, home sell id and conflict id to the details
        // screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ConflictListDetailsActivity.startMe(mContext, mAdapter.getData().get(position).getDmainGoodsId(), mAdapter.getData().get(position).getHomeId(), mAdapter.getData().get(position).getHomeSellId(), mAdapter.getData().get(position).getDmainProcessConflictId()));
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
