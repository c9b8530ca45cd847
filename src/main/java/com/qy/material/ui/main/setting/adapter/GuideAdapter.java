/*
 * Lists companies with single selection. prePosition holds the index of the checked row, or -1
 * when no row is checked. A row click toggles that row, unchecks the previously checked row and
 * moves prePosition. The click then reports the company id and type to the listener, or empty
 * strings when the row was unchecked. setNewData and clearChecked reset the selection, and
 * setPreSelected restores it by company id.
 */
package com.qy.material.ui.main.setting.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CompanysBean;
import com.qy.material.listener.OnCheckChangedTwoListener;

import java.util.List;

public class GuideAdapter extends BaseQuickAdapter<CompanysBean, BaseViewHolder> {
    private int prePosition = -1;
    private OnCheckChangedTwoListener mOnCheckChangedListener;

    public GuideAdapter(List<CompanysBean> list) {
        super(R.layout.item_guide, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanysBean item) {
        helper.getView(R.id.view_checked).setSelected(item.isChecked());

        GlideUtil.showWithUrl(item.getLogo(), (ImageView) helper.getView(R.id.cv_head));
        helper.setText(R.id.tv_title, item.getCompanyName())
                .setText(R.id.tv_desc, item.getAddressDetails())
                .setGone(R.id.view_line, helper.getLayoutPosition() != (getData().size() - 1));


        // Single selection: checking an item unchecks the previously checked one
        helper.getView(R.id.rl_container).setOnClickListener(view -> {
            // The position is read when the click happens, not at bind time, because the holder
            // may be rebound to another row.
            int pos = helper.getLayoutPosition();
            CompanysBean companysBean = getData().get(pos);
            companysBean.setChecked(!companysBean.isChecked());
            notifyItemChanged(pos);
            // Example: row 2 is checked and row 5 is clicked. Row 5 becomes checked, row 2 is
            // cleared and prePosition becomes 5. Clicking row 5 again unchecks it, prePosition
            // becomes -1 and the listener receives empty strings.
            if (prePosition != -1 && companysBean.isChecked()) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = companysBean.isChecked() ? pos : -1;
            if (mOnCheckChangedListener != null) {
                if (companysBean.isChecked()) {
                    mOnCheckChangedListener.onCheckChanged(pos, companysBean.getCompanyId(), item.getCompanyType() + "");
                } else {
                    mOnCheckChangedListener.onCheckChanged(pos, "", "");
                }
            }
        });
    }

    @Override
    public void setNewData(List<CompanysBean> data) {
        super.setNewData(data);
        // Reset here because an index from the old list would point into the new data.
        prePosition = -1;
    }

    public CompanysBean getCheckedItem() {
        // Returns null when nothing is checked.
        return prePosition != -1 ? getData().get(prePosition) : null;
    }

    public void clearChecked() {
        if (prePosition != -1) {
            getData().get(prePosition).setChecked(false);
            notifyItemChanged(prePosition);
        }
        prePosition = -1;
    }

    public void setPreSelected(String currentCompanyId) {
        // Clearing first keeps at most one checked flag set.
        clearChecked();
        List<CompanysBean> list = getData();
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            CompanysBean companysBean = list.get(i);
            // The first row whose id matches is checked. The flag is set without notifying the
            // adapter, so the caller must refresh the list for the mark to appear. If no id
            // matches, nothing is selected.
            if (TextUtils.equals(companysBean.getCompanyId(), currentCompanyId)) {
                companysBean.setChecked(true);
                prePosition = i;
                break;
            }
        }
    }

    public void setOnCheckChangedListener(OnCheckChangedTwoListener listener) {
        mOnCheckChangedListener = listener;
    }
}
