/*
 * Shows OptionBean1 items as tags that toggle on tap; each tag's checked flag is stored on the
 * bean itself. A tap flips the flag and redraws that row, and getCheckedList later collects the
 * flagged beans in list order.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.OptionBean1;

import java.util.ArrayList;
import java.util.List;

/**
 * 流adapter
 */
public class FlowAdapter extends BaseQuickAdapter<OptionBean1, BaseViewHolder> {
    public FlowAdapter(List<OptionBean1> data) {
        super(R.layout.item_tag_text3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionBean1 item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getOption());
        tv_name.setSelected(item.isChecked());
        // The listener is set again on each bind for the item bound then. The row position is read
        // at click time, so the redraw targets where the row currently is.
        tv_name.setOnClickListener(v -> {
            item.setChecked(!item.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
        });
    }

    /**
     * Returns a new list holding the checked bean objects, or an empty list if none are checked.
     * It reads the beans' flags, not any view state.
     */
    public List<OptionBean1> getCheckedList() {
        List<OptionBean1> checkedList = new ArrayList<>();
        List<OptionBean1> allList = getData();
        for (OptionBean1 bean : allList) {
            if (bean.isChecked()) {
                checkedList.add(bean);
            }
        }
        return checkedList;
    }
}
