/*
 * List adapter for room names that can be toggled on and off, with optional single-choice or radio
 * behaviour, and removed. prePosition records the last checked row so that, in single-choice mode,
 * checking another row unchecks it. Removals shift that index so it keeps pointing at the same
 * row. getCheckedItem and getCheckedStr read check state straight from the items, and clearChecked
 * resets both the items and prePosition.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.RoomBean;
import com.qy.material.listener.OnItemCheckListener;

import java.util.ArrayList;
import java.util.List;

public class CustomerRoomAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {

    /**
     * -1 means no row is recorded as checked.
     */
    private int prePosition = -1;
    private boolean isRadio;
    private String mTag;
    private boolean isSingleChoose;//是否单选
    private OnItemCheckListener mOnItemCheckListener;

    public CustomerRoomAdapter(List<RoomBean> data) {
        super(R.layout.item_customer_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean item) {
        TextView mTvName = helper.getView(R.id.tv_name);
        mTvName.setText(item.getTitle());
        mTvName.setSelected(item.isChecked());
        mTvName.setOnClickListener(view -> {
            RoomBean bean = getData().get(helper.getLayoutPosition());
            // In radio mode a tap on the already-checked row is ignored, so a selection can be
            // moved but not cleared by tapping.
            if (isRadio && bean.isChecked()) {
                return;
            }
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            // In single-choice mode, checking a row clears the row recorded in prePosition.
            if (isSingleChoose && bean.isChecked() && prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            if (mOnItemCheckListener != null) {
                mOnItemCheckListener.onCheckChange(helper.getLayoutPosition(), bean.isChecked());
            }
            // Unchecking forgets the recorded position even in multi-choice mode, where other rows
            // may still be checked.
            prePosition = bean.isChecked() ? helper.getLayoutPosition() : -1;
        });
        helper.getView(R.id.view_remove).setOnClickListener(view -> {
            int position = helper.getLayoutPosition();
            // Keeps prePosition on the same row: removing row 1 while row 3 is recorded moves it
            // to 2, and removing the recorded row clears it.
            if (position == prePosition) {
                prePosition = -1;
            } else if (position < prePosition) {
                prePosition--;
            }
            remove(position);
        });
    }

    public List<RoomBean> getCheckedItem() {
        List<RoomBean> rooms = new ArrayList<>();
        for (RoomBean bean : getData()) {
            if (bean.isChecked()) {
                rooms.add(bean);
            }
        }
        return rooms;
    }

    public String getCheckedStr() {
        StringBuilder builder = new StringBuilder();
        for (RoomBean bean : getData()) {
            if (bean.isChecked()) {
                builder.append(bean.getTitle());
                builder.append(",");
            }
        }
        if (builder.length() > 0) {
            // Drops the trailing comma, so titles A and C checked give "A,C"; with nothing checked
            // the result is an empty string.
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }

    public void clearChecked() {
        prePosition = -1;
        for (RoomBean bean : getData()) {
            bean.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public String getTag() {
        return mTag;
    }

    public CustomerRoomAdapter setTag(String tag) {
        mTag = tag;
        return this;
    }

    public CustomerRoomAdapter setRadio() {
        isRadio = true;
        isSingleChoose = true;
        return this;
    }

    /**
     * The value must point at a checked row for single-choice mode to uncheck that row when
     * another one is picked.
     */
    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    public CustomerRoomAdapter setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
        return this;
    }
}
