/*
 * Supplies pages of the user's withdrawal records to the shared refresh and load-more list, and
 * WithdrawalAdapter renders the rows. getApi builds the query for each page number it is given,
 * and the status filter set through setType is added only when it is nonzero.
 */
package com.qy.material.ui.main.index.achievement;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.WithdrawalBean;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.index.achievement.adapter.WithdrawalAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class WithdrawalFragment extends RefreshLoadMoreFragment2<WithdrawalBean, WithdrawalAdapter> {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<List<WithdrawalBean>>> getApi(int currentPage) {
        HashMap<String, Object> map = new HashMap<>();
        // A type of 0 leaves out examineStatus, so the request carries no status filter; any other
        // value is sent as given.
        if (type != 0) {
            map.put("examineStatus", type);
        }
        // The page size is fixed at 15, and page is the number passed in by the base fragment.
        map.put("limit", 15);
        map.put("page", currentPage);
        map.put("accountType",1);
        return ApiUtil.getApi().selectWithdrawalByUserId(map);
    }

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }
}
