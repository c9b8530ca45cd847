/*
 * Shows a ranked list of departments for task type 3, using the same layout and adapter as the
 * type 2 list. init must run before fetchData, because mAdapter is only built in initRv. fetchData
 * stores the cycle id and requests department tasks with type "3". It gives the full result to the
 * host TaskListActivity and fills the list, or three noRank placeholders on an empty list or an
 * error. A tap on a row with a department id opens TaskChartsActivity with that id, the stored
 * cycle and type 3.
 */
package com.qy.material.ui.main.mine.tasklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.TaskRankDepartBean;
import com.qy.material.ui.main.mine.tasklist.adapter.TaskRankDepAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class TaskList3Fragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private TaskRankDepAdapter mAdapter;
    /**
     * Empty until fetchData sets it; row taps use whatever cycle was fetched last.
     */
    private String mCycleId = "";
    /**
     * Type 3 is passed to the API as "3", to the adapter and to the chart screen.
     */
    private int mType = 3;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the event-bus registration made in getViewId.
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_task_list;
    }

    @Override
    protected void init(View view) {
        initRv();
    }

    private void initRv() {
        // Created with no rows; content arrives only through fetchData.
        mAdapter = new TaskRankDepAdapter(null);
        mAdapter.setType(mType);
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskRankDepartBean.DepartmentListDTO dto = mAdapter.getData().get(position);
            // A row without a department id is ignored on tap.
            if (dto.getDepartmentId() != null) {
                TaskChartsActivity.startMe(mContext, dto.getDepartmentId(), mCycleId, mType);
            }
        });
    }

    public void fetchData(String cycleId) {
        this.mCycleId = cycleId;
        getLifeObservable(ApiUtil.getApi().selectDepartmentTask(cycleId, "" + mType))
                .subscribe(new BaseObserver<TaskRankDepartBean>(mContext) {
                    @Override
                    public void receiveResult(TaskRankDepartBean result) {
                        // The host activity receives the full result; if the fragment is already
                        // detached, that step is skipped.
                        TaskListActivity activity = (TaskListActivity) getActivity();
                        if (activity != null) {
                            activity.setUiData(result);
                        }

                        if (!Utils.isEmptyList(result.getDepartmentList())) {
                            for (TaskRankDepartBean.DepartmentListDTO dto : result.getDepartmentList()) {
                                // Marks rows from the server as ranked, since placeholder rows in
                                // this adapter carry noRank true.
                                dto.setNoRank(false);
                            }
                            mAdapter.setNewData(result.getDepartmentList());
                        } else {
                            setEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, the list falls back to the same three placeholders as an empty
                        // response.
                        setEmpty();
                    }
                });
    }

    private void setEmpty() {
        // Three placeholder rows numbered 1 to 3 keep the podium slots visible when there is no
        // data.
        List<TaskRankDepartBean.DepartmentListDTO> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            TaskRankDepartBean.DepartmentListDTO dto = new TaskRankDepartBean.DepartmentListDTO();
            dto.setDepartmentSortNum(i + 1);
            dto.setNoRank(true);
            list.add(dto);
        }
        mAdapter.setNewData(list);
    }
}
