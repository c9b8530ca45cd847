/*
 * Shows one page of the department ranking list. fetchData is called by the host activity with a
 * cycle id; it requests rankings for that cycle with the fixed type 1, pushes the summary to the
 * activity's header through setUiData, and fills the adapter. An empty list or a failed request
 * shows three placeholder rows instead. Tapping a real row opens the charts screen for that
 * department.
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

public class TaskListFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView    mRv;
    private TaskRankDepAdapter mAdapter;
    private String mCycleId="";
    /**
     * Stays 1 here; it is sent as the request type, given to the adapter, and passed to the charts
     * screen.
     */
    private int mType=1;

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getViewId() {
        // Registered here and unregistered in onDestroy, so the two calls stay paired.
        RxBusUtil.register(this);
        return R.layout.fragment_task_list;
    }

    @Override
    protected void init(View view) {
        initRv();
    }

    private void initRv(){
        mAdapter =new TaskRankDepAdapter(null);
        mAdapter.setType(mType);
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.setVerticalManager(mContext,mRv);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskRankDepartBean.DepartmentListDTO dto = mAdapter.getData().get(position);
            // Placeholder rows from setEmpty are created without a department id, so tapping them
            // does nothing.
            if(dto.getDepartmentId()!=null){
                TaskChartsActivity.startMe(mContext,dto.getDepartmentId(),mCycleId,mType);
            }
        });
    }

    public void fetchData(String cycleId){
        // Stored so a later item click opens the charts for the same cycle that was loaded.
        mCycleId=cycleId;
        getLifeObservable(ApiUtil.getApi().selectDepartmentTask(cycleId,mType+"")).subscribe(new BaseObserver<TaskRankDepartBean>(mContext) {
            @Override
            public void receiveResult(TaskRankDepartBean data) {
                // The header is updated only while the fragment is attached; without an activity,
                // only the list is refreshed.
                TaskListActivity activity=(TaskListActivity) getActivity();
                if(activity!=null){
                    activity.setUiData(data);
                }
                if(!Utils.isEmptyList(data.getDepartmentList())){
                    for (TaskRankDepartBean.DepartmentListDTO dto :data.getDepartmentList()){
                        // Rows from the server are marked as real ranks, unlike the placeholders.
                        dto.setNoRank(false);
                    }
                    mAdapter.setNewData(data.getDepartmentList());
                }else {
                    setEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request leaves the header as it was and shows only the placeholder
                // rows.
                setEmpty();
            }
        });
    }

    /**
     * Builds three placeholder rows ranked 1 to 3 and flagged as no rank.
     */
    private void setEmpty(){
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
