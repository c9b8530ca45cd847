/*
 * Lists production items as selectable rows showing thumbnail, designer avatar, title, designer
 * and department, plus a badge chosen by package type. Tapping a row flips the item's checked flag
 * in the adapter's data, redraws that row and calls OnCheckedNumChangedListener. setNewData calls
 * the same listener, so after either change the listener can recount through getCheckedItem.
 */
package com.qy.material.ui.main.publish;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProductionBean;
import com.qy.material.ui.main.mine.pacmanage.GoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectProductionAdapter extends BaseQuickAdapter<ProductionBean, BaseViewHolder> {

    /**
     * Optional; while it is null, check changes and data replacement are reported to no one.
     */
    private GoodsListAdapter.OnCheckedNumChangedListener mOnCheckedNumChangedListener;

    public SelectProductionAdapter(List<ProductionBean> list) {
        super(R.layout.item_production_select, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
        GlideUtil.showWithUrl(item.getDesignerPhoto(), helper.getView(R.id.iv_user_head));
        // setGone shows the real-case marker only when packageType is 4 and hides it otherwise.
        helper.setGone(R.id.iv_real_case, item.getPackageType() == 4);

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_room_info, item.getDesignerName() + " | " + item.getDepartmentName());

        View viewType = helper.getView(R.id.view_type);
        // Package types 7, 5 and 3 each get their own badge drawable; any other value hides the
        // badge so a recycled row keeps no stale icon.
        if (item.getPackageType() == 7) {
            viewType.setVisibility(View.VISIBLE);
            viewType.setBackgroundResource(R.drawable.icon_3d);
        } else if (item.getPackageType() == 5) {
            viewType.setVisibility(View.VISIBLE);
            viewType.setBackgroundResource(R.drawable.icon_model_project);
        } else if (item.getPackageType() == 3) {
            viewType.setVisibility(View.VISIBLE);
            viewType.setBackgroundResource(R.drawable.icon_design);
        } else {
            viewType.setVisibility(View.GONE);
        }

        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            // The bean is looked up by layout position at click time rather than taken from item,
            // so it matches what this recycled holder shows now.
            ProductionBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            if (mOnCheckedNumChangedListener != null) {
                mOnCheckedNumChangedListener.onChanged();
            }
        });
    }

    /**
     * Builds a new list of the checked beans in data order; it is empty when nothing is checked.
     */
    public List<ProductionBean> getCheckedItem() {
        List<ProductionBean> list = new ArrayList<>();
        for (ProductionBean bean : getData()) {
            if (bean.isChecked()) {
                list.add(bean);
            }
        }
        return list;
    }

    public void setOnCheckedNumChangedListener(GoodsListAdapter.OnCheckedNumChangedListener onCheckedNumChangedListener) {
        this.mOnCheckedNumChangedListener = onCheckedNumChangedListener;
    }

    @Override
    public void setNewData(List<ProductionBean> data) {
        super.setNewData(data);
        if (mOnCheckedNumChangedListener != null) {
            mOnCheckedNumChangedListener.onChanged();
        }
    }
}
