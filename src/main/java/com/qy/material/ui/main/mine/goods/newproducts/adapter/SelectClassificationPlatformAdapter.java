/*
 * Renders each PlatformBean as a group heading plus a nested four-column grid of its child
 * platform types. The grid is a single-choice PickerLabelAdapter created anew on each bind.
 * setSlPosition names one row and child index to check again on the next bind of that row. A check
 * in any grid is forwarded to the OnSLPositionListener with the group's and child's names and
 * platform type ids.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.PlatformBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.listener.OnSLPositionListener;
import com.qy.material.ui.common.PickerLabelAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectClassificationPlatformAdapter extends BaseQuickAdapter<PlatformBean, BaseViewHolder> {
    public SelectClassificationPlatformAdapter(List<PlatformBean> data) {
        super(R.layout.item_sl_classification, data);
    }

    private List<PickerItemBean> mlist;
    /**
     * A value of -1 means no earlier choice. When set, slIndex must index into the children of the
     * row at slPosition. For example, setSlPosition(0, 3) checks the fourth label of the first row
     * when that row is next bound; nothing is refreshed by the setter.
     */
    private int slPosition = -1;
    private int slIndex = -1;


    public void setSlPosition(int slPosition, int index) {
        this.slIndex = index;
        this.slPosition = slPosition;
    }

    /**
     * Must be set before any label is checked, since the grid callback calls it without a check.
     */
    private OnSLPositionListener onSelect;

    public void getOnSlPositionListener(OnSLPositionListener listener) {
        onSelect = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformBean item) {

        // A new list for each bind; the field only ever holds the row most recently bound.
        mlist = new ArrayList<>();

        MyTextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setDrawableLeft(R.color.white);
        helper.setText(R.id.tv_name, item.getName());

        RecyclerView rv = helper.getView(R.id.rv);

        // Label ids come from getGoodsPlatformTypeId, so the ids this adapter reports are platform
        // type ids.
        for (int i = 0; i < item.getChildrenTypes().size(); i++) {
            mlist.add(new PickerItemBean(item.getChildrenTypes().get(i).getName(), item.getChildrenTypes().get(i).getGoodsPlatformTypeId()));
        }

        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        PickerLabelAdapter pickerLabelAdapter = new PickerLabelAdapter(mlist);
        pickerLabelAdapter.setRadio();
        pickerLabelAdapter.setShowIndex(true);
        rv.setAdapter(pickerLabelAdapter);
        //回显数据
        if (helper.getLayoutPosition() == slPosition) {
            pickerLabelAdapter.getData().get(slIndex).setChecked(true);
            pickerLabelAdapter.notifyDataSetChanged();
        }

        // Passes the row's current layout position, the checked child index, the group name and
        // platform type id, and that child's name and platform type id. isSelected is dropped.
        pickerLabelAdapter.setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public void onCheckChange(int position1, boolean isSelected) {
                onSelect.deleteDate(helper.getLayoutPosition(), position1, item.getName(), item.getGoodsPlatformTypeId(), item.getChildrenTypes().get(position1).getName(), item.getChildrenTypes().get(position1).getGoodsPlatformTypeId());
            }
        });
    }
}
