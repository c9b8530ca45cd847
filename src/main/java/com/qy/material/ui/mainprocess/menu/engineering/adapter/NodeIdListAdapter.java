/*
 * A single-select grid of small-node labels whose checked state lives on the beans themselves.
 * prePosition remembers the last clicked index, so a click on another label can uncheck it.
 * clearChecked resets both the beans and that index.
 */
package com.qy.material.ui.mainprocess.menu.engineering.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.NodeListBean;

import java.util.List;

public class NodeIdListAdapter extends BaseQuickAdapter<NodeListBean.SmallNodeListBean, BaseViewHolder>  {
    /**
     * -1 means no remembered checked row.
     */
    private int prePosition = -1;
    private OnSelectNodeIdListener mOnSelectNodeIdListener;

    public NodeIdListAdapter(List<NodeListBean.SmallNodeListBean> data) {
        super(R.layout.item_picker_label, data);
    }

    /**
     * Only moves the remembered index and leaves the beans unchanged. The caller should pass the
     * index of a bean that is already checked, so the next click elsewhere unchecks it.
     */
    public void setPosition(int position) {
        prePosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, NodeListBean.SmallNodeListBean item) {
        TextView textView = holder.getView(R.id.tv_name);
        textView.setText(item.getSmallNodeName());
        textView.setSelected(item.isChecked());

        textView.setOnClickListener((View.OnClickListener) v -> {
            // The bean is looked up at the current layout position, not taken from the bound item,
            // because rows can move after binding.
            NodeListBean.SmallNodeListBean smallNodeList = getData().get(holder.getLayoutPosition());

            // Clicking toggles, so clicking a checked label unchecks it. The listener still fires
            // with that now-unchecked bean, and prePosition stays on it. Example: click index 2,
            // then index 5; index 5 becomes checked, index 2 is unchecked, and prePosition becomes
            // 5.
            smallNodeList.setChecked(!smallNodeList.isChecked());
            notifyItemChanged(holder.getLayoutPosition());

            if (prePosition != -1 && prePosition != holder.getLayoutPosition()) {
                NodeListBean.SmallNodeListBean preCheckedItem = getData().get(prePosition);
                preCheckedItem.setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = holder.getLayoutPosition();
            if (mOnSelectNodeIdListener != null)
                    mOnSelectNodeIdListener.OnSelectNodeId(smallNodeList);
        });
    }
    public void clearChecked() {
        // Only rows that were checked are unchecked and refreshed.
        for (int i = 0; i < getData().size(); i++) {
            NodeListBean.SmallNodeListBean smallNodeList = getData().get(i);
            if (smallNodeList.isChecked()) {
                smallNodeList.setChecked(false);
                notifyItemChanged(i);
            }
        }
        // The index is reset so the next click does not try to uncheck a stale row.
        prePosition = -1;
    }


    public void setOnCategoryCheckedListener(OnSelectNodeIdListener onSelectNodeIdListener) {
        mOnSelectNodeIdListener = onSelectNodeIdListener;
    }

    public interface OnSelectNodeIdListener {
        void OnSelectNodeId(NodeListBean.SmallNodeListBean smallNodeList);
    }
}
