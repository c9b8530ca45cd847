/*
 * Shows goods for a stock check in one of two modes per item: a tick view for selecting, or a
 * CounterView for entering the counted number. Taps and counter changes write into the bean at the
 * row's current position, then notify the registered listener so the screen can recompute through
 * getCheckedList and getCheckedTotal. Those two read allList, not the displayed data, so
 * setAllList must be given a list holding the same bean objects that are shown.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CheckSelectGoodsListBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.CounterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class CheckSelectGoodsAdapter extends BaseQuickAdapter<CheckSelectGoodsListBean, BaseViewHolder> {
    private OnCheckedNumChangedListener mOnCheckedNumChangedListener;
    /**
     * Source for getCheckedList and getCheckedTotal, kept apart from the adapter's displayed data;
     * it starts empty, so both return nothing until setAllList is called.
     */
    private List<CheckSelectGoodsListBean> allList = new ArrayList<>();
    /**
     * Items whose counted number was set on the counter, so a zero there is kept on rebind.
     */
    private final Set<CheckSelectGoodsListBean> mCountedItems =
            Collections.newSetFromMap(new IdentityHashMap<>());

    public void setOnCheckedNumChangedListener(OnCheckedNumChangedListener onCheckedNumChangedListener) {
        mOnCheckedNumChangedListener = onCheckedNumChangedListener;
    }

    public CheckSelectGoodsAdapter(List<CheckSelectGoodsListBean> data) {
        super(R.layout.item_check_select_goods, data);
    }

    @Override
    public List<CheckSelectGoodsListBean> getData() {
        return super.getData();
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckSelectGoodsListBean item) {
        GlideUtil.showWithUrl(item.getImg(), holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_goods_name, item.getGoodsName());
        holder.setText(R.id.tv_id, "货号：" + item.getGoodsId());
        holder.setText(R.id.tv_num, "库存：" + Utils.formatBigNum(item.getStockNum()));
        holder.setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收" : "不可回收");
        holder.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));
        View viewChecked = holder.getView(R.id.view_checked);
        viewChecked.setSelected(item.isChecked());
        // The bean is looked up by the holder's current layout position rather than the item
        // captured at bind time, so a click on a recycled row changes the item it now shows;
        // notifyItemChanged then rebinds the row to refresh the selected state.
        viewChecked.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            CheckSelectGoodsListBean bean = getData().get(position);
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(position);
            if (null != mOnCheckedNumChangedListener)
                mOnCheckedNumChangedListener.onChanged();
        });

        CounterView countView = holder.getView(R.id.count_view);
        // Default the counted number to the current stock
        if (item.getCheckNum() == 0 && !mCountedItems.contains(item)) {
            // Example: stock 12 with check number 0 shows 12; once the user sets the counter to 0,
            // the item is in mCountedItems and that 0 survives later rebinds instead of snapping
            // back to 12.
            item.setCheckNum(item.getStockNum());
        }
        countView.setGoodsNumber(item.getCheckNum());
        countView.setUpdateGoodsNumberListener(newNum -> {
            int position = holder.getLayoutPosition();
            CheckSelectGoodsListBean bean = getData().get(position);
            bean.setCheckNum(newNum);
            // Recording the bean here is what lets a deliberate zero count survive the stock
            // default applied in convert.
            mCountedItems.add(bean);
            if (null != mOnCheckedNumChangedListener) {
                mOnCheckedNumChangedListener.onUpdateNum();
            }
        });
        // Mode switch: the tick and the counter are never shown together.
        if (item.isShowCountView()) {
            viewChecked.setVisibility(View.GONE);
            countView.setVisibility(View.VISIBLE);
        } else {
            viewChecked.setVisibility(View.VISIBLE);
            countView.setVisibility(View.GONE);
        }
    }

    public interface OnCheckedNumChangedListener {
        void onChanged();
        void onUpdateNum();
    }

    public List<CheckSelectGoodsListBean> getAllList() {
        return allList;
    }

    public void setAllList(List<CheckSelectGoodsListBean> allList) {
        this.allList = allList;
    }

    public List<CheckSelectGoodsListBean> getCheckedList() {
        List<CheckSelectGoodsListBean> list = new ArrayList<>();
        for (CheckSelectGoodsListBean goodsListBean : allList) {
            if (goodsListBean.isChecked()) {
                list.add(goodsListBean);
            }
        }
        return list;
    }

    /**
     * Sums the counted numbers of the checked items and returns 0 when none are checked. Example:
     * two checked items counted 5 and 3 give 8.
     */
    public int getCheckedTotal() {
        int num = 0;
        for (CheckSelectGoodsListBean goodsListBean : getCheckedList()) {
            num += goodsListBean.getCheckNum();
        }
        return num;
    }
}
