/*
 * Binds each goods entry of a recycle detail to a row showing its name, recyclable label, goods
 * id, out-stock quantity, price and image. Rows of type 1 get an editable counter capped at the
 * out-stock quantity. Each counter change is written back into the item's inNum and then reported
 * as the sum of inNum over all rows. Other rows show inNum as read-only text. getTotal walks the
 * adapter's whole data list, so the reported total includes rows that are not on screen.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialsRecycleDetailBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.CounterView;

import java.util.List;

public class MaterialsRecycleDetailAdapter extends BaseQuickAdapter<MaterialsRecycleDetailBean.SdGoodsListDTO, BaseViewHolder> {

    /**
     * Receives the recomputed total after every counter change; while it is null, changes are only
     * stored in the items.
     */
    private OnCountChangeListener mOnCountChangeListener;

    public MaterialsRecycleDetailAdapter(List<MaterialsRecycleDetailBean.SdGoodsListDTO> data) {
        super(R.layout.item_materials_recycle_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsRecycleDetailBean.SdGoodsListDTO item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // isRecycle 2 gets the recyclable label; every other value, including 0, gets the
        // non-recyclable one.
        helper.setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收" : "不可回收");
        helper.setText(R.id.tv_purch_id, "货号：" + item.getGoodsId());
        helper.setText(R.id.tv_stock_num, "出库数量：" + item.getOutStockNum());
        helper.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));
        GlideUtil.showWithUrl(item.getImg(), helper.getView(R.id.iv_goods));
        // Type 1 swaps the static quantity text for the counter; setGone(id, true) shows a view
        // and setGone(id, false) hides it.
        if (item.getType() == 1) {
            helper.setGone(R.id.tv_total, false);
            helper.setGone(R.id.count_view, true);
            CounterView counterView = helper.getView(R.id.count_view);
            counterView.setGoodsNumber(item.getInNum());
            // The counter cannot go above the quantity that left stock; for example, outStockNum 5
            // limits inNum to 5.
            counterView.setMaxCount(item.getOutStockNum());
            // The lambda captures this item, so edits land in the bean itself and survive
            // rebinding.
            counterView.setUpdateGoodsNumberListener(v -> {
                item.setInNum(v);
                if (mOnCountChangeListener != null) {
                    mOnCountChangeListener.onChanged(getTotal());
                }
            });
        } else {
            helper.setGone(R.id.tv_total, true);
            helper.setGone(R.id.count_view, false);
            helper.setText(R.id.tv_total, Html.fromHtml("<font color='#2E99A4'>回收数量 x<strong>" + item.getInNum() + "</strong></font>"));
        }
    }

    /**
     * Sums inNum over every item in the data list; for example, items with 2, 0 and 5 give 7, and
     * an empty list gives 0.
     */
    public int getTotal() {
        int total = 0;
        List<MaterialsRecycleDetailBean.SdGoodsListDTO> list = getData();
        for (MaterialsRecycleDetailBean.SdGoodsListDTO item : list) {
            total += item.getInNum();
        }
        return total;
    }

    /**
     * num is the value of getTotal taken right after the edited item was updated.
     */
    public interface OnCountChangeListener {
        void onChanged(int num);
    }

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        mOnCountChangeListener = onCountChangeListener;
    }
}
