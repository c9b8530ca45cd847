/*
 * Binds goods lines of a purchase detail. Type-1 rows edit a received quantity (inNum) with a
 * counter capped at the ordered quantity num, while type-2 rows show num as text. Every counter
 * edit writes into the bound item and then reports two sums over the whole data list: the received
 * total from getRealNum and the ordered total from getTotalNum. Clicks on the edit icon are routed
 * to the adapter's child-click listener.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PurchDetailBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.CounterView;

import java.util.List;

public class PurchDetailListAdapter extends BaseQuickAdapter<PurchDetailBean.SdGoodsListDTO, BaseViewHolder> {

    /**
     * Notified with both totals after each counter change; while it is null, edits are only stored
     * in the items.
     */
    private OnCountChangeListener mOnCountChangeListener;

    public PurchDetailListAdapter(List<PurchDetailBean.SdGoodsListDTO> data) {
        super(R.layout.item_purch_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchDetailBean.SdGoodsListDTO item) {
        helper.addOnClickListener(R.id.iv_edit);
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收" : "不可回收");
        helper.setText(R.id.tv_purch_id, "货号：" + item.getGoodsId());
        helper.setText(R.id.tv_stock_num, "库存：" + Utils.formatBigNum(item.getStockNum()));
        helper.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));
        GlideUtil.showWithUrl(item.getImg(), helper.getView(R.id.iv_goods));

        CounterView counterView = helper.getView(R.id.count_view);
        // The recycled view's listener still writes into its former item, so it goes first.
        counterView.setUpdateGoodsNumberListener(null);
        counterView.setGoodsNumber(item.getInNum());
        // num is a string, converted with Utils.string2Int before it becomes the cap; for example,
        // "10" limits the counter to 10.
        counterView.setMaxCount(Utils.string2Int(item.getNum()));
        counterView.setUpdateGoodsNumberListener(v -> {
            item.setInNum(v);
            if (mOnCountChangeListener != null) {
                mOnCountChangeListener.onChanged(getRealNum(), getTotalNum());
            }
        });
        // Edit icon and counter show only for type 1 and the plain quantity text only for type 2,
        // so any other type shows none of the three.
        helper.setGone(R.id.iv_edit, item.getType() == 1);
        helper.setGone(R.id.count_view, item.getType() == 1);
        helper.setGone(R.id.tv_num, item.getType() == 2);
        // The text is set even when the view is hidden, so it is already correct if the row's type
        // makes it visible.
        helper.setText(R.id.tv_num, "x" + Utils.formatBigNum(item.getNum()));

    }

    /**
     * Sums inNum over every item, including off-screen ones; an empty list gives 0.
     */
    public int getRealNum() {
        int realNum = 0;
        List<PurchDetailBean.SdGoodsListDTO> list = getData();
        for (PurchDetailBean.SdGoodsListDTO item : list) {
            realNum += item.getInNum();
        }
        return realNum;
    }

    /**
     * Sums the ordered quantities after string conversion; for example, num values "3" and "4"
     * give 7.
     */
    public int getTotalNum() {
        int totalNum = 0;
        List<PurchDetailBean.SdGoodsListDTO> list = getData();
        for (PurchDetailBean.SdGoodsListDTO item : list) {
            totalNum += Utils.string2Int(item.getNum());
        }
        return totalNum;
    }

    public interface OnCountChangeListener {
        /**
         * realNum and totalNum are the results of getRealNum and getTotalNum taken right after the
         * edited item was updated.
         */
        void onChanged(int realNum, int totalNum);
    }

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        mOnCountChangeListener = onCountChangeListener;
    }

}
