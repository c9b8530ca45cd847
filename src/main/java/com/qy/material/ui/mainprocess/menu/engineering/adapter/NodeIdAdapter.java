/*
 * Shows large nodes, each with a two-column grid of small nodes, and keeps one small-node
 * selection across all the grids. Each child adapter is stored under the row position it was bound
 * at. When a child reports a click, this adapter records the small node's id and name, forwards it
 * to the external listener, then clears every other stored child, so only the clicked grid keeps a
 * check.
 */
package com.qy.material.ui.mainprocess.menu.engineering.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.NodeListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 节点Id总出口
 */

public class NodeIdAdapter extends BaseQuickAdapter<NodeListBean,BaseViewHolder> {
    private NodeIdListAdapter.OnSelectNodeIdListener mOnSelectNodIdListen;
    /**
     * Child adapters keyed by layout position at bind time. Rebinding the same position replaces
     * its entry, so the map holds at most one adapter per position.
     */
    private HashMap<Integer, NodeIdListAdapter> childrenHolder = new HashMap<>();
    /**
     * Last reported selection. clearChecked does not reset this field or mCheckedName, so the
     * getters keep returning the previous choice after a clear.
     */
    private String mCheckedId;
    private String mCheckedName;


    public NodeIdAdapter(List<NodeListBean> data) {
        super(R.layout.item_material_classify_sub, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, NodeListBean item) {
        holder.setText(R.id.tv_name,item.getLargeNodeName());
        RecyclerView rv = holder.getView(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));

        List<NodeListBean.SmallNodeListBean> list = item.getSmallNodeList();



        NodeIdListAdapter adapter = new NodeIdListAdapter(list);
        childrenHolder.put(holder.getLayoutPosition(), adapter);
        rv.setAdapter(adapter);
        // Order matters here: the id and name are stored before the listener runs, so a listener
        // that calls getCheckedItem sees the new value. Siblings are cleared afterwards; the map
        // key unboxes to int for the comparison.
        adapter.setOnCategoryCheckedListener(smallNodeList -> {
            mCheckedId =smallNodeList.getSmallNodeId();
            mCheckedName =smallNodeList.getSmallNodeName();
            if (mOnSelectNodIdListen != null) mOnSelectNodIdListen.OnSelectNodeId(smallNodeList);
            for (Integer integer : childrenHolder.keySet()) {
                if (integer != holder.getLayoutPosition())
                    Objects.requireNonNull(childrenHolder.get(integer)).clearChecked();
            }
        });
    }

    public void setOnCategoryCheckedListener(NodeIdListAdapter.OnSelectNodeIdListener onSelectNodeIdListener) {
        mOnSelectNodIdListen = onSelectNodeIdListener;
    }

    public String getCheckedItem() {
        return mCheckedId;
    }

    public String getCheckedName() {
        return mCheckedName;
    }

    /**
     * Unchecks every stored child grid, including the one holding the current selection.
     */
    public void clearChecked() {
        for (Integer integer : childrenHolder.keySet()) {
            Objects.requireNonNull(childrenHolder.get(integer)).clearChecked();
        }

    }
}
