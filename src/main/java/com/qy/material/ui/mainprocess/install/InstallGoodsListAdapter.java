/*
 * Binds install goods rows for an order. Each row parses the item's attribute JSON into a
 * GoodsBean for the image, name, brand and spec, and picks a status label from jumpType. Check
 * mode is switched by setShowCheck. It narrows the list to items with jumpType below 7, and a tap
 * then toggles an item's checked flag and reports the new checked count to the listener. Outside
 * check mode a tap is passed on as an item-child click on the container. setOriginalList must be
 * called before setShowCheck, since both branches of setShowCheck read the full list from that
 * field.
 */
package com.qy.material.ui.mainprocess.install;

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
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class InstallGoodsListAdapter extends BaseQuickAdapter<OrdersGoodsListBean.GoodListBean, BaseViewHolder> {
    /**
     * Full list kept aside so check mode can be left again; setShowCheck swaps the shown data
     * between this list and a filtered one.
     */
    private List<OrdersGoodsListBean.GoodListBean> mOriginalList;
    /**
     * When true, rows with jumpType below 7 show a check mark and toggle their checked flag on
     * tap.
     */
    private boolean isShowCheck;
    private OnCheckChangedListener mOnCheckChangedListener;

    public InstallGoodsListAdapter(List<OrdersGoodsListBean.GoodListBean> data) {
        super(R.layout.item_orders_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrdersGoodsListBean.GoodListBean item) {
        // The check mark shows only in check mode and only for jumpType below 7, so rows with
        // jumpType 7 to 10 never show it.
        helper.setGone(R.id.view_checked, isShowCheck && item.getJumpType() < 7);
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        // A null parse result is replaced by an empty GoodsBean, so the getters below always have
        // an object to read.
        GoodsBean bean = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        if (bean == null) {
            bean = new GoodsBean();
        }
        GlideUtil.showWithUrl(bean.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods));
        // The history line shows only when a history name exists. The divider shows on every row
        // but the last: with three rows, position 2 equals size 3 minus 1, so that row's divider
        // is hidden.
        helper.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_history_name, "最新记录: " + item.getHistoryName())
                .setGone(R.id.tfl_room, false)
                .setGone(R.id.tv_history_name, !TextUtils.isEmpty(item.getHistoryName()))
                .setGone(R.id.view_unread, false)
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        UiHelper.setBrandAndSpec((TextView) helper.getView(R.id.tv_spec), bean.getBrandName(), bean.getGoodsSpecName());
        setStatus((TextView) helper.getView(R.id.tv_status), item.getJumpType());
        // The click handling is set again on every bind because rows are recycled and the mode can
        // change between binds.
        if (isShowCheck && item.getJumpType() < 7) {
            helper.getView(R.id.ll_container).setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind time, so the
                // item toggled is the one now at this row.
                OrdersGoodsListBean.GoodListBean goodListBean = getData().get(helper.getLayoutPosition());
                goodListBean.setChecked(!goodListBean.isChecked());
                notifyItemChanged(helper.getLayoutPosition());
                if (mOnCheckChangedListener != null) {
                    mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
                }
            });
        } else {
            // Routes the tap to the adapter's item-child click listener, which the host sets.
            helper.addOnClickListener(R.id.ll_container);
        }
    }

    /**
     * Maps jumpType to a label and style. Codes 8, 9 and 10 share the labels of 3, 5 and 6, and 7
     * gets the gray style. Any other value leaves the view's text and style unchanged.
     */
    private void setStatus(TextView textView, int status) {
        switch (status) {
            case 1:
                textView.setText("未开始");
                textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                textView.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 7:
                textView.setText("已完成");
                textView.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                textView.setTextColor(Color.parseColor("#999999"));
                break;
            case 3:
            case 8:
                textView.setText("待安装");
                textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                textView.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 5:
            case 9:
                textView.setText("待整改");
                textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                textView.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 6:
            case 10:
                textView.setText("待补单");
                textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                textView.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 4:
                textView.setText("预检中");
                textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                textView.setTextColor(Color.parseColor("#2E99A4"));
                break;
        }

    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    /**
     * Returns how many rows are now shown. For example, five items with jumpType 1, 3, 7, 8 and 4
     * give 3 in check mode and 5 otherwise.
     */
    public int setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        if (isShowCheck) {
            // Check mode filters the list returned by Utils.deepCopy rather than mOriginalList
            // itself, keeping only jumpType below 7.
            List<OrdersGoodsListBean.GoodListBean> deepCopy = Utils.deepCopy(mOriginalList);
            List<OrdersGoodsListBean.GoodListBean> shows = new ArrayList<>();
            for (OrdersGoodsListBean.GoodListBean item : deepCopy) {
                if (item.getJumpType() < 7) {
                    shows.add(item);
                }
            }
            setNewData(shows);
            return shows.size();
        } else {
            setNewData(mOriginalList);
            return mOriginalList.size();
        }

    }

    /**
     * Sets the flag on every row in the current data with jumpType below 7, leaves the others
     * untouched, redraws all rows and reports the new count.
     */
    public void checkedAll(boolean checked) {
        for (OrdersGoodsListBean.GoodListBean item : getData()) {
            if (item.getJumpType() < 7) {
                item.setChecked(checked);
            }
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
        }
    }

    /**
     * Collects from the data now shown, so in check mode it sees only the filtered list.
     */
    public List<OrdersGoodsListBean.GoodListBean> getCheckedItem() {
        List<OrdersGoodsListBean.GoodListBean> checkedList = new ArrayList<>();
        for (OrdersGoodsListBean.GoodListBean item : getData()) {
            if (item.isChecked()) {
                checkedList.add(item);
            }
        }
        return checkedList;
    }

    public void setOriginalList(List<OrdersGoodsListBean.GoodListBean> originalList) {
        mOriginalList = originalList;
    }
}
