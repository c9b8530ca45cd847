/*
 * Binds material recycle receipt rows as a single-select list. Each row shows name, receipt id,
 * time, receiver name and photo, a total line and a check icon drawn from the bean's checked flag.
 * Clicking the icon only reports the row's mateId to the listener; the checked flags change when
 * setSelect is called with an id, which checks matching rows, unchecks others, stores the matched
 * id for getSelectId and redraws the whole list.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.AddMaterialsRecycleBean;
import com.qy.material.util.Utils;

import java.util.List;

/**
 * 物料回收
 */
public class SelectMaterialsRecycleGoodsAdapter extends BaseQuickAdapter<AddMaterialsRecycleBean, BaseViewHolder> {

    private OnCheckedNumChangedListener mOnCheckedNumChangedListener;
    /**
     * Holds the id last matched by setSelect; it is null before any match and keeps its value when
     * a later call matches no row.
     */
    String selectId;

    public SelectMaterialsRecycleGoodsAdapter(List<AddMaterialsRecycleBean> data) {
        super(R.layout.item_select_material_recycle_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMaterialsRecycleBean item) {
        helper.setText(R.id.tv_title, item.getMateName());
        helper.setText(R.id.tv_sub1, "领取单号：" + item.getMateId());
        helper.setText(R.id.tv_sub2, "领取时间：" + item.getGetTime());
        helper.setText(R.id.tv_user_name, item.getGetUserName());
        // Both numbers are formatted by Utils.formatBigNum and embedded as bold colored HTML,
        // which Html.fromHtml converts into styled text.
        helper.setText(R.id.tv_total, Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalPrice()) + "</strong></font> 元"));
        GlideUtil.showWithUrl(item.getGetUserPhoto(), (ImageView) helper.getView(R.id.iv_user_photo));

        ImageView viewChecked = helper.getView(R.id.view_checked);
        // Chosen from the bean on each bind, because row views are reused between items.
        if (item.isChecked()) {
            GlideUtil.showWithRes(R.drawable.icon_checked, viewChecked);
        } else {
            GlideUtil.showWithRes(R.drawable.icon_un_checked, viewChecked);
        }
        // Reports the id of the item bound here without touching any checked flag.
        viewChecked.setOnClickListener(v -> {
            if (mOnCheckedNumChangedListener != null) {
                mOnCheckedNumChangedListener.onChanged(item.getMateId());
            }
        });
    }


    public void setSelect(String mateId) {
        for (AddMaterialsRecycleBean itemBean : getData()) {
            // TextUtils.equals counts two nulls as equal, so a null argument checks rows that have
            // a null mateId.
            if (TextUtils.equals(mateId, itemBean.getMateId())) {
                itemBean.setChecked(true);
                selectId = itemBean.getMateId();
            } else {
                itemBean.setChecked(false);
            }
        }
        // Every row is rebound since checks may have moved between any two rows.
        notifyDataSetChanged();
    }

    public String getSelectId() {
        return selectId;
    }

    public void setOnCheckedNumChangedListener(OnCheckedNumChangedListener onCheckedNumChangedListener) {
        mOnCheckedNumChangedListener = onCheckedNumChangedListener;
    }

    public interface OnCheckedNumChangedListener {
        void onChanged(String mateId);
    }
}
