/*
 * Draws payment options as rows with an icon, a title and a check mark, and lets at most one row
 * be checked by tapping. The checked flag lives in each item's showRequiredIcon field, which
 * getCheckedItem scans.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<CommonFormBean, BaseViewHolder> {

    /**
     * Position of the last tapped row, or -1 before any tap.
     */
    private int prePosition = -1;

    public PayTypeAdapter(List<CommonFormBean> data) {
        super(R.layout.item_pay_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFormBean item) {
        MyTextView textView = helper.getView(R.id.tv_type);
        textView.setText(item.getTitle());
        // The item's itemType value is used as the drawable for the left icon.
        textView.setDrawableLeft(item.getItemType());
        View mView = helper.getView(R.id.view_checked);
        mView.setSelected(item.isShowRequiredIcon());
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            // Example: tapping row 0 checks it; tapping row 1 then checks row 1 and clears row 0;
            // tapping row 1 again unchecks it, leaving no row checked.
            int position = helper.getLayoutPosition();
            CommonFormBean item1 = getData().get(position);
            item1.setShowRequiredIcon(!item1.isShowRequiredIcon());
            notifyItemChanged(position);
            // clear the previous choice unless the same item was tapped again
            if (prePosition != -1 && prePosition != position) {
                getData().get(prePosition).setShowRequiredIcon(false);
                notifyItemChanged(prePosition);
            }
            prePosition = position;
        });
    }

    /**
     * Returns the title of the first checked item, or "" when no item is checked.
     */
    public String getCheckedItem() {
        List<CommonFormBean> data = getData();
        for (CommonFormBean item : data) {
            if (item.isShowRequiredIcon()) {
                return item.getTitle();
            }
        }
        return "";
    }
}
