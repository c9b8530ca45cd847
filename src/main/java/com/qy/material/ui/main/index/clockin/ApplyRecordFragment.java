/*
 * Loads one paged list of apply records for one tab, choosing the endpoint and filter name from
 * the list type. setType must be called before the first load, since getApi switches on mType and
 * a null string there throws. init then hands that type to the adapter. A successful ResultEvent
 * reloads the list at once if isStateShow is true, or sets needRefresh otherwise.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.rice_mall.event.ResultEvent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请记录列表
 */
public class ApplyRecordFragment extends SearchFragment<ApplyRecordBean, ApplyRecordAdapter> {
    private String mType;
    private int state;

    @Override
    protected Observable<HttpResult<List<ApplyRecordBean>>> getApi(int page) {
        Map<String, Object> params = new HashMap<>();
        // Pages hold 15 records. Own-record lists send the filter as flag, approval and copy lists
        // as state; the tab index is the value, so 0 selects all.
        params.put("limit", 15);
        params.put("page", page);
        switch (mType) {
            case "外勤":
                params.put("flag", state);
                return ApiUtil.getApi().selectApplyOutWorkRecord(params);
            case "请假":
                params.put("flag", state);
                return ApiUtil.getApi().selectApplyLeaveRecord(params);
            case "外勤审批":
                params.put("state", state);
                return ApiUtil.getApi().selectApplyOutWorkMyApproval(params);
            case "请假审批":
                params.put("state", state);
                return ApiUtil.getApi().selectApplyLeaveMyApproval(params);
            case "外勤抄送":
                params.put("state", state);
                return ApiUtil.getApi().selectApplyOutWorkCopyRecord(params);
            // The default branch serves 请假抄送 and any other unmatched type.
            default:
                params.put("state", state);
                return ApiUtil.getApi().selectApplyLeaveCopyRecord(params);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Runs after super.init so the adapter receives the type set earlier through setType.
        mAdapter.setType(mType);
    }

    public ApplyRecordFragment setType(String type, int state) {
        mType = type;
        this.state = state;
        return this;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (event.isSuccess()) {
            if (isStateShow()) {
                refreshList();
            } else {
                needRefresh = true;
            }
        }
    }
}
