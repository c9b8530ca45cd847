/*
 * Shows one paged list of dimission records, filtered by a status and a category, and fetched 15
 * at a time through the search base class. setType has to be called before the view is built: init
 * hands the category to the adapter, and getApi adds both filters to each request. The fragment
 * subscribes to the bus when the base class asks for its layout and unsubscribes in onDestroyView.
 * A "task" refresh event reloads the list only while the fragment is in its shown state.
 */
package com.qy.material.ui.main.setting.dimission;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.DimissionListBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.setting.adapter.DimissionListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DimissionGeneralFragment extends SearchFragment<DimissionListBean, DimissionListAdapter> {

    /**
     * Status filter, set by setType; 0 leaves the status parameter out of the request.
     */
    private int mType = 0;
    /**
     * Category that goes to the adapter and is sent as type; 0 leaves type out.
     */
    private int mTopType = 0;

    public DimissionGeneralFragment() {
    }

    /**
     * Returns this so the call can be chained after the constructor, as DimissionManageFragment
     * does.
     */
    public DimissionGeneralFragment setType(int type, int topType) {
        mType = type;
        mTopType = topType;
        return this;
    }

    @Subscribe
    public void onGetData(RefreshEvent event) {
        // A null or empty type is rejected first, so equals never runs on null; events of any type
        // other than "task" are ignored.
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("task")) {
            if (isStateShow()) {
                refreshList();
            }
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setType(mTopType);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the tapped row's id opens the
                // details screen.
                DimissionDeatilsActivity.startMe(mContext, mAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<DimissionListBean>>> getApi(int page) {
        // Example: page 2, mTopType 1, no keyword and mType 3 give limit=15, page=2, type=1,
        // status=3.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (mTopType != 0) {
            map.put("type", mTopType);
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (mType != 0) {
            map.put("status", mType);
        }
        return ApiUtil.getApi().getDimissionList(map);
    }

    @Override
    protected int getViewId() {
        // Subscribing here ties the bus subscription to view creation; it is paired with
        // unRegister in onDestroyView.
        RxBusUtil.register(this);
        return R.layout.refresh_load_view;
    }

    @Override
    public void onDestroyView() {
        RxBusUtil.unRegister(this);
        super.onDestroyView();
    }
}
