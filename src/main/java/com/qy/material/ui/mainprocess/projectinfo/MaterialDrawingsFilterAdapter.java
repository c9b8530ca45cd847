/*
 * Lists type groups, each with a nested three-column grid of child items, and keeps at most one
 * child checked across all grids. Every grid adapter is recorded by row position so that checking
 * an item in one grid can clear the others, and so that clearChecked can reset all of them.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MaterialDrawingTypeBean;

import java.util.HashMap;
import java.util.List;

public class MaterialDrawingsFilterAdapter extends BaseQuickAdapter<MaterialDrawingTypeBean, BaseViewHolder> {
    /**
     * Keyed by layout position; binding a row again replaces that position's entry with its new
     * child adapter.
     */
    private HashMap<Integer, MaterialDrawingChildAdapter> mAdapters = new HashMap<>();
    private MaterialDrawingTypeBean mCheckItem;
    public MaterialDrawingsFilterAdapter(List<MaterialDrawingTypeBean> data) {
        super(R.layout.item_choose_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialDrawingTypeBean item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        MaterialDrawingChildAdapter adapter = new MaterialDrawingChildAdapter(item.getDataList());
        rv.setAdapter(adapter);
        // Checking an item saves that child bean and clears every other registered grid.
        // Unchecking saves null.
        adapter.setOnItemCheckListener((position, checked) -> {
            if (checked) {
                mCheckItem = adapter.getData().get(position);
                for (Integer item1 : mAdapters.keySet()) {
                    MaterialDrawingChildAdapter adapter11 = mAdapters.get(item1);
                    if (adapter11 != adapter) {
                        adapter11.clearChecked();
                    }
                }
            } else {
                mCheckItem = null;
            }

        });
        mAdapters.put(helper.getLayoutPosition(), adapter);
    }

    /**
     * Returns null when nothing is checked, or after clearChecked has run.
     */
    public MaterialDrawingTypeBean getCheckItem() {
        return mCheckItem;
    }

    /**
     * Clears the selection and every grid recorded so far; rows that have never been bound have no
     * entry here.
     */
    public void clearChecked() {
        mCheckItem = null;
        for (Integer item1 : mAdapters.keySet()) {
            MaterialDrawingChildAdapter adapter = mAdapters.get(item1);
            adapter.clearChecked();
        }
    }
}
