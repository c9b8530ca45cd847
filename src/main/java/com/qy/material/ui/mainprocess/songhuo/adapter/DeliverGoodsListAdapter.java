/*
 * Renders goods rows with a status label, a latest-record line and an optional check icon. The
 * check state lives on each GoodListDTO, not in the adapter. setShowCheck switches between the
 * full list kept in mOriginalList and a check mode that shows only items whose jump type is "3".
 * Every toggle, row tap or checkedAll, recounts the checked items over the displayed data and
 * reports the count to the listener. setOriginalList must be called before setShowCheck, because
 * setShowCheck iterates mOriginalList directly.
 */
package com.qy.material.ui.mainprocess.songhuo.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.bean.CeLiangGoodsListBean.GoodListDTO;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.widget.GoodsHolder;

import java.util.ArrayList;
import java.util.List;

public class DeliverGoodsListAdapter extends BaseQuickAdapter<CeLiangGoodsListBean.GoodListDTO, BaseViewHolder> {
    /**
     * True while the list is in check mode; it decides both the icon visibility in convert and
     * which list setShowCheck installs.
     */
    private boolean isShowCheck;
    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * The unfiltered list, kept so that leaving check mode can restore rows that the "3" filter
     * dropped; null until setOriginalList is called.
     */
    private List<GoodListDTO> mOriginalList;

    public DeliverGoodsListAdapter(List<CeLiangGoodsListBean.GoodListDTO> data) {
        super(R.layout.item_ce_liang_goods_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CeLiangGoodsListBean.GoodListDTO goodListDTO) {
        // The record line is hidden when the history name is null or empty, and shown otherwise.
        if (TextUtils.isEmpty(goodListDTO.getHistoryName())) {
            baseViewHolder.setGone(R.id.tv_record, false);
        } else {
            baseViewHolder.setGone(R.id.tv_record, true);
        }
        GoodsHolder goodsHolder = baseViewHolder.getView(R.id.goods_holder);
        goodsHolder.setGoods(goodListDTO.getAttributeMsg(), "", false, false);
        // The text is set even when the line is hidden, so a null name only ever ends up in a
        // hidden view.
        baseViewHolder.setText(R.id.tv_record, "最新记录：" + goodListDTO.getHistoryName());
        goodsHolder.getTvLabel();
        // setStatus switches on the jump type string, so a row whose jump type is null throws
        // here.
        setStatus((TextView) baseViewHolder.getView(R.id.tv_status), goodListDTO.getJumpType());

        // Outside check mode the icon is hidden but its click listener below is still attached.
        if (isShowCheck) {
            baseViewHolder.setGone(R.id.iv_checked, true);
            ImageView iv_checked = baseViewHolder.getView(R.id.iv_checked);
            GlideUtil.showWithRes(goodListDTO.isChecked() ? R.drawable.icon_checked : R.drawable.icon_un_checked, iv_checked);
        } else {
            baseViewHolder.setGone(R.id.iv_checked, false);
        }

        // The listener is replaced on every bind so it captures the current item; it flips that
        // item's flag, rebinds the row to redraw the icon, then reports the total checked count.
        baseViewHolder.getView(R.id.iv_checked).setOnClickListener(click -> {
            goodListDTO.setChecked(!goodListDTO.isChecked());
            notifyItemChanged(baseViewHolder.getLayoutPosition());
            if (mOnCheckChangedListener != null) {
                mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
            }
        });

    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    /**
     * Entering check mode, originals with jump types "1", "3", "3", "10" leave a new list of the
     * two "3" items; leaving clears the flag on every original item before restoring the list, so
     * old selections do not survive.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        if (isShowCheck) {
            List<GoodListDTO> newList = new ArrayList<>();
            for (GoodListDTO item : mOriginalList) {
                if ("3".equals(item.getJumpType())) {
                    newList.add(item);
                }
            }
            setNewData(newList);
        } else {
            for (GoodListDTO item : mOriginalList) {
                item.setChecked(false);
            }
            setNewData(mOriginalList);
        }
    }


    /**
     * Only "3" items in the displayed list change, so outside check mode other rows keep their
     * flags; the count is reported after the refresh.
     */
    public void checkedAll(boolean isChecked) {
        for (GoodListDTO item : getData()) {
            if ("3".equals(item.getJumpType())) {
                item.setChecked(isChecked);
            }
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
        }
    }

    /**
     * Scans getData(), the list currently shown, not mOriginalList.
     */
    public List<GoodListDTO> getCheckedItem() {
        List<GoodListDTO> list = new ArrayList<>();
        for (GoodListDTO item : getData()) {
            if (item.isChecked()) {
                list.add(item);
            }
        }
        return list;
    }

    public void setOriginalList(List<GoodListDTO> originalList) {
        mOriginalList = originalList;
    }

    /**
     * Shows the status label and its style for the given jump type.
     */
    private void setStatus(TextView tvStatus, String jumpType) {
        // jumpType must not be null, because a string switch on null throws. Codes not listed
        // below clear the label's text and background.
        switch (jumpType) {
            case "1":
                tvStatus.setText("未开始");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;

            case "10":
                tvStatus.setText("已完成");
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;

            // "3" and "11" share the pending-delivery label, and "3" is also the only code that
            // check mode keeps.
            case "3":
            case "11":
                tvStatus.setText("待送货");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;


            case "17":
            case "16":
            case "13":
            case "9":
                tvStatus.setText("待补货");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));

                break;

            case "4":
            case "6":
                tvStatus.setText("待审核");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;

            case "5":
            case "12":
                tvStatus.setText("待签字");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;

            default:
                tvStatus.setText("");
                tvStatus.setBackgroundResource(0);
                break;
        }
    }
}
