/*
 * Form screen that adds a department task or edits an existing one, in either a year or a quarter
 * variety. It opens either with a department id and task type, or with an existing task bean.
 * `getTitles` reads these extras, so it must run before `init`, which uses them to fill the form.
 * Saving sends the form map, plus department, type and sort order, to the endpoint for the task
 * type. On success it posts "addTaskRefresh" on the event bus and closes.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qy.common.base.BaseObserver;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.PerformanceTaskListBean;
import com.qy.material.bean.TaskEchoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceAddTaskActivity extends BaseCommonFormActivity {

    private String mId;
    private int mState;
    private PerformanceTaskListBean mData;

    public static void startMe(Context context, String id, int state) {
        Intent intent = new Intent(context, PerformanceAddTaskActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    public static void startMe(Context context, PerformanceTaskListBean data) {
        Intent intent = new Intent(context, PerformanceAddTaskActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // An id with no bean means add mode. Everything else is treated as edit mode, so at least
        // one of the two extras must be supplied.
        if (!TextUtils.isEmpty(mId) && mData == null) {
            getShow();
        } else {
            // In edit mode the task type from the bean replaces the intent's `state`, so `commit`
            // picks the endpoint from the stored task.
            mState = mData.getTaskType();
            mAdapter.setNewData(CustomDataHelper.getAddYearTask2(mData));
            // Only a task with status 2 stays editable. Any other status hides save and locks the
            // form.
            if (mData.getTaskStatus() != 2) {
                setSaveGone();
                mAdapter.setEditable(false);
            }
        }
    }

    /**
     * Fetches the prefill data for the department and task type. It stores the result in
     * `mResult`, which the add-mode save later reads for `taskSort`, then builds the form rows
     * from its task name.
     */
    private void getShow() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("departId", mId);
        objectMap.put("taskType", mState);
        getLifeObservable(ApiUtil.getApi().getSeladdTaskJidu(objectMap)).subscribe(new BaseObserver<TaskEchoBean>(mContext) {
            @Override
            public void receiveResult(TaskEchoBean data) {
                mResult = data;
                mAdapter.setNewData(CustomDataHelper.getAddYearTask(mState, mResult.getTaskName()));
            }
        });
    }

    private TaskEchoBean mResult;

    @Override
    public String getTitles() {
        RxBusUtil.register(this);
        titleLevel = 1;
        mId = getIntent().getStringExtra("id");
        // With no `state` extra, the screen defaults to 1, the year variety.
        mState = getIntent().getIntExtra("state", 1);
        mData = (PerformanceTaskListBean) getIntent().getSerializableExtra("data");
        // The title shows "新增" without a bean and "修改" with one.
        return mData == null ? "新增" : "修改";
    }

    @Override
    public void commit(HashMap<String, String> map) {
        // A value of 1 goes to the year endpoint, and any other value goes to `addTaskJidu`.
        if (mState == 1) {
            addYearTask(map);
        } else {
            addTaskJidu(map);
        }
    }

    private void addTaskJidu(HashMap<String, String> map) {
        if (mData == null) {
            map.put("departId", mId);
            map.put("taskType", mState + "");
            // In add mode the sort order comes from `mResult`, so saving before `getShow` has
            // returned would have no value to read.
            map.put("taskSort", mResult.getTaskSort() + "");
        } else {
            map.put("departId", mData.getDepartId());
            map.put("taskType", mData.getTaskType() + "");
            map.put("taskSort", mData.getTaskSort() + "");
        }
        getLifeObservable(ApiUtil.getApi().getAddTaskJidu(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                RxBusUtil.postEvent(new ResultEvent("addTaskRefresh"));
                finish();
            }
        });
    }

    private void addYearTask(HashMap<String, String> map) {
        if (mData == null) {
            map.put("departId", mId);
            map.put("taskType", mState + "");
            map.put("taskSort", mResult.getTaskSort() + "");
        } else {
            map.put("departId", mData.getDepartId());
            map.put("taskType", mData.getTaskType() + "");
            map.put("taskSort", mData.getTaskSort() + "");
        }
        getLifeObservable(ApiUtil.getApi().getAddTaskYear(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                RxBusUtil.postEvent(new ResultEvent("addTaskRefresh"));
                finish();
            }
        });
    }

    @Override
    public List<CommonFormBean> getFormData() {
        // Returns null. The form rows are supplied through `mAdapter.setNewData` in `init` and
        // `getShow` instead.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in `getTitles`.
        RxBusUtil.unRegister(this);
    }
}
