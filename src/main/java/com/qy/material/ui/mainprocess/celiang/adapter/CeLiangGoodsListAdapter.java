/*
 * Shows a list of measurement goods with a status label and an optional selection mode.
 * setOriginalList stores the full list. setShowCheck(true) narrows the displayed data to editable
 * items, and setShowCheck(false) clears every check and restores the full list. Tapping a check
 * icon or calling checkedAll changes the items' checked flags, refreshes the rows and reports the
 * current checked count through OnCheckChangedListener. getCheckedItem counts only the data
 * currently displayed.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.widget.GoodsHolder;

import java.util.ArrayList;
import java.util.List;

public class CeLiangGoodsListAdapter extends BaseQuickAdapter<CeLiangGoodsListBean.GoodListDTO, BaseViewHolder> {
    /**
     * True while selection mode is on; convert reads it to decide whether the check icon is shown.
     */
    private boolean isShowCheck;
    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * Full list kept apart from the displayed data so selection mode can filter it and later
     * restore it.
     */
    private List<CeLiangGoodsListBean.GoodListDTO> mOriginalList;

    public CeLiangGoodsListAdapter(List<CeLiangGoodsListBean.GoodListDTO> dataList) {
        super(R.layout.item_ce_liang_goods_child_list, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CeLiangGoodsListBean.GoodListDTO item) {
        // The record line is hidden when there is no history name; its text is still set below
        // even when hidden.
        helper.setGone(R.id.tv_record, !TextUtils.isEmpty(item.getHistoryName()));
        ((GoodsHolder) helper.getView(R.id.goods_holder)).setGoods(item.getAttributeMsg(), "", false, false);
        helper.setText(R.id.tv_record, "最新记录：" + item.getHistoryName());
        setStatus(helper.getView(R.id.tv_status), item.getJumpType());
        if (isShowCheck) {
            helper.setGone(R.id.iv_checked, true);
            ImageView checkView = helper.getView(R.id.iv_checked);
            GlideUtil.showWithRes(item.isChecked() ? R.drawable.icon_checked : R.drawable.icon_un_checked, checkView);
        } else {
            helper.setGone(R.id.iv_checked, false);
        }
        // The tap toggles the item's flag and rebinds only this row, then reports the checked
        // total recomputed over the displayed data.
        helper.getView(R.id.iv_checked).setOnClickListener(v -> {
            item.setChecked(!item.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            if (mOnCheckChangedListener != null)
                mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
        });
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    /**
     * Returns the number of rows now displayed. For example, with 5 original items of which 2 have
     * jumpType "2", entering the mode shows and returns 2, and leaving it returns 5.
     * setOriginalList must have been called first.
     */
    public int setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        if (showCheck) {
            List<CeLiangGoodsListBean.GoodListDTO> dataList = new ArrayList<>();
            for (CeLiangGoodsListBean.GoodListDTO item : mOriginalList) {
                if (isEditable(item.getJumpType())) dataList.add(item);
            }
            setNewData(dataList);
            return dataList.size();
        } else {
            // Leaving the mode unchecks every original item, including hidden ones, so no stale
            // selection survives.
            for (CeLiangGoodsListBean.GoodListDTO item : mOriginalList) {
                item.setChecked(false);
            }
            setNewData(mOriginalList);
            return mOriginalList.size();
        }
    }

    /**
     * Only editable rows among the displayed data change. Items already checked that are not
     * editable keep their state.
     */
    public void checkedAll(boolean isAll) {
        for (CeLiangGoodsListBean.GoodListDTO item : getData()) {
            if (isEditable(item.getJumpType())) item.setChecked(isAll);
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
    }

    /**
     * jumpType 为 2 时可编辑
     */
    private boolean isEditable(String status) {
        // Comparing with the constant first returns false for a null jumpType. Type "3" shares the
        // pending label but is not editable.
        return "2".equals(status);
    }

    /**
     * Builds a new list on each call by scanning getData(), so items filtered out of the display
     * are never counted.
     */
    public List<CeLiangGoodsListBean.GoodListDTO> getCheckedItem() {
        List<CeLiangGoodsListBean.GoodListDTO> list = new ArrayList<>();
        for (CeLiangGoodsListBean.GoodListDTO item : getData()) {
            if (item.isChecked()) list.add(item);
        }
        return list;
    }

    /**
     * 测量状态：1未开始；2、3待测量；4、5已完成
     */
    private void setStatus(TextView tvStatus, String status) {
        // A value outside 1–5 matches no case and leaves the label untouched.
        switch (status) {
            case "1":
                // 未开始
                tvStatus.setText("未开始");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case "2":
            case "3":
                // 待测量
                tvStatus.setText("待测量");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case "4":
            case "5":
                // 已完成
                tvStatus.setText("已完成");
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    /**
     * Stores the reference, not a copy; setShowCheck(false) puts this same list back as the
     * adapter data.
     */
    public void setOriginalList(List<CeLiangGoodsListBean.GoodListDTO> originalList) {
        mOriginalList = originalList;
    }
}
