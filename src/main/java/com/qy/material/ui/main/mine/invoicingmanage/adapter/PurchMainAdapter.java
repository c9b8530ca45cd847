/*
 * Binds the goods chosen for a purchase, each with a swipe-revealed delete button and a counter
 * for the chosen quantity (checkNum). Counter edits are written into the data list at the row's
 * layout position and announced through OnCheckedNumChangedListener.onChanged. The delete button
 * opens a DialogHelper confirmation whose callback passes the item to onRemove. setStatus decides
 * whether the counter is capped at stock, so it must be called before rows are bound for the cap
 * to apply.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.CounterView;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.ArrayList;
import java.util.List;

public class PurchMainAdapter extends BaseQuickAdapter<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO, BaseViewHolder> {

    /**
     * Kept apart from the displayed data; it starts empty and is replaced wholesale by setAllList.
     */
    private List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> allList = new ArrayList<>();
    OnCheckedNumChangedListener mOnCheckedNumChangedListener;
    /**
     * When true, the counter is capped at the item's stock; when false, the cap is
     * Integer.MAX_VALUE, which is effectively none.
     */
    private boolean isStatus;
    public PurchMainAdapter(List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> data) {
        super(R.layout.item_purch_main, data);
    }

    public void setStatus(boolean status) {
        this.isStatus = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO item) {
        SwipeRevealLayout view = helper.getView(R.id.swipe_reveal_layout);
        // Closed without animation so that a recycled row never appears with its delete button
        // already revealed.
        view.close(false);
        GlideUtil.showWithUrl(item.getImg(), helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_id, "货号：" + item.getGoodsId());
        helper.setText(R.id.tv_num, "库存：" + Utils.formatBigNum(item.getStockNum()));
        helper.setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收" : "不可回收");
        helper.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));
        CounterView counterView = helper.getView(R.id.count_view);
        // A zero quantity is raised to 1 in the bean itself, so a newly added item starts at 1 and
        // any totals read later include it.
        if(item.getCheckNum()==0){
            item.setCheckNum(1);
        }
        counterView.setGoodsNumber(item.getCheckNum());
        counterView.setMaxCount(isStatus ? item.getStockNum() : Integer.MAX_VALUE);
        counterView.setUpdateGoodsNumberListener(v -> {
            // The item is looked up by the holder's layout position at the time of the edit, not
            // taken from the captured item.
            getData().get(helper.getLayoutPosition()).setCheckNum(v);
            if (mOnCheckedNumChangedListener != null) {
                mOnCheckedNumChangedListener.onChanged();
            }
        });
        // The click listener is replaced on each bind, so it always refers to the item currently
        // bound to this row.
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            DialogHelper.showConfirmDialog(mContext,
                    "确认删除此商品吗？", "取消", "确认", new OnDialogActionListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {
                            if (mOnCheckedNumChangedListener != null) {
                                mOnCheckedNumChangedListener.onRemove(item);
                            }
                        }
                    });
        });
    }

    public void setOnCheckedNumChangedListener(OnCheckedNumChangedListener onCheckedNumChangedListener) {
        mOnCheckedNumChangedListener = onCheckedNumChangedListener;
    }

    /**
     * Implemented by the host: onChanged fires after any quantity edit and onRemove receives the
     * item to delete; the adapter does not remove it from its own list.
     */
    public interface OnCheckedNumChangedListener {
        void onChanged();

        void onRemove(InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO item);
    }

    public List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> getAllList() {
        return allList;
    }

    public void setAllList(List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> allList) {
        this.allList = allList;
    }
}
