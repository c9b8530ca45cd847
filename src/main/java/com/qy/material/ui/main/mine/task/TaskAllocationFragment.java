/*
 * Paged list of issued tasks for one tab, filtered by a status code that is set before loading.
 * RefreshLoadMoreFragment2 calls getApi with the page to load. Each request asks for 15 items and
 * adds status only when the code is nonzero. The fragment listens on RxBus for TaskRefresh and for
 * RefreshEvent of type "task", and reloads only while it is the visible tab.
 */
package com.qy.material.ui.main.mine.task;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.TaskAllocationBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.event.TaskRefresh;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.task.adapter.TaskAllocationAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class TaskAllocationFragment extends RefreshLoadMoreFragment2<TaskAllocationBean, TaskAllocationAdapter> {
    private int type;

    @Override
    protected int getViewId() {
        // Subscribes as the view is created; onDestroy unsubscribes.
        RxBusUtil.register(this);
        return R.layout.fragment_task_allocation;
    }


    @Subscribe
    public void getIsRefresh(TaskRefresh taskRefresh){
        if(taskRefresh!=null){
            // Only the visible tab reloads, so hidden tabs do not each send their own request.
            if(getUserVisibleHint()){

                refreshList();
            }
        }
    }

    @Subscribe
    public void setRefresh(RefreshEvent event) {
        // event.getType() must be non-null, since equals is called on it.
        if (getUserVisibleHint() && event.getType().equals("task")) {
            refreshList();
        }
    }

    @Override
    protected Observable<HttpResult<List<TaskAllocationBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // Zero is the All tab, so no status filter is sent.
        if (type != 0) {
            map.put("status", type);
        }

        return ApiUtil.getApi().getIssueTask(map);
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setShowUserInfo(true);
        mAdapter.isreceive(true);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Rows with an empty dataMsg open nothing.
            if (!TextUtils.isEmpty(mAdapter.getData().get(position).getDataMsg())){
                TasksTemporaryActivity.startMe(mContext,mAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * Must be set before the first load, because getApi reads it on every request.
     */
    public void setType(int type) {
        this.type = type;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
