/*
 * Renders measurement goods rows. Each row shows the goods attributes, an optional latest-record
 * line and a status label chosen from the jump type, plus a toggle icon in check mode. A separate
 * full list, supplied through setOriginalList, feeds setShowCheck, which switches the visible data
 * between that full list and only its type "2" entries. checkedAll, the row toggles and
 * getCheckedItem all work on whatever data is currently shown, and they report the new checked
 * count to the listener.
 */
package com.qy.material.ui.mainprocess.fuchi.adapter;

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

public class RulerGoodsListAdapter extends BaseQuickAdapter<CeLiangGoodsListBean.GoodListDTO, BaseViewHolder> {
    /**
     * Receives the checked count after every row toggle and after checkedAll; it may be null, and
     * then counts are simply not reported.
     */
    private OnCheckChangedListener mOnCheckChangedListener;
    private boolean isShowCheck;
    /**
     * Full unfiltered list kept apart from the adapter's data so that check mode can filter it and
     * later restore it; it must be set before setShowCheck is called.
     */
    private List<CeLiangGoodsListBean.GoodListDTO> mOriginalList;

    public RulerGoodsListAdapter(List<CeLiangGoodsListBean.GoodListDTO> data) {
        super(R.layout.item_ce_liang_goods_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CeLiangGoodsListBean.GoodListDTO item) {
        // The latest-record line is visible only when the item has a history name, though its text
        // is set below in either case.
        helper.setGone(R.id.tv_record, !TextUtils.isEmpty(item.getHistoryName()));
        GoodsHolder goodsHolder = helper.getView(R.id.goods_holder);
        goodsHolder.setGoods(item.getAttributeMsg(), "", true, false);
        helper.setText(R.id.tv_record, "最新记录：" + item.getHistoryName());

        TextView tvStatus = helper.getView(R.id.tv_status);
        setStatus(tvStatus, item.getJumpType());

        // In check mode the icon is drawn from the item's own checked flag, so the selection
        // survives view recycling.
        if (isShowCheck) {
            helper.setGone(R.id.iv_checked, true);
            ImageView ivChecked = helper.getView(R.id.iv_checked);
            GlideUtil.showWithRes(item.isChecked() ? R.drawable.icon_checked : R.drawable.icon_un_checked, ivChecked);
        } else {
            helper.setGone(R.id.iv_checked, false);
        }
        // The listener is attached in both modes, but outside check mode the icon is gone and
        // cannot be tapped. A tap flips the flag, redraws only this row, then counts the checked
        // items across the current data.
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
     * @return int 勾选模式下返回可编辑的条数，否则返回全部条数
     */
    public int setShowCheck(boolean showCheck) {
        // Entering check mode keeps only editable items: with original jump types 1, 2, 2, 3, 4
        // the list shrinks to the two type "2" rows and 2 is returned. Leaving it unchecks every
        // original item first, so the next check mode starts empty, then shows and counts the full
        // list.
        isShowCheck = showCheck;
        if (showCheck) {
            List<CeLiangGoodsListBean.GoodListDTO> dtoList = new ArrayList<>();
            for (CeLiangGoodsListBean.GoodListDTO data : mOriginalList) {
                if (isEditable(data.getJumpType()))
                    dtoList.add(data);
            }
            setNewData(dtoList);
            return dtoList.size();
        } else {
            for (CeLiangGoodsListBean.GoodListDTO data : mOriginalList) {
                data.setChecked(false);
            }
            setNewData(mOriginalList);
        }
        return mOriginalList.size();
    }

    public void checkedAll(boolean isChecked) {
        // Only type "2" items change, so selecting all leaves other statuses untouched; the whole
        // list is redrawn because any row may have changed.
        for (CeLiangGoodsListBean.GoodListDTO datum : getData()) {
            if (isEditable(datum.getJumpType())) {
                datum.setChecked(isChecked);
            }
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null)
            mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
    }

    //只有状态为 2 的条目可批量操作
    private boolean isEditable(String type) {
        return "2".equals(type);
    }

    /**
     * Collects the checked items from the currently shown data in display order; the result is an
     * empty list when nothing is checked.
     */
    public List<CeLiangGoodsListBean.GoodListDTO> getCheckedItem() {
        List<CeLiangGoodsListBean.GoodListDTO> dtoList = new ArrayList<>();
        for (CeLiangGoodsListBean.GoodListDTO datum : getData()) {
            if (datum.isChecked())
                dtoList.add(datum);
        }
        return dtoList;
    }

    /**
     * Types "2" and "3" share the pending label and "4" and "5" share the done label; any other
     * value leaves the text, background and colour as they were.
     */
    private void setStatus(TextView tvStatus, String status) {
        switch (status) {
            case "1":  //未开始
                tvStatus.setText("未开始");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case "2": //待测量
            case "3":
                tvStatus.setText("待测量 ");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case "4":  //已完成
            case "5":
                tvStatus.setText("已完成");
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the same list reference, so check flags set on these items are seen both here and in
     * the adapter's data.
     */
    public void setOriginalList(List<CeLiangGoodsListBean.GoodListDTO> data) {
        this.mOriginalList = data;
    }
}
