/*
 * Shows designers as rows with photo, name, summary, price and years of experience, and lets taps
 * check one designer at a time. mPrePosition remembers the last tapped or preselected row, so the
 * next tap on a different row can clear it. getCheckedItem returns the first checked bean in list
 * order, or null when none is checked.
 */
package com.qy.material.ui.main.publish;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.DesignerBean;

import java.util.List;

public class SelectDesignerAdapter extends BaseQuickAdapter<DesignerBean, BaseViewHolder> {
    /**
     * -1 means no row has been tapped or preselected yet.
     */
    private int mPrePosition = -1;

    public SelectDesignerAdapter(List<DesignerBean> data) {
        super(R.layout.item_designer, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DesignerBean item) {
        GlideUtil.showWithUrl(item.getPhoto(), (ImageView) holder.getView(R.id.iv_user_head));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_des, item.getAbstractText());
        holder.setText(R.id.tv_price, item.getPrice() + "元㎡起");
        holder.setText(R.id.tv_working_year, item.getDesignExperience() + "年从业经验");

        holder.getView(R.id.view_checked).setSelected(item.isChecked());

        holder.getView(R.id.ll_container).setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            DesignerBean bean = getData().get(layoutPosition);
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(layoutPosition);

            // single choice: clear the previously selected item, unless it is the one just toggled
            if (mPrePosition != -1 && mPrePosition != layoutPosition){
                getData().get(mPrePosition).setChecked(false);
                notifyItemChanged(mPrePosition);
            }
            // This is stored even when the tap unchecked the row. Tapping row 2 twice leaves it
            // unchecked with mPrePosition 2, and a later tap on row 4 sets row 2 false again and
            // redraws it.
            mPrePosition = layoutPosition;

        });
    }

    /**
     * The activity calls this before setNewData, so the first tap after a preselection can clear
     * the preselected row.
     */
    public void setPrePosition(int prePosition) {
        mPrePosition = prePosition;
    }

    public DesignerBean getCheckedItem() {


        List<DesignerBean> data = getData();
        for (DesignerBean bean : data) {
            if (bean.isChecked())
                return bean;
        }

        return null;
    }
}
