/*
 * Binds order-goods rows for the goods-return screen. Each row parses its attribute JSON into a
 * goods bean for the image, name, brand and spec, and shows a status label chosen by the row's
 * jumpType. setOriginalList stores the full list, and setShowCheck swaps the shown data between
 * that list and a deep-copied subset of the editable rows (jumpType below 9). In check mode,
 * tapping a row toggles its checked flag, and both that tap and checkedAll report the new checked
 * count to the listener. Outside check mode, row taps are forwarded as ll_container child clicks.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.graphics.Color;
import android.text.TextUtils;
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

public class BackGoodsListAdapter extends BaseQuickAdapter<OrdersGoodsListBean.GoodListBean, BaseViewHolder> {

    /**
     * True while the adapter shows only editable rows with check marks; it is changed only through
     * setShowCheck.
     */
    private boolean isShowCheck;
    /**
     * Full list as handed in by setOriginalList. setShowCheck filters a deep copy of it, so
     * checking rows in check mode never changes these items.
     */
    private List<OrdersGoodsListBean.GoodListBean> mOriginalList;
    private OnCheckChangedListener mOnCheckChangedListener;

    public BackGoodsListAdapter(List<OrdersGoodsListBean.GoodListBean> data) {
        super(R.layout.item_orders_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersGoodsListBean.GoodListBean item) {
        // setGone here takes a visible flag, so the check mark shows only when check mode is on
        // and the row is also editable.
        helper.setGone(R.id.view_checked, isShowCheck && editable(item.getJumpType()));
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        GoodsBean bean = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        // Unparseable or empty JSON falls back to an empty bean, so the getters below never run on
        // null.
        if (bean == null) bean = new GoodsBean();
        GlideUtil.showWithUrl(bean.getThumbnail(), helper.getView(R.id.iv_goods));
        // The room tags and the unread dot are always hidden. The history line shows only for a
        // non-empty history name, and the divider is hidden on the last row: with 3 rows, only
        // position 2 loses it.
        helper
                .setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_history_name, "最新记录: " + item.getHistoryName())
                .setGone(R.id.tfl_room, false)
                .setGone(R.id.tv_history_name, !TextUtils.isEmpty(item.getHistoryName()))
                .setGone(R.id.view_unread, false)
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        UiHelper.setBrandAndSpec(((TextView) helper.getView(R.id.tv_spec)), bean.getBrandName(), bean.getGoodsSpecName());
        setStatus(helper.getView(R.id.tv_status), item.getJumpType());

        if (isShowCheck && editable(item.getJumpType())) {
            helper.getView(R.id.ll_container).setOnClickListener(v -> {
                // The position is read when the click happens rather than capturing item, so the
                // toggle hits the row where it now sits in the data.
                OrdersGoodsListBean.GoodListBean clickedItem = getData().get(helper.getLayoutPosition());
                clickedItem.setChecked(!clickedItem.isChecked());
                notifyItemChanged(helper.getLayoutPosition());
                if (mOnCheckChangedListener != null) {
                    mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
                }
            });
        } else {
            // Outside check mode, the row tap goes to the adapter's child-click listener set by
            // the caller.
            helper.addOnClickListener(R.id.ll_container);
        }
    }

    /**
     * Sets the text, background and colour by jumpType. Pairs such as 3 and 12 share a label even
     * though only 3 is editable. A jumpType outside the listed cases leaves the view as it was.
     */
    private void setStatus(TextView view, int jumpType) {
        switch (jumpType) {
            case 12:
            case 3:
                view.setText("待处理");
                view.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                view.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 2:
            case 11:
                view.setText("待收货");
                view.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                view.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 4:
            case 5:
            case 6:
            case 14:
            case 15:
            case 16:
                view.setText("待入库");
                view.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                view.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 7:
            case 13:
                view.setText("待出库");
                view.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                view.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 8:
            case 17:
                view.setText("待备货");
                view.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                view.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 1:
                view.setText("未开始");
                view.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                view.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 9:
            case 10:
                view.setText("已完成");
                view.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                view.setTextColor(Color.parseColor("#999999"));
                break;
            case 18:
            case 19:
                view.setText("待补货");
                view.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                view.setTextColor(Color.parseColor("#2E99A4"));
                break;
        }
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        mOnCheckChangedListener = listener;
    }

    /**
     * Returns how many rows are now shown, and setOriginalList must have been called first.
     * Example: jumpTypes [2, 9, 12, 3] give two rows (2 and 3) in check mode and four when it is
     * off. Each entry into check mode works on a fresh copy, so earlier checks are dropped.
     */
    public int setShowCheck(boolean showCheck) {
        this.isShowCheck = showCheck;
        if (isShowCheck) {
            List<OrdersGoodsListBean.GoodListBean> mList = Utils.deepCopy(mOriginalList);
            List<OrdersGoodsListBean.GoodListBean> editList = new ArrayList<>();
            for (OrdersGoodsListBean.GoodListBean bean : mList) {
                if (editable(bean.getJumpType())) {
                    editList.add(bean);
                }
            }
            setNewData(editList);
            return editList.size();
        } else {
            setNewData(mOriginalList);
            return mOriginalList.size();
        }
    }

    /**
     * Only editable rows change, so in browse mode any row with jumpType 9 or above keeps its
     * flag.
     */
    public void checkedAll(boolean isChecked) {
        for (OrdersGoodsListBean.GoodListBean bean : getData()) {
            if (editable(bean.getJumpType())) {
                bean.setChecked(isChecked);
            }
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
        }
    }

    /**
     * Scans the shown data, not mOriginalList, so in check mode it returns the copied items.
     */
    public List<OrdersGoodsListBean.GoodListBean> getCheckedItem() {
        List<OrdersGoodsListBean.GoodListBean> checkedItems = new ArrayList<>();
        for (OrdersGoodsListBean.GoodListBean bean : getData()) {
            if (bean.isChecked()) {
                checkedItems.add(bean);
            }
        }
        return checkedItems;
    }

    public void setOriginalList(List<OrdersGoodsListBean.GoodListBean> list) {
        mOriginalList = list;
    }

    /**
     * Rows with jumpType 9 or above (9 through 19 among the labelled ones) can't be checked or
     * batch-edited.
     */
    private boolean editable(int jumpType) {
        return jumpType < 9;
    }
}
