/*
 * Shows each attribute group as a title over a three-column grid of its child values, and keeps
 * the children's chosen flags in step with that grid. Each bind builds a new PickerLabelAdapter
 * from the group's children. A check in the grid writes the flag back to the child bean and
 * reports that one change to listener. It then reports the row's full set of checked names and ids
 * to onSelect, and setSelectList and getCount later read the same flags.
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
import com.qy.material.listener.OnSelectAttrToListener;
import com.qy.material.listener.OngetSLDataListener;
import com.qy.material.ui.common.PickerLabelAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectNewAttrAdapter extends BaseQuickAdapter<TwoCommodityAttributeBean, BaseViewHolder> {
    /**
     * Receives the outer row position plus the checked names and ids read from that row's inner
     * grid after each check.
     */
    private OngetSLDataListener onSelect;
    /**
     * Scratch lists that are reassigned before each use, so the lists handed to a bean or to
     * onSelect are new instances that later rows never append to.
     */
    private List<String> slList, ids;
    private List<PickerItemBean> mlist;
    private List<ValueTransmissionBean> checkedListItem;
    /**
     * Passed as keywords to each inner grid when a row binds; setSelectStr triggers no refresh, so
     * only rows bound afterwards pick up a new value.
     */
    private String selectStr = "";
    public OnSelectAttrToListener listener;
    private List<ValueTransmissionBean> selectList;


    public SelectNewAttrAdapter(List<TwoCommodityAttributeBean> data) {
        super(R.layout.item_sl_type2, data);
    }

    public void setSelectStr(String selectStr) {
        this.selectStr = selectStr;
    }

    /**
     * Copies each group's chosen children, in child order, onto the group and rebinds that row;
     * e.g. children A (chosen), B and C (chosen) give [A, C] and those two spec ids.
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
        myTextView.setDrawableLeft(R.drawable.bg_null);
        RecyclerView rv = holder.getView(R.id.rv);
        // Inner items mirror the children one to one, so a grid position is also an index into
        // getClidrenList.
        for (int index = 0; index < item.getClidrenList().size(); index++) {
            mlist.add(new PickerItemBean((item.getClidrenList().get(index)).getSpecName(), item.getClidrenList().get(index).getSpecId(), item.getClidrenList().get(index).isChoose()));
        }
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter adapter = new PickerLabelAdapter(mlist);
        adapter.setShowIndex(true);
        adapter.setKeywords(selectStr);
        rv.setAdapter(adapter);
        adapter.setOnItemCheckListener((position, checked) -> {
            // Written back first so the bean, not the inner adapter that the next bind replaces,
            // holds the state used by rebinds, setSelectList and getCount.
            item.getClidrenList().get(position).setChoose(checked);
            if (listener != null) {
                listener.onSelect(holder.getLayoutPosition(), position, checked);
            }
            slList = new ArrayList<>();
            ids = new ArrayList<>();
            checkedListItem = adapter.getCheckedListItem();
            for (int i = 0; i < checkedListItem.size(); i++) {
                slList.add(checkedListItem.get(i).getName());
                ids.add(checkedListItem.get(i).getId());
            }
            if (onSelect != null)
                onSelect.onSelect(holder.getLayoutPosition(), slList, ids);
        });


    }

    public void setListener(OnSelectAttrToListener listener) {
        this.listener = listener;
    }

    int count = 0;

    /**
     * Recounts from zero over every child of every group on each call; e.g. groups with 2 and 1
     * chosen children give 3, and no data gives 0.
     */
    public int getCount() {
        count = 0;
        for (TwoCommodityAttributeBean sonBean : getData()) {
            for (TwoCommodityAttributeBean childMap : sonBean.getClidrenList()) {
                if (childMap.isChoose()) {
                    count++;
                }
            }
        }
        return count;
    }
}
