/*
 * Shows each style's name in a row with a remove control. Removing a row, or replacing the whole
 * list, passes the remaining styles' goodsStyleId values to the optional listener as one
 * comma-joined string. The first argument of that callback is always 0.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.StyleBean;
import com.qy.material.listener.OnCheckChangedListener;

import java.util.List;

public class StyleAdapter extends BaseQuickAdapter<StyleBean, BaseViewHolder> {
    private OnCheckChangedListener mOnCheckChangedListener;

    public StyleAdapter(List<StyleBean> data) {
        super(R.layout.item_customer_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StyleBean item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.view_remove).setOnClickListener(v -> {
            // The row's current layout position is used, so removal stays correct after earlier
            // rows have shifted. The listener is called after removal, so the ids it gets exclude
            // the removed style.
            remove(helper.getLayoutPosition());
            if (mOnCheckChangedListener != null) {
                mOnCheckChangedListener.onCheckChanged(0, getCheckedIds());
            }
        });

    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        mOnCheckChangedListener = listener;
    }

    /**
     * Ids 3 and 7 give "3,7". An empty list returns "" early, because deleteCharAt(-1) on an empty
     * builder would throw.
     */
    public String getCheckedIds() {
        if (getData().size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (StyleBean style : getData()) {
            builder.append(style.getGoodsStyleId()).append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    @Override
    public void setNewData(List<StyleBean> data) {
        // The superclass stores the new list first, so getCheckedIds reports the new data rather
        // than the old.
        super.setNewData(data);
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(0, getCheckedIds());
        }
    }
}
