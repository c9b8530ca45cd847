/*
 * Binds goods rows with picture, name, id, stock, recyclability and price, plus a check toggle
 * whose state lives on each row's bean rather than in the adapter. A click on the toggle flips the
 * bean's checked flag, sets its check count to 1 or 0, redraws that row and calls the listener
 * with no arguments. The host therefore learns what changed by calling getCheckedList, which
 * rescans the beans.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品多选适配器
 */
public class PurchSelectGoodsAdapter extends BaseQuickAdapter<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO, BaseViewHolder> {
    /**
     * Optional callback; while it is null a click still updates the bean and redraws the row.
     */
    private OnCheckedNumChangedListener mOnCheckedNumChangedListener;

    public PurchSelectGoodsAdapter(List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> data) {
        super(R.layout.item_check_select_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO item) {
        GlideUtil.showWithUrl(item.getImg(), helper.getView(R.id.iv_pic));

        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_id, "货号：" + item.getGoodsId());

        helper.setText(R.id.tv_num, "库存：" + Utils.formatBigNum(item.getStockNum()));
        // Only a recycle value of 2 reads as recyclable; every other value, including 0, reads as
        // not recyclable.
        helper.setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收" : "不可回收");

        helper.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));

        final View viewChecked = helper.getView(R.id.view_checked);
        // Reset from the bean on every bind because row views are reused, so a stale selected look
        // never carries over to another item.
        viewChecked.setSelected(item.isChecked());
        viewChecked.setOnClickListener(v -> {
            // The bean is fetched by the holder's current layout position at click time rather
            // than by the item passed to this bind.
            int layoutPosition = helper.getLayoutPosition();
            InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO dataBean = getData().get(layoutPosition);
            if (dataBean.isChecked()) {
                dataBean.setChecked(false);
                // Unchecking clears the count and checking restarts it at 1, so a checked bean
                // with count 5 goes to 0 and, if clicked again, comes back at 1.
                dataBean.setCheckNum(0);
            } else {
                dataBean.setChecked(true);
                dataBean.setCheckNum(1);
            }
            // Rebinding just this row reapplies the selected state set above.
            notifyItemChanged(layoutPosition);
            if (mOnCheckedNumChangedListener != null) {
                mOnCheckedNumChangedListener.onChanged();
            }
        });
    }

    public void setOnCheckedNumChangedListener(OnCheckedNumChangedListener onCheckedNumChangedListener) {
        mOnCheckedNumChangedListener = onCheckedNumChangedListener;
    }

    /**
     * Returns a new list of the same bean objects in data order, empty when nothing is checked.
     */
    public List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> getCheckedList() {
        List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> checkedList = new ArrayList<>();
        for (int n = 0; n < getData().size(); n++) {
            InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO dataBean = getData().get(n);
            if (dataBean.isChecked()) {
                checkedList.add(dataBean);
            }
        }
        return checkedList;
    }

    public interface OnCheckedNumChangedListener {
        void onChanged();
    }
}
