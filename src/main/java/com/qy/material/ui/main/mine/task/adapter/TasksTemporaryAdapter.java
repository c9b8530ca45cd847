/*
 * Binds each TasksTemporaryBean by putting its getTe text into tv_days of the item_string_text
 * layout.
 */
package com.qy.material.ui.main.mine.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.TasksTemporaryBean;

import java.util.ArrayList;
import java.util.List;

public class TasksTemporaryAdapter extends BaseQuickAdapter<TasksTemporaryBean, BaseViewHolder> {
    /**
     * Starts as an empty list, so it is not null until setTitle replaces it with the caller's list
     * reference.
     */
    private List<String> mList = new ArrayList<>();

    public TasksTemporaryAdapter(List<TasksTemporaryBean> data) {
        super(R.layout.item_string_text, data);
    }

    public void setTitle(List<String> list) {
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, TasksTemporaryBean item) {
        holder.setText(R.id.tv_days, item.getTe());
    }

}
