/*
 * Lists category groups, each with a three-column grid of child categories, and keeps one checked
 * category across all the grids. Every bind makes a new child adapter and stores it by layout
 * position. When a child reports a check, the outer adapter records the id and name, forwards the
 * bean to its listener and clears the checks in every other stored grid.
 */
package com.qy.material.ui.main.mine.pacmanage;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.ui.main.pacmanage.MaterialClassifySubAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MaterialClassifyAdapter extends BaseQuickAdapter<ShopMultiClassifyBean, BaseViewHolder> {

    /**
     * Child adapter per group, keyed by layout position; a rebind at the same position replaces
     * the entry.
     */
    private HashMap<Integer, MaterialClassifySubAdapter> childrenHolder;
    private MaterialClassifySubAdapter.OnCategoryCheckedListener mOnCategoryCheckedListener;

    /**
     * Last checked category; null until a check happens, and clearChecked leaves these values
     * unchanged.
     */
    private String mCheckedId;
    private String mCheckedName;

    public MaterialClassifyAdapter(List<ShopMultiClassifyBean> list) {
        super(R.layout.item_material_classify_sub, list);

        childrenHolder = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMultiClassifyBean item) {
        helper.setText(R.id.tv_name, item.getName());

        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<ShopMultiClassifyBean> childrenTypes = item.getChildrenTypes();
        MaterialClassifySubAdapter adapter = new MaterialClassifySubAdapter(childrenTypes);
        childrenHolder.put(helper.getLayoutPosition(), adapter);
        rv.setAdapter(adapter);

        adapter.setOnCategoryCheckedListener(bean -> {

            mCheckedId = bean.getGoodsPlatformTypeId();
            mCheckedName = bean.getName();

            if (mOnCategoryCheckedListener != null)
                mOnCategoryCheckedListener.OnCategoryChecked(bean);

            // Only one category may be checked across all groups
            for (Integer key : childrenHolder.keySet()) {
                // The group that raised the check keeps its own choice; every other stored group
                // is cleared.
                if (key != helper.getLayoutPosition()) {
                    Objects.requireNonNull(childrenHolder.get(key)).clearChecked();
                }
            }
        });
    }

    public void setOnCategoryCheckedListener(MaterialClassifySubAdapter.OnCategoryCheckedListener listener) {
        mOnCategoryCheckedListener = listener;
    }

    public String getCheckedItem() {
        return mCheckedId;
    }

    public String getCheckedName() {
        return mCheckedName;
    }

    /**
     * Clears the checks in every grid bound so far.
     */
    public void clearChecked() {
        for (Integer key : childrenHolder.keySet()) {
            Objects.requireNonNull(childrenHolder.get(key)).clearChecked();
        }
    }
}
