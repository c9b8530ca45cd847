/*
 * Shows an attendance summary as a vertical list of eight fixed labels, from days attended through
 * leave, each wrapped in a TasksTemporaryBean and drawn by TasksTemporaryAdapter. Nothing is
 * loaded from the network; the list order is the display order.
 */
package com.qy.material.ui.main.mine.task;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.base.BaseActivity;
import com.qy.material.R;
import com.qy.material.bean.TasksTemporaryBean;
import com.qy.material.ui.main.mine.task.adapter.TasksTemporaryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 考勤情况
 **/
public class AttendanceSummaryActivity extends BaseActivity {

    private RecyclerView rv;
    private TasksTemporaryAdapter tasksTemporaryAdapter;
    private List<TasksTemporaryBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_summary;
    }

    @Override
    protected void init() {
        // The list view is found by id here rather than bound through a field annotation.
        rv = findViewById(R.id.rv);
        mList = new ArrayList<>();
        mList.add(new TasksTemporaryBean("出勤天数"));
        mList.add(new TasksTemporaryBean("休息天数"));
        mList.add(new TasksTemporaryBean("迟到"));
        mList.add(new TasksTemporaryBean("早退"));
        mList.add(new TasksTemporaryBean("缺卡"));
        mList.add(new TasksTemporaryBean("旷工"));
        mList.add(new TasksTemporaryBean("外勤"));
        mList.add(new TasksTemporaryBean("请假"));
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        tasksTemporaryAdapter = new TasksTemporaryAdapter(mList);
        rv.setAdapter(tasksTemporaryAdapter);
    }
}
