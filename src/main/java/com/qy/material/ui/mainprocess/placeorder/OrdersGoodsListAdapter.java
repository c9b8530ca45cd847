/*
 * Order goods are listed as rows. Each row parses its attribute JSON into a GoodsBean for the
 * image, name, brand and spec, and its jump type sets a status label. setShowCheck switches check
 * mode, which shows only jump-type-2 items taken from a deep copy of the list given to
 * setOriginalList, so setOriginalList must be called first. In check mode a row tap toggles that
 * item and reports the checked count to the listener; otherwise the tap is forwarded as an
 * item-child click. checkedAll and getCheckedItem act on whatever data is currently shown.
 */
package com.qy.material.ui.mainprocess.placeorder;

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

public class OrdersGoodsListAdapter extends BaseQuickAdapter<OrdersGoodsListBean.GoodListBean, BaseViewHolder> {

    private boolean isShowCheck;

    /**
     * This is the full list: leaving check mode shows it directly, while check mode works on deep
     * copies so checks made there never reach these beans.
     */
    private List<OrdersGoodsListBean.GoodListBean> mOriginalList;
    private OnCheckChangedListener mOnCheckChangedListener;

    public OrdersGoodsListAdapter(List<OrdersGoodsListBean.GoodListBean> data) {
        super(R.layout.item_orders_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersGoodsListBean.GoodListBean item) {
        // The checkbox shows only when check mode is on and the item is editable, meaning jump
        // type 2.
        helper.setGone(R.id.view_checked, isShowCheck && editable(item.getJumpType()));
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        // When the JSON cannot be parsed, the row is bound from an empty bean rather than
        // dereferencing null.
        if (goodsBean == null) {
            goodsBean = new GoodsBean();
        }

        GlideUtil.showWithUrl(goodsBean.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, goodsBean.getName())
                .setText(R.id.tv_history_name, "最新记录: " + item.getHistoryName())
                .setGone(R.id.tfl_room, false)
                .setGone(R.id.ll_price, false)
                .setGone(R.id.tv_history_name, !TextUtils.isEmpty(item.getHistoryName()))
                .setGone(R.id.view_unread, false)
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        UiHelper.setBrandAndSpec((TextView) helper.getView(R.id.tv_spec), goodsBean.getBrandName(), goodsBean.getGoodsSpecName());

        setStatus((TextView) helper.getView(R.id.tv_status), item.getJumpType());

        // The position is read at click time, so a row that has moved since binding still acts on
        // its current index.
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            if (isShowCheck && editable(item.getJumpType())) {
                OrdersGoodsListBean.GoodListBean goodListBean = getData().get(helper.getLayoutPosition());
                goodListBean.setChecked(!goodListBean.isChecked());
                notifyItemChanged(helper.getLayoutPosition());
                if (mOnCheckChangedListener != null) {
                    mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
                }
            } else if (getOnItemChildClickListener() != null) {
                // Header rows are subtracted so the listener receives a data index, not a layout
                // index.
                getOnItemChildClickListener().onItemChildClick(OrdersGoodsListAdapter.this, v,
                        helper.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
    }


    /**
     * Types 2 and 4 show 待下单, 1 shows 未开始 and 3 shows 已完成 in gray; any other value leaves the
     * label and style from the last binding of this view.
     */
    private void setStatus(TextView textView, int status) {
        switch (status) {
            case 2:
            case 4:
                textView.setText("待下单");
                textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                textView.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 1:
                textView.setText("未开始");
                textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                textView.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 3:
                textView.setText("已完成");
                textView.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                textView.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    /**
     * This returns the number of rows now shown; for example, jump types [2, 3, 2] in check mode
     * give 2.
     */
    public int setShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;

        if (isShowCheck) {
            List<OrdersGoodsListBean.GoodListBean> temp = Utils.deepCopy(mOriginalList);
            List<OrdersGoodsListBean.GoodListBean> result = new ArrayList<>();
            for (OrdersGoodsListBean.GoodListBean bean : temp) {
                if (editable(bean.getJumpType())) {
                    result.add(bean);
                }
            }
            setNewData(result);
            return result.size();
        }
        // Leaving check mode restores the original beans, so checks made on the copies are
        // dropped.
        setNewData(mOriginalList);
        return mOriginalList.size();
    }

    /**
     * Only editable rows change, then the listener receives the new checked count once.
     */
    public void checkedAll(boolean isCheckedAll) {
        for (OrdersGoodsListBean.GoodListBean bean : getData()) {
            if (editable(bean.getJumpType())) {
                bean.setChecked(isCheckedAll);
            }
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
        }
    }

    /**
     * This scans the shown data; outside check mode that is the original beans and their checked
     * flags.
     */
    public List<OrdersGoodsListBean.GoodListBean> getCheckedItem() {
        List<OrdersGoodsListBean.GoodListBean> result = new ArrayList<>();
        for (OrdersGoodsListBean.GoodListBean bean : getData()) {
            if (bean.isChecked()) {
                result.add(bean);
            }
        }
        return result;
    }

    public void setOriginalList(List<OrdersGoodsListBean.GoodListBean> originalList) {
        mOriginalList = originalList;
    }

    /**
     * Only type 2 counts as editable, so type-4 rows labelled 待下单 cannot be checked.
     */
    private boolean editable(int status) {
        return status == 2;
    }
}
