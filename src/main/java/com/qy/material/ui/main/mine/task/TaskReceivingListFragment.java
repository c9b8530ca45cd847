/*
 * Loads one paged list of tasks for a category (mStatus) and sub-tab index (mType), both set
 * through setType before the view is created. getApi builds each page's request. Tapping an item
 * records TaskReceivingActivity as the origin and hands the item's fields to JumpUtil.jumpByTask.
 * The list reloads after any returning activity, and on an RxBus RefreshEvent when it is visible.
 * Bus registration in getViewId is paired with unregistration in onDestroy.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Intent;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.TaskAllocationBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.task.adapter.TaskAllocationAdapter;
import com.qy.material.util.JumpUtil;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class TaskReceivingListFragment extends RefreshLoadMoreFragment2<TaskAllocationBean, TaskAllocationAdapter> {

    private int mType;
    private int mStatus;
    private TaskAllocationBean bean;

    /**
     * 视图id，继承者必须实现，返回视图的布局文件id
     *
     * @return 视图的布局文件id
     */
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_task_receiving_list;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * 初始化视图
     *
     * @param view 视图
     */
    @Override
    protected void init(View view) {
        super.init(view);
        // mStatus = 3为临时任务，展示用户信息
        mAdapter.setShowUserInfo(mStatus == 3);
        mAdapter.isreceive(false);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The tapped item is kept in bean; its event type, status, id and data message decide
            // where jumpByTask goes.
            bean = mAdapter.getData().get(position);
            SpUtil.putMainProcessFromType(TaskReceivingActivity.class.getName());
            JumpUtil.jumpByTask(mContext,bean.getEventType(),bean.getStatus(),bean.getId(),bean.getDataMsg());
        });
    }


    public TaskReceivingListFragment setType(int status, int type) {
        mStatus = status;
        mType = type;
        return this;
    }

    @Override
    protected Observable<HttpResult<List<TaskAllocationBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // Each request asks for 15 items per page and always sends the category as eventType.
        params.put("limit", 15);
        params.put("page", page);
        params.put("eventType", mStatus);
        // Index 0 (全部) sends no status filter. Other indices are sent as the status value
        // directly, except 临时任务's 待审核 (index 2) and 已完成 (index 3), which send 3 and 2.
        if (mType != 0) {
            // 5 - mType swaps the two later indices: mType 2 gives 3 and mType 3 gives 2, while
            // mType 1 stays 1.
            params.put("status", mStatus == 3 && mType > 1 ? 5 - mType : mType);
        }
        return ApiUtil.getApi().QueryTaskList(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request or result code, so any activity returning here refreshes
        // the list.
        getData();
    }

    /**
     * rxBus接收参数，刷新列表
     */
    @Subscribe
    public void refreshTask(RefreshEvent rxRefresh) {
        // Every sibling list fragment receives the same event. The visibility check limits the
        // reload to the page on screen, and the event's content is not inspected.
        if (getUserVisibleHint()) {
            refreshList();
        }
    }
}
