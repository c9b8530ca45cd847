/*
 * Binds task rows: an icon, the task name, an event type label, and a nested list of the task's
 * functions drawn by DimissionProjectIHandoverItemAdapter. On each bind, the mode values set here
 * (from, show-select, cancel) are copied into that row's new nested adapter. Child-view clicks in
 * the nested list go to the listener with the outer and inner positions.
 */
package com.qy.material.ui.main.setting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.DimissionProjectHandoverBean;
import com.qy.material.listener.OnItemChildViewClickListener;

import java.util.List;

public class DimissionProjectHandoverAdapter extends BaseQuickAdapter<DimissionProjectHandoverBean.TaskListBean, BaseViewHolder> {

    public DimissionProjectHandoverAdapter(List<DimissionProjectHandoverBean.TaskListBean> data) {
        super(R.layout.item_dimission_handover_project, data);
    }

    /**
     * Starts at -1; the nested adapter acts only on the value 3. Rows already bound keep the
     * values they were given, so a change through these setters reaches existing rows only after
     * they are bound again.
     */
    private int mFrom = -1;

    private boolean isShow;
    private boolean isCancel;
    private OnItemChildViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemChildViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DimissionProjectHandoverBean.TaskListBean item) {
        // The icon URL is read from getRemarks().
        GlideUtil.showWithUrl(item.getRemarks(), (ImageView) helper.getView(R.id.iv_icon));
        // Event type 1 is "日常", 2 is "项目", and any other value is "临时".
        helper.setText(R.id.tv_title, item.getTaskName())
                .setText(R.id.tv_type, item.getEventType() == 1 ? "日常" : (item.getEventType() == 2 ? "项目" : "临时"));
        RecyclerView recyclerView = helper.getView(R.id.rv);
        // A new layout manager and a new nested adapter are built on every bind. The mode values
        // are copied in before setAdapter, so the first layout already uses them.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DimissionProjectIHandoverItemAdapter mAdapter = new DimissionProjectIHandoverItemAdapter(item.getFunctionNameList());
        mAdapter.setFrom(mFrom);
        mAdapter.setIsShowSelect(isShow);
        mAdapter.setIsCancel(isCancel);
        recyclerView.setAdapter(mAdapter);
        // The nested adapter registers child clicks on the replace text and the two selection
        // icons. The clicked view is passed on so the listener can tell which control was used.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getLayoutPosition() is read at click time, so the outer position reflects where
                // the row is now.
                if (onItemViewClickListener != null)
                    onItemViewClickListener.onClick(view, mAdapter, mAdapter.getData().get(position),
                            helper.getLayoutPosition(), position);
            }
        });
    }

    public void setFrom(int mFrom) {
        this.mFrom = mFrom;
    }

    public void setIsShowSelect(boolean isShow) {
        this.isShow = isShow;
    }

    public void setIsCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }
}
