/*
 * Shows classification groups, each with a three-column grid of selectable children run by its own
 * DMClassifySelectChildAdapter. Each bound group registers its child adapter in mAdapters under
 * the group name, and the query methods walk that map in insertion order. In single-choose mode,
 * checking an item in one group clears every other group, so one item is selected across all
 * groups. setSingleChoose must be called before rows bind, because convert is the only place that
 * reads it.
 */
package com.qy.material.ui.mainprocess.decoratematerial.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.DMClassifyTypeBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DMClassifySelectAdapter extends BaseQuickAdapter<DMClassifyTypeBean, BaseViewHolder> {

    private boolean isSingleChoose;//类别单选
    /**
     * Keyed by group name. A rebind replaces the entry, and two groups with the same name share
     * one slot, so only the later one is queried.
     */
    private LinkedHashMap<String, DMClassifySelectChildAdapter> mAdapters = new LinkedHashMap<>();

    public DMClassifySelectAdapter(List<DMClassifyTypeBean> data) {
        super(R.layout.item_choose_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DMClassifyTypeBean item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        DMClassifySelectChildAdapter adapter = new DMClassifySelectChildAdapter(item.getChildrenTypes()).setTag(item.getName()).setSingleChoose(isSingleChoose);
        rv.setAdapter(adapter);
        // Child adapters enter this map only when their row binds, so groups never bound are left
        // out of getCheckedItem and getDoorModel.
        mAdapters.put(item.getName(), adapter);
        if (isSingleChoose) {
            adapter.setOnItemCheckListener((position, checked) -> {
                if (checked) {
                    for (DMClassifySelectChildAdapter mAdapter : mAdapters.values()) {
                        // Skips the adapter that reported the check, so the item just checked
                        // stays checked.
                        if (mAdapter != adapter) {
                            mAdapter.clearChecked();
                        }
                    }
                }

            });
        }
    }


    public List<DMClassifyTypeBean.ChildrenTypesDTO> getCheckedItem() {
        List<DMClassifyTypeBean.ChildrenTypesDTO> list = new ArrayList<>();
        for (DMClassifySelectChildAdapter mAdapter : mAdapters.values()) {
            list.addAll(mAdapter.getCheckedItem());
        }
        return list;
    }

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }


    /**
     * Count then tag for each group in map order. Example: group Room with 2 checked and group
     * Hall with 1 give "2Room1Hall"; a group with none checked adds "0" and its name.
     */
    public String getDoorModel() {
        StringBuilder s = new StringBuilder();
        for (DMClassifySelectChildAdapter mAdapter : mAdapters.values()) {
            s.append(mAdapter.getCheckedItem().size());
            s.append(mAdapter.getTag());
        }
        return s.toString();
    }

    /**
     * Clears the flags on the model beans; notifyDataSetChanged then rebinds every row, which
     * builds fresh child adapters from the cleared beans.
     */
    public void reset() {
        for (DMClassifyTypeBean datum : getData()) {
            for (DMClassifyTypeBean.ChildrenTypesDTO childrenTypesDTO : datum.getChildrenTypes()) {
                childrenTypesDTO.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }
}
