/*
 * Shows a list of AddressBean rows: a default tag, the region line built from its three parts, the
 * street detail, name and formatted phone. Taps on the edit button are reported through the
 * adapter's child-click mechanism. After setShowCheck(true), the edit button is hidden and tapping
 * a row toggles its checked flag, and the row tapped before it is unchecked. getCheckedItem then
 * returns the chosen bean.
 */
package com.qy.material.ui.main.setting.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.material.util.Utils;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    /**
     * setShowCheck does not refresh rows already bound, so the caller must set it before binding
     * or refresh the list afterwards.
     */
    private boolean isShowCheck;
    /**
     * Position of the last tapped row, or -1 if no row has been tapped yet.
     */
    private int prePosition = -1;

    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean item) {
        int setDefault = item.getSetDefault();
        // The default tag is visible only when setDefault is 1.
        holder.setGone(R.id.tv_default, setDefault == 1);
        holder.setText(R.id.tv_address, item.getSheng() + item.getShi() + item.getQu());
        holder.setText(R.id.tv_address_detail, item.getAddress());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_phone, Utils.getFormatPhone(item.getPhone()));
        holder.addOnClickListener(R.id.ib_edit);
        holder.setGone(R.id.view_checked, isShowCheck);
        if (isShowCheck) {
            holder.setGone(R.id.ib_edit, false);
            holder.getView(R.id.view_checked).setSelected(item.isChecked());
            holder.getView(R.id.rl_address).setOnClickListener(v -> {
                // Reads the position when the tap happens rather than at bind time, because the
                // holder may have been rebound to another row since.
                AddressBean bean = getData().get(holder.getLayoutPosition());
                bean.setChecked(!bean.isChecked());
                notifyItemChanged(holder.getLayoutPosition());
                // Single selection: clear the previously checked item, unless it is this one
                if (prePosition != -1 && prePosition != holder.getLayoutPosition()) {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
                // Tapping the same row again unchecks it and leaves prePosition unchanged; for
                // example, tapping row 2 and then row 0 unchecks row 2 and records 0.
                prePosition = holder.getLayoutPosition();
            });
        }
        // The divider is shown on every row except the last one.
        holder.setGone(R.id.view_divider, holder.getLayoutPosition() != getData().size() - 1);
    }

    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    /**
     * Returns the first checked bean in list order, or null when none is checked.
     */
    public AddressBean getCheckedItem() {
        for (AddressBean bean : getData()) {
            if (bean.isChecked()) return bean;
        }
        return null;
    }
}
