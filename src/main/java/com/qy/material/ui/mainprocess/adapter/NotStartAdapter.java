/*
 * Lists nodes that have not started yet. convert fills each row with the node name and a status
 * label, and it nests a vertical list of the node's managers, shown through NotStartChildAdapter.
 * setStatus maps the node's status code to a label text, background and text colour.
 */
package com.qy.material.ui.mainprocess.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.NotStartBean;

import java.util.List;

public class NotStartAdapter extends BaseQuickAdapter<NotStartBean.NodeBean, BaseViewHolder> {

    public NotStartAdapter(List<NotStartBean.NodeBean> data) {
        super(R.layout.item_not_start, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotStartBean.NodeBean item) {
        helper.setText(R.id.tv_title, item.getNeedStartNodeName());
        RecyclerView rvChild = helper.getView(R.id.rv_child);
        // A fresh layout manager and child adapter are built on every bind, so a recycled row
        // always shows the current node's managers.
        rvChild.setLayoutManager(new LinearLayoutManager(mContext));
        rvChild.setAdapter(new NotStartChildAdapter(item.getManagerList()));
        setStatus(item.getNeedStartNodeStatus(), helper.getView(R.id.tv_status));
    }

    /**
     * Only status "1" gets the in-progress text with the teal border style; every other code falls
     * to the grey not-started style. Switching on a null string throws NullPointerException, so
     * the status must be non-null.
     */
    private void setStatus(String needStartNodeStatus, TextView tvStatus) {
        switch (needStartNodeStatus) {
            case "1":
                tvStatus.setText("进行中");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            default:
                tvStatus.setText("未开始");
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(Color.parseColor("#cccccc"));
                break;
        }
    }
}
