/*
 * Single-select list of style labels: each row shows a bean's text and mirrors its checked flag as
 * the view's selected state. A tap toggles that row, unchecks the row recorded in prePosition and
 * records the new checked row. getCheckedItem reads the series name of the first checked bean, and
 * setNewData clears the record.
 */
package com.qy.material.ui.common;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.DecorationStyleBean;

import java.util.List;

public class DecorationStyleAdapter extends BaseQuickAdapter<DecorationStyleBean, BaseViewHolder> {

    /**
     * Row last left checked by a tap, or -1 when no row is.
     */
    private int prePosition = -1;

    public DecorationStyleAdapter(List<DecorationStyleBean> data) {
        super(R.layout.item_picker_label, data);
    }

    @Override
    protected void convert(BaseViewHolder item, DecorationStyleBean entity) {
        TextView tvName = item.getView(R.id.tv_name);
        tvName.setText(entity.getText());
        tvName.setSelected(entity.isChecked());

        tvName.setOnClickListener(v -> {
            DecorationStyleBean bean = getData().get(item.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(item.getLayoutPosition());

            // Tapping row 3 and then row 5 checks 5, clears 3 here and stores 5; tapping row 5
            // again unchecks it, clears it once more and drops prePosition to -1.
            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = bean.isChecked() ? item.getLayoutPosition() : -1;


        });
    }

    public String getCheckedItem() {
        for (DecorationStyleBean bean : getData()) {
            if (bean.isChecked()) {
                return bean.getSeriesName();
            }
        }
        return "";
    }

    @Override
    public void setNewData(List<DecorationStyleBean> data) {
        prePosition = -1;
        super.setNewData(data);
    }
}
