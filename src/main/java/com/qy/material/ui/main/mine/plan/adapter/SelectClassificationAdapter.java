/*
 * Displays selectable labels whose checked state is stored in each CheckBean and shown as the
 * TextView's selected state. In single-choice mode a tap checks the labels matching the tapped
 * name and unchecks the rest. In the other mode a tap toggles only that label. getCheckedItem
 * returns the result as one name or as a comma-joined list, and clearChecked unchecks every label.
 */
package com.qy.material.ui.main.mine.plan.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CheckBean;

import java.util.List;

public class SelectClassificationAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {

    /**
     * Defaults to false, which means multiple choice; it is read when a tap happens, so it must be
     * set before the user taps.
     */
    private boolean isSingleChoose;

    public SelectClassificationAdapter(List<CheckBean> data) {
        super(R.layout.item_picker_label, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CheckBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        tvName.setSelected(item.isCheck());
        tvName.setOnClickListener(v -> {
            // The item is looked up by its current layout position when the tap happens, not taken
            // from the value captured at bind time.
            CheckBean checkBean = getData().get(helper.getLayoutPosition());
            if (isSingleChoose) {
                setSingleSelectItem(checkBean);
            } else {
                checkBean.setCheck(!checkBean.isCheck());
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
    }

    public void setSingleSelectItem(CheckBean checkBean) {
        for (CheckBean data : getData()) {
            // Matching is by name, so labels with duplicate names all become checked together; the
            // full refresh redraws every label's selected state.
            data.setCheck(TextUtils.equals(checkBean.getName(), data.getName()));
        }
        notifyDataSetChanged();
    }

    public String getCheckedItem() {
        if (isSingleChoose) {
            // Returns the first checked name in list order, or an empty string when no label is
            // checked.
            String name = "";
            for (CheckBean data : getData()) {
                if (data.isCheck()) {
                    name = data.getName();
                    break;
                }
            }
            return name;
        } else {
            StringBuilder sb = new StringBuilder();
            for (CheckBean data : getData()) {
                if (data.isCheck()) {
                    sb.append(data.getName()).append(",");
                }
            }
            // Drops the trailing comma; for example, checked labels A and C give "A,C", and no
            // checked labels give an empty string.
            if (sb.length() > 0)
                sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        }
    }

    public void clearChecked(){
        for (CheckBean data : getData()) {
            data.setCheck(false);
        }
        notifyDataSetChanged();
    }

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }
}
