/*
 * Shows each attribute group as a title over a grid of its child values, with three columns when
 * isNewAttr is set and four otherwise. After every check it reports the row's checked names and
 * ids to onSelect. Unlike the grid callback in SelectNewAttrAdapter, this one does not write the
 * checked state back to the child beans. setSelectList and any rebind therefore still read each
 * child's earlier isChoose flag.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.TwoCommodityAttributeBean;
import com.qy.material.bean.ValueTransmissionBean;
import com.qy.material.listener.OngetSLDataListener;
import com.qy.material.ui.common.PickerLabelAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SlTypeAdapter2 extends BaseQuickAdapter<TwoCommodityAttributeBean, BaseViewHolder> {
    private OngetSLDataListener onSelect;
    private List<String> slList, ids;
    private List<PickerItemBean> mlist;
    private List<ValueTransmissionBean> checkedListItem;
    /**
     * Read on every bind for the column count and the left drawable; setNewAttr triggers no
     * refresh, so it must be set before rows bind.
     */
    private boolean isNewAttr;

    public void setNewAttr(boolean newAttr) {
        isNewAttr = newAttr;
    }

    public SlTypeAdapter2(List<TwoCommodityAttributeBean> data) {
        super(R.layout.item_sl_type2, data);

    }

    /**
     * Stores each group's chosen child names and spec ids on that group, in child order, then
     * rebinds the row; a group with no chosen children gets two empty lists.
     */
    public void setSelectList() {
        for (int i = 0; i < getData().size(); i++) {
            TwoCommodityAttributeBean map = getData().get(i);
            slList = new ArrayList<>();
            ids = new ArrayList<>();
            for (int j = 0; j < map.getClidrenList().size(); j++) {
                TwoCommodityAttributeBean childMap = map.getClidrenList().get(j);
                if (childMap.isChoose()) {
                    ids.add(childMap.getSpecId());
                    slList.add(childMap.getSpecName());
                }
            }
            map.setSlList(slList);
            map.setIds(ids);
            notifyItemChanged(i);
        }
    }


    public void getOnItemDataListener(OngetSLDataListener onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, TwoCommodityAttributeBean item) {
        mlist = new ArrayList<>();
        holder.getLayoutPosition();
        slList = new ArrayList<>();
        ids = new ArrayList<>();
        MyTextView myTextView = holder.getView(R.id.tv_name);
        holder.setText(R.id.tv_name, item.getSpecName());
        if (isNewAttr)
            myTextView.setDrawableLeft(R.drawable.bg_null);
        RecyclerView rv = holder.getView(R.id.rv);
        // One picker item per child in the same order, each starting checked when the child's
        // isChoose is set.
        for (int index = 0; index < item.getClidrenList().size(); index++) {
            mlist.add(new PickerItemBean((item.getClidrenList().get(index)).getSpecName(), item.getClidrenList().get(index).getSpecId(), item.getClidrenList().get(index).isChoose()));
        }

        rv.setLayoutManager(new GridLayoutManager(mContext, isNewAttr ? 3 : 4));
        PickerLabelAdapter adapter = new PickerLabelAdapter(mlist);
        rv.setAdapter(adapter);
        adapter.setOnItemCheckListener((position, checked) -> {
            slList = new ArrayList<>();
            ids = new ArrayList<>();
            // Names and ids are read from the inner adapter's checked items; a rebind replaces
            // that adapter and rebuilds it from the beans.
            checkedListItem = adapter.getCheckedListItem();
            for (int i = 0; i < checkedListItem.size(); i++) {
                slList.add(checkedListItem.get(i).getName());
                ids.add(checkedListItem.get(i).getId());
            }
            if (onSelect != null)
                onSelect.onSelect(holder.getLayoutPosition(), slList, ids);
        });


    }
}
