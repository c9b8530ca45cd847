/*
 * Shows a grid of classification children; each ChildrenTypesDTO holds its own checked flag, which
 * sets the label's selected state. A tap toggles the item. In single-choose mode it also unchecks
 * the item previously checked, tracked by prePosition. Radio mode also ignores taps on an already
 * checked item, so a chosen item cannot be cleared by tapping. Every change is reported to the
 * optional OnItemCheckListener; DMClassifySelectAdapter uses it to clear the other groups.
 */
package com.qy.material.ui.mainprocess.decoratematerial.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.DMClassifyTypeBean;
import com.qy.material.listener.OnItemCheckListener;

import java.util.ArrayList;
import java.util.List;

public class DMClassifySelectChildAdapter extends BaseQuickAdapter<DMClassifyTypeBean.ChildrenTypesDTO, BaseViewHolder> {

    private OnItemCheckListener mOnItemCheckListener;
    /**
     * Layout position of the item last checked, or -1 for none. It is not set from the initial
     * data, so an item that starts checked is not unchecked by the first tap unless setPrePosition
     * seeds it.
     */
    private int prePosition = -1;
    private String mTag;
    private boolean isSingleChoose;
    private boolean isRadio;


    public DMClassifySelectChildAdapter(List<DMClassifyTypeBean.ChildrenTypesDTO> data) {
        super(R.layout.item_picker_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DMClassifyTypeBean.ChildrenTypesDTO item) {
        TextView tvRoom = helper.getView(R.id.tv_name);
        tvRoom.setText(item.getName());
        tvRoom.setSelected(item.isChecked());
        tvRoom.setOnClickListener(v -> {
            // The position is read at tap time, so the model item matches the row's current place.
            DMClassifyTypeBean.ChildrenTypesDTO childrenTypesDTO = getData().get(helper.getLayoutPosition());
            if (isRadio && childrenTypesDTO.isChecked()) {
                return;
            }
            childrenTypesDTO.setChecked(!childrenTypesDTO.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            if (isSingleChoose) {
                // Example: with item 2 checked, tapping item 5 checks 5, unchecks 2 and sets
                // prePosition to 5. Tapping 5 again unchecks it and sets prePosition to -1.
                if (childrenTypesDTO.isChecked() && prePosition != -1) {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
            }
            if (mOnItemCheckListener != null) {
                mOnItemCheckListener.onCheckChange(helper.getLayoutPosition(), childrenTypesDTO.isChecked());
            }
            // Updated after the listener has been told of the change.
            prePosition = childrenTypesDTO.isChecked() ? helper.getLayoutPosition() : -1;
        });
    }


    public List<DMClassifyTypeBean.ChildrenTypesDTO> getCheckedItem() {
        List<DMClassifyTypeBean.ChildrenTypesDTO> list = new ArrayList<>();
        for (DMClassifyTypeBean.ChildrenTypesDTO datum : getData()) {
            if (datum.isChecked()) {
                list.add(datum);
            }
        }
        return list;
    }


    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }


    public void clearChecked() {
        // Resetting prePosition keeps the next check from unchecking a position that is no longer
        // checked.
        prePosition = -1;
        for (DMClassifyTypeBean.ChildrenTypesDTO room : getData()) {
            room.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public String getTag() {
        return mTag;
    }

    public DMClassifySelectChildAdapter setTag(String tag) {
        mTag = tag;
        return this;
    }

    /**
     * Radio also turns on single choose; this adapter has no call that turns radio off again.
     */
    public DMClassifySelectChildAdapter setRadio() {
        isRadio = true;
        isSingleChoose = true;
        return this;
    }

    /**
     * Sets the tracked position directly, for example to match an item that starts checked, so
     * single choose can uncheck it later.
     */
    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    public DMClassifySelectChildAdapter setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
        return this;
    }
}
