/*
 * Binds goods rows for a pre-check list and, in check mode, lets the user pick the rows whose
 * jumpType is 1. Each row parses the item's attribute JSON into a GoodsBean for the thumbnail,
 * name and spec, and maps jumpType to a status label. setOriginalList must be called before
 * setShowCheck, because setShowCheck builds the shown data from mOriginalList both when entering
 * and when leaving check mode. Toggling a row, or calling checkedAll, updates the item's checked
 * flag and reports the number of checked rows to the listener.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PreCheckGoodsListAdapter extends BaseQuickAdapter<OrdersGoodsListBean.GoodListBean, BaseViewHolder> {
    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * When true, rows with jumpType 1 show the check view and toggle on click instead of
     * forwarding the click.
     */
    private boolean isShowCheck;
    /**
     * Full list supplied by the host; setShowCheck filters it in check mode and restores it
     * otherwise.
     */
    private List<OrdersGoodsListBean.GoodListBean> mOriginalList;

    public PreCheckGoodsListAdapter(List<OrdersGoodsListBean.GoodListBean> data) {
        super(R.layout.item_orders_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersGoodsListBean.GoodListBean item) {
        // The check view is visible only in check mode and only for jumpType 1, and its selected
        // state mirrors the item's checked flag.
        helper.setGone(R.id.view_checked, isShowCheck && item.getJumpType() == 1)
                .getView(R.id.view_checked).setSelected(item.isChecked());

        GoodsBean bean = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        // If parsing yields null, an empty GoodsBean stands in so the getters below still have a
        // receiver.
        if (bean == null) {
            bean = new GoodsBean();
        }
        GlideUtil.showWithUrl(bean.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_spec, bean.getGoodsSpecName())
                .setText(R.id.tv_history_name, "最新记录: " + item.getHistoryName())
                .setGone(R.id.tfl_room, false)
                .setGone(R.id.tv_history_name, !TextUtils.isEmpty(item.getHistoryName()))
                .setGone(R.id.view_unread, false)
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        setStatus((TextView) helper.getView(R.id.tv_status), item.getJumpType());

        if (isShowCheck && item.getJumpType() == 1) {
            helper.getView(R.id.ll_container).setOnClickListener(v -> {
                // Reads the item at the holder's position when the click happens rather than the
                // item this bind received.
                OrdersGoodsListBean.GoodListBean itemBean = getData().get(helper.getLayoutPosition());
                itemBean.setChecked(!itemBean.isChecked());
                // Rebinds just this row so the check view picks up the new selected state, then
                // reports the total checked count over all current data.
                notifyItemChanged(helper.getLayoutPosition());
                if (mOnCheckChangedListener != null) {
                    mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
                }
            });
        } else {
            // Outside check mode, clicks go to the adapter's child click listener set by the host.
            helper.addOnClickListener(R.id.ll_container);
        }
    }

    /**
     * Types 1 and 4 share one label; 2 keeps the same style with a different text; 3 uses the gray
     * style; any other value leaves the TextView's text and style unchanged.
     */
    private void setStatus(TextView tvStatus, int type) {
        switch (type) {
            case 1:
            case 4:
                tvStatus.setText("待审核");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 2:
                tvStatus.setText("待整改");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 3:
                tvStatus.setText("已完成");
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    public void setOnCheckChangedListener(OnCheckChangedListener l) {
        mOnCheckChangedListener = l;
    }


    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        // Check mode shows only jumpType 1 entries, taken from Utils.deepCopy of the original
        // list; leaving check mode shows mOriginalList again.
        if (isShowCheck) {
            List<OrdersGoodsListBean.GoodListBean> newData = new ArrayList<>();
            List<OrdersGoodsListBean.GoodListBean> copyData = Utils.deepCopy(mOriginalList);
            for (OrdersGoodsListBean.GoodListBean bean : copyData) {
                if (bean.getJumpType() == 1) {
                    newData.add(bean);
                }
            }
            setNewData(newData);
        } else {
            setNewData(mOriginalList);
        }
    }

    /**
     * Sets the flag only on jumpType 1 rows of the current data, refreshes every row, then reports
     * the new checked count.
     */
    public void checkedAll(boolean checked) {
        for (OrdersGoodsListBean.GoodListBean bean : getData()) {
            if (bean.getJumpType() == 1) {
                bean.setChecked(checked);
            }
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
        }
    }


    /**
     * Scans the current data, not mOriginalList, and returns an empty list when nothing is
     * checked.
     */
    public List<OrdersGoodsListBean.GoodListBean> getCheckedItem() {
        List<OrdersGoodsListBean.GoodListBean> items = new ArrayList<>();
        for (OrdersGoodsListBean.GoodListBean bean : getData()) {
            if (bean.isChecked()) {
                items.add(bean);
            }
        }
        return items;
    }

    public void setOriginalList(List<OrdersGoodsListBean.GoodListBean> list) {
        mOriginalList = list;
    }
}
