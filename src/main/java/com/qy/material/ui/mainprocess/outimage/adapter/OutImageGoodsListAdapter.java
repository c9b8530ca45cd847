/*
 * Shows a list of goods rows, each with attribute text, an optional latest-record line, a status
 * label chosen by jump type and an optional check icon. The caller hands the full list to
 * setOriginalList, and setShowCheck switches between that full list and a subset of checkable rows
 * built from it. The rows in both lists are the same objects, so check flags follow an item
 * between modes. Clicking the icon or calling checkedAll changes flags and reports the new checked
 * count to the OnCheckChangedListener, and getCheckedItem computes that count from the list
 * currently shown.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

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

public class OutImageGoodsListAdapter extends BaseQuickAdapter<CeLiangGoodsListBean.GoodListDTO, BaseViewHolder> {

    /**
     * When true, rows show the check icon and the shown data is limited to jump type "2" rows.
     */
    private boolean isShowCheck;

    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * Full unfiltered list; it must be set through setOriginalList before setShowCheck is called,
     * because both branches of setShowCheck iterate it.
     */
    private List<CeLiangGoodsListBean.GoodListDTO> mOriginalList;

    public OutImageGoodsListAdapter(List<CeLiangGoodsListBean.GoodListDTO> goodsListDTOS) {
        super(R.layout.item_ce_liang_goods_child_list, goodsListDTOS);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CeLiangGoodsListBean.GoodListDTO item) {
        // The record line is shown only when the history name is non-empty, but its text is set
        // either way, so a recycled view always carries the current value.
        helper.setGone(R.id.tv_record, !TextUtils.isEmpty(item.getHistoryName()));
        GoodsHolder goodsHolder = helper.getView(R.id.goods_holder);
        goodsHolder.setGoods(item.getAttributeMsg(), "", false, false);
        helper.setText(R.id.tv_record, "最新记录：" + item.getHistoryName());
        setStatus((TextView) helper.getView(R.id.tv_status), item.getJumpType());
        if (isShowCheck) {
            helper.setGone(R.id.iv_checked, true);
            ImageView imageView = helper.getView(R.id.iv_checked);
            final int iconRes = item.isChecked() ? R.drawable.icon_checked : R.drawable.icon_un_checked;
            GlideUtil.showWithRes(iconRes, imageView);
        } else {
            helper.setGone(R.id.iv_checked, false);
        }
        // The listener is attached even when the icon is gone; a tap flips the flag, rebinds this
        // row so the icon swaps, then reports a count recomputed across all shown rows.
        helper.getView(R.id.iv_checked).setOnClickListener(v -> {
            item.setChecked(!item.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            if (mOnCheckChangedListener != null) {
                mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
            }
        });
    }

    public void setOnCheckChangedListener(OnCheckChangedListener mOnCheckChangedListener) {
        this.mOnCheckChangedListener = mOnCheckChangedListener;
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    /**
     * Returns the number of rows now shown. For example, original jump types 1, 2, 2, 4 give 2
     * rows when check mode turns on and 4 rows when it turns off.
     */
    public int setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        if (isShowCheck) {
            // only items with jump type "2" can be checked
            List<CeLiangGoodsListBean.GoodListDTO> result = new ArrayList<>();
            for (CeLiangGoodsListBean.GoodListDTO dto : mOriginalList) {
                if ("2".equals(dto.getJumpType())) {
                    result.add(dto);
                }
            }
            setNewData(result);
            return result.size();
        } else {
            // Leaving check mode clears every flag on the full list, so flags set in the filtered
            // view do not carry into the next check session.
            for (CeLiangGoodsListBean.GoodListDTO dto : mOriginalList) {
                dto.setChecked(false);
            }
            setNewData(mOriginalList);
            return mOriginalList.size();
        }
    }

    /**
     * Only jump type "2" rows are changed; while in check mode that is every shown row.
     */
    public void checkedAll(boolean checked) {
        for (CeLiangGoodsListBean.GoodListDTO model : getData()) {
            if ("2".equals(model.getJumpType())) {
                model.setChecked(checked);
            }
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
        }
    }

    /**
     * Scans getData(), the currently shown list, not mOriginalList.
     */
    public List<CeLiangGoodsListBean.GoodListDTO> getCheckedItem() {
        List<CeLiangGoodsListBean.GoodListDTO> result = new ArrayList<>();
        for (CeLiangGoodsListBean.GoodListDTO model : getData()) {
            if (model.isChecked()) {
                result.add(model);
            }
        }
        return result;
    }

    private void setStatus(TextView tvStatusLabel, String status) {
        // "2", "3", "5" and "6" share one label and the teal style, "1" uses another label in the
        // same style, and "4" gets the gray style; any other value leaves the view untouched.
        switch (status) {
            case "2":
            case "5":
            case "6":
            case "3":
                tvStatusLabel.setText("待出图");
                tvStatusLabel.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatusLabel.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case "1":
                tvStatusLabel.setText("未开始");
                tvStatusLabel.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatusLabel.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case "4":
                tvStatusLabel.setText("已完成");
                tvStatusLabel.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatusLabel.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    public void setOriginalList(List<CeLiangGoodsListBean.GoodListDTO> dataList) {
        this.mOriginalList = dataList;
    }
}
