/*
 * Binds supplier beans into a selectable row showing logo, name, a composite-index label and a
 * star rating from the same index. Tapping a row toggles its checked flag. Checking goes through
 * setSingleSelectItem, which rewrites every bean's flag by supplier id and refreshes the whole
 * list, while unchecking refreshes only that row. getCheckedItem returns the first checked bean,
 * or null when none is checked.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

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

public class MaterialSupplierAdapter extends BaseKeyHighLightAdapter<MaterialSupplierBean, BaseViewHolder> {

    public MaterialSupplierAdapter(List<MaterialSupplierBean> datas) {
        super(R.layout.iten_materialsupplier, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialSupplierBean item) {
        GlideUtil.showWithUrl(item.getLogo(), (ImageView) helper.getView(R.id.iv_logo));
        // The name goes through the base class's setTextHighLight rather than a plain setText.
        setTextHighLight(((TextView) helper.getView(R.id.tv_type)), item.getName());
        // An empty or null index is shown and rated as "0"; any other value must parse as a float,
        // or the rating line below throws NumberFormatException.
        String compositeIndex = TextUtils.isEmpty(item.getCompositeIndex()) ? "0" : item.getCompositeIndex();
        helper.setText(R.id.tv_name, Html.fromHtml("综合指数" + "  <font color='#2E99A4'>" + "<strong>" + compositeIndex + "</strong></font>"));
        helper.getView(R.id.view_sl).setSelected(item.isChecked());
        ((AndRatingBar) helper.getView(R.id.rb)).setRating(Float.parseFloat(compositeIndex));
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            // The bean is looked up by the holder's layout position at click time, not taken from
            // the item captured when the row was bound.
            MaterialSupplierBean material = getData().get(helper.getLayoutPosition());
            material.setChecked(!material.isChecked());
            if (material.isChecked()) {
                setSingleSelectItem(material);
            } else {
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
    }

    public MaterialSupplierBean getCheckedItem() {
        for (MaterialSupplierBean item : getData()) {
            if (item.isChecked()) return item;
        }
        return null;
    }

    /**
     * Matching is by supplier id, not by object, so beans that share an id are checked together;
     * two null ids also count as equal under TextUtils.equals.
     */
    public void setSingleSelectItem(MaterialSupplierBean bean) {
        for (MaterialSupplierBean item : getData()) {
            item.setChecked(TextUtils.equals(bean.getSupplierId(), item.getSupplierId()));
        }
        notifyDataSetChanged();
    }

}
