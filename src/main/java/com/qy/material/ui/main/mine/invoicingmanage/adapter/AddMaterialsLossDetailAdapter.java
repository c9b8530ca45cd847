/*
 * Binds each goods row of a loss entry and lets the user pick a loss count per row, with a counter
 * capped at the row's issued quantity. The counter callback writes the new count straight into the
 * bound item. getTotal then re-sums the whole list, so the new count is counted at once, and the
 * total is pushed to the registered OnCountChangeListener. getOutStockTotal sums the issued
 * quantities the same way, giving the upper bound for the loss total.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.AddMaterialsLossDetailBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.CounterView;

import java.util.List;

public class AddMaterialsLossDetailAdapter extends BaseQuickAdapter<AddMaterialsLossDetailBean.SdGoodsListDTO, BaseViewHolder> {

    public AddMaterialsLossDetailAdapter(List<AddMaterialsLossDetailBean.SdGoodsListDTO> data) {
        super(R.layout.item_add_materials_loss_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMaterialsLossDetailBean.SdGoodsListDTO item) {
        // Makes the remark text report clicks through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_remarks);
        // An isRecycle value of 2 shows the recyclable label; every other value shows
        // non-recyclable.
        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收" : "不可回收")
                .setText(R.id.tv_sub1, "货号：" + item.getGoodsId())
                .setText(R.id.tv_sub2, "领用数量：" + item.getOutStockNum())
                .setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()))
                .setText(R.id.tv_remarks, item.getRemark());
        GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.iv_img));
        CounterView counterView = helper.getView(R.id.count_view);
        counterView.setGoodsNumber(item.getLossNum());
        counterView.setMaxCount(item.getOutStockNum());
        // The lambda captures this bind's item, so a change updates the goods bean itself. The
        // listener receives the list-wide total, not the row's count: with rows at 1 and 3,
        // raising the second to 4 reports 5.
        counterView.setUpdateGoodsNumberListener(count -> {
            item.setLossNum(count);
            if (mOnCountChangeListener != null) {
                mOnCountChangeListener.onChanged(getTotal());
            }
        });
    }

    /**
     * 报损总件数
     */
    public int getTotal() {
        // Sums lossNum over all rows; an empty list returns 0.
        int total = 0;
        List<AddMaterialsLossDetailBean.SdGoodsListDTO> data = getData();
        for (AddMaterialsLossDetailBean.SdGoodsListDTO item : data) {
            total += item.getLossNum();
        }
        return total;
    }

    /**
     * 领用件数
     */
    public int getOutStockTotal() {
        int total = 0;
        List<AddMaterialsLossDetailBean.SdGoodsListDTO> data = getData();
        for (AddMaterialsLossDetailBean.SdGoodsListDTO item : data) {
            total += item.getOutStockNum();
        }
        return total;
    }

    public interface OnCountChangeListener {
        void onChanged(int total);
    }

    private OnCountChangeListener mOnCountChangeListener;

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        mOnCountChangeListener = onCountChangeListener;
    }
}
