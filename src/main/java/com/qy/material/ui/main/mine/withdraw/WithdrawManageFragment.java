/*
 * Loads pages of withdrawal requests for one tab, filtered by the status that `setStatus` set;
 * status 0 means no filter. It also listens for `RefreshEvent`. If its own tab is current it
 * reloads at once; otherwise it sets `needRefresh` so the list reloads later.
 */
package com.qy.material.ui.main.mine.withdraw;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.WithdrawalBean;
import com.qy.rice_mall.event.RefreshEvent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class WithdrawManageFragment extends SearchFragment<WithdrawalBean, WithdrawManageAdapter> {

    /**
     * This is the tab position from `onDeal`, used as the `examineStatus` filter.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected Observable<HttpResult<List<WithdrawalBean>>> getApi(int page) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Pages hold 15 items, and `accountType` 1 is sent on every request.
        paramMap.put("limit", 15);
        paramMap.put("page", page);
        paramMap.put("accountType" , 1);
        // Status 0 (the "all" tab) leaves `examineStatus` out of the request.
        if(status!=0){
            paramMap.put("examineStatus" , status);
        }
        return ApiUtil.getApi().getWithdrawalList(paramMap);
    }

    @Subscribe
    public void onSearch(RefreshEvent event) {
        if (event.isRefresh()) {
            // This works because the current page index equals `status`; tabs that are not showing
            // only mark themselves as needing a refresh.
            if (((BaseViewPagerActivity) requireActivity()).getCurrentPage() == status) {
                refreshList();
            } else {
                needRefresh = true;
            }
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

}
