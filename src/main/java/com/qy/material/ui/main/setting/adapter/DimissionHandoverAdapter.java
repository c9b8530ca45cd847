/*
 * Renders the handover detail rows, each drawn as one of two stages picked by the item type: type
 * 1 is the work-handover stage and type 2 is the salary-settlement stage. For each row, the status
 * code sets the style of the status label and the name, and decides which connector views
 * (view_line, view_gray, view_big, view_small) are visible. Each row then builds its own vertical
 * nested list of item.getHandoverList() through DimissionHandoverSubordinateAdapter. Taps in a
 * nested list go to the listener from setOnItemViewClickListener, together with the outer row's
 * position and the tapped entry's position.
 */
package com.qy.material.ui.main.setting.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.DimissionDetailsBean;
import com.qy.material.listener.OnItemChildViewClickListener;

import java.util.List;

/**
 * 工作交接列表
 */

public class DimissionHandoverAdapter extends BaseQuickAdapter<DimissionDetailsBean, BaseViewHolder> {

    public DimissionHandoverAdapter(List<DimissionDetailsBean> data) {
        super(R.layout.item_dimission_handover, data);
    }

    /**
     * Listener for taps in the nested lists. It is read when a tap happens, not when the row
     * binds, so it can be set after rows are shown; while it is null, taps are dropped.
     */
    OnItemChildViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemChildViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DimissionDetailsBean item) {
        // Both views are restyled in each branch below because holders are recycled, so every
        // styling property has to be written again on each bind. Only types 1 and 2 are bound; a
        // row of any other type leaves the views as they were.
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvName = helper.getView(R.id.tv_name);
        if (item.getType() == 1) {
            // Status 3 is the only status shown as active here: primary label and bold dark name.
            // Every other status gets the grey label and a normal-weight grey name.
            if (item.getStatus() == 3) {
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_333));
                tvName.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_666));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // In BaseViewHolder, setGone(id, true) makes the view visible and false makes it gone.
            // For status 3, view_big shows and view_small hides; any other status gives the
            // reverse, so exactly one of the two is visible. The label reads "交接中" only for status
            // 3 and "交接完成" for any other code.
            helper.setText(R.id.tv_name, "工作交接")
                    .setText(R.id.tv_status, item.getStatus() == 3 ? "交接中" : "交接完成")
                    .setGone(R.id.tv_status, true)
                    .setGone(R.id.view_line, true)
                    .setGone(R.id.view_gray, false)
                    .setGone(R.id.view_big, item.getStatus() == 3)
                    .setGone(R.id.view_small, item.getStatus() != 3);

            // A new layout manager and a new nested adapter are created on every bind. The nested
            // adapter is handed the item's own handover list.
            RecyclerView recyclerView = helper.getView(R.id.rv_image);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            DimissionHandoverSubordinateAdapter mAdapter = new DimissionHandoverSubordinateAdapter(item.getHandoverList());
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // helper.getLayoutPosition() is read at tap time, so the outer position sent
                    // to the listener matches where the row is now, even if rows have moved since
                    // binding.
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.onClick(view, mAdapter, mAdapter.getData().get(position),
                                helper.getLayoutPosition(), position);
                }
            });
            recyclerView.setAdapter(mAdapter);

        } else if (item.getType() == 2) {
            // Unlike type 1, the settlement row hides view_line.
            helper.setGone(R.id.view_line, false);
            // Name styling is the reverse of type 1: status 3 dims the name, and any other status
            // makes it bold and dark.
            if (item.getStatus() == 3) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_666));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_333));
                tvName.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // Label colour by status: 4 is primary, 5 is accent, and all other codes are grey.
            if (item.getStatus() == 4) {
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else if (item.getStatus() == 5) {
                tvStatus.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            } else {
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
            }

            // Text mapping: 4 gives "待支付", 5 gives "待确认", and any other code gives "已结算". Status 3
            // hides the label entirely. Worked example, status 3: label gone, view_gray visible,
            // view_big and view_small both gone. Status 6: label "已结算", view_gray gone, view_small
            // visible, view_big gone. Status 4: view_big visible.
            helper.setText(R.id.tv_name, "结算工资")
                    .setText(R.id.tv_status, item.getStatus() == 4 ? "待支付" :
                            item.getStatus() == 5 ? "待确认" : "已结算")
                    .setGone(R.id.tv_status, item.getStatus() != 3)
                    .setGone(R.id.view_gray, item.getStatus() == 3)
                    .setGone(R.id.view_big, item.getStatus() != 3 && item.getStatus() != 6)
                    .setGone(R.id.view_small, item.getStatus() == 6);

            // The nested list is filled only when status is not 3.
            if (item.getStatus() != 3) {
                RecyclerView recyclerView = helper.getView(R.id.rv_image);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                DimissionHandoverSubordinateAdapter mAdapter = new DimissionHandoverSubordinateAdapter(item.getHandoverList());
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onItemViewClickListener != null) {
                            // The tapped entry's handover name is overwritten before forwarding.
                            // This changes the bean inside the item's handover list, so the
                            // listener and any later reads see "结算工资".
                            mAdapter.getData().get(position).setHandoverName("结算工资");
                            onItemViewClickListener.onClick(view, mAdapter, mAdapter.getData().get(position),
                                    helper.getLayoutPosition(), position);
                        }
                    }
                });
                recyclerView.setAdapter(mAdapter);
            } else {
                RecyclerView recyclerView = helper.getView(R.id.rv_image);
                // Clearing the adapter stops a recycled holder from showing the nested entries of
                // a row it showed earlier.
                recyclerView.setAdapter(null);
            }
        }
    }

}
