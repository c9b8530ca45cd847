/*
 * Binds supplier rows with a logo, a highlighted name, a composite index and a rating, and keeps
 * at most one row checked through taps. prePosition remembers the last checked row so that a new
 * tap can uncheck it, and getCheckedItem scans the data for the checked bean.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialSupplierBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

import java.util.List;

public class SelectDecorationAdapter extends BaseKeyHighLightAdapter<MaterialSupplierBean, BaseViewHolder> {

    /**
     * Position of the row checked by the last tap, or -1 when no row is checked.
     */
    private int prePosition = -1;

    public SelectDecorationAdapter(List<MaterialSupplierBean> list) {
        super(R.layout.iten_materialsupplier, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialSupplierBean bean) {

        // 装修公司
        GlideUtil.showWithUrl(bean.getLogo(), (ImageView) holder.getView(R.id.iv_logo));
        setTextHighLight((TextView) holder.getView(R.id.tv_type), bean.getName());

        // An empty index becomes "0", so both the HTML label and the rating bar get a number; a
        // missing index shows 0 with a rating of 0.
        String index = TextUtils.isEmpty(bean.getCompositeIndex()) ? "0" : bean.getCompositeIndex();
        holder.setText(R.id.tv_name, Html.fromHtml("综合指数  <font color='#2E99A4'><strong>" + index + "</strong></font>"));
        holder.getView(R.id.view_sl).setSelected(bean.isChecked());
        ((AndRatingBar) holder.getView(R.id.rb)).setRating(Float.parseFloat(index));

        // A tap toggles this row, unchecks the previous row and records the new position. Tapping
        // row 2 gives prePosition 2; tapping row 5 then unchecks row 2 and gives 5; tapping row 5
        // again unchecks it and gives -1.
        holder.getView(R.id.ll_container).setOnClickListener(view -> {
            MaterialSupplierBean item = getData().get(holder.getLayoutPosition());
            item.setChecked(!item.isChecked());
            notifyItemChanged(holder.getLayoutPosition());

            if (prePosition != -1 && prePosition != holder.getLayoutPosition()) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }

            prePosition = item.isChecked() ? holder.getLayoutPosition() : -1;
        });
    }

    /**
     * Returns the first checked bean in list order, or null.
     */
    public MaterialSupplierBean getCheckedItem() {
        for (MaterialSupplierBean bean : getData()) {
            if (bean.isChecked()) {
                return bean;
            }
        }

        return null;
    }
}
