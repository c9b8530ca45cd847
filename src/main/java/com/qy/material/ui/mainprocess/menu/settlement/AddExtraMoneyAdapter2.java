/*
 * Lists extra payment items in swipe-to-reveal rows that each have a delete button. getTotal sums
 * the item values as strings. Adding or deleting an item calls the count listener with 0.00.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ExtraMoneyBean2;
import com.qy.material.listener.OnCountChangeListener;
import com.qy.material.ui.common.BaseSwipeAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

/*新增款项*/
public class AddExtraMoneyAdapter2 extends BaseSwipeAdapter<ExtraMoneyBean2, BaseViewHolder> {


    private OnCountChangeListener mOnCountChangeListener;

    public AddExtraMoneyAdapter2(List<ExtraMoneyBean2> data) {
        super(R.layout.item_add_extra_money, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExtraMoneyBean2 item) {
        // Every bind closes the swipe layout without animation, so a recycled row never appears
        // already open.
        super.convert(holder, item);
        ((SwipeRevealLayout) holder.getView(R.id.swipe_reveal_layout)).close(false);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_money, HtmlUtils.getAmountBlack(item.getValue()));
        holder.getView(R.id.iv_delete).setOnClickListener(view -> {
            // The row to remove is found from its position when the click happens.
            remove(holder.getLayoutPosition());
            if (mOnCountChangeListener != null) mOnCountChangeListener.onChanged(0.00);
        });
    }

    public String getTotal() {
        // Starts from "0", so an empty list totals "0". Values are added in turn with
        // Utils.numAdd: for "12.5" and "3" it computes numAdd("0","12.5"), then adds "3" to that
        // result.
        String total = "0";
        for (ExtraMoneyBean2 item : getData()) {
            total = Utils.numAdd(total, item.getValue());
        }
        return total;
    }

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        mOnCountChangeListener = onCountChangeListener;
    }

    @Override
    public void addData(@androidx.annotation.Nullable ExtraMoneyBean2 data) {
        // The listener is called only after the item is in the list.
        super.addData(data);
        if (mOnCountChangeListener != null) this.mOnCountChangeListener.onChanged(0.00);
    }
}
