/*
 * Lists cooperation records 15 per page through the refresh/load-more base fragment, optionally
 * filtered by a status set from outside. It reloads when a "refresh" ResultEvent arrives while it
 * is visible to the user.
 */
package com.qy.material.ui.main.mine.cooperation;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CooperationManageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CooperationManageFragment extends RefreshLoadMoreFragment2<CooperationManageBean, CooperationManageAdapter> {

    /**
     * 0 sends no status filter; any other value is sent unchanged as the status parameter.
     */
    private int mType;//0-全部

    /**
     * Read on every page request, so a value set after loading only affects the next refresh or
     * page.
     */
    public void setType(int mType) {
        this.mType = mType;
    }

    @Override
    protected int getViewId() {
        // Registration with the event bus happens when the layout id is requested and is undone in
        // onDestroyView.
        RxBusUtil.register(this);
        return R.layout.refresh_load_view;
    }

    @Override
    protected Observable<HttpResult<List<CooperationManageBean>>> getApi(int mCurrentPage) {
        Map<String,Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", mCurrentPage);
        // Example: mType 2 gives limit=15, page=n, status=2; mType 0 leaves status out.
        if (mType != 0)
            params.put("status", mType);
        return ApiUtil.getApi().cooperationList(params);
    }

    @Subscribe
    public void onGetData(ResultEvent msg) {
        if ("refresh".equals(msg.getType())) { //刷新消息
            // An instance not currently visible to the user ignores the event.
            if (getUserVisibleHint())
                refreshList();
        }
    }

    @Override
    public void onDestroyView() {
        RxBusUtil.unRegister(this);
        super.onDestroyView();
    }
}
