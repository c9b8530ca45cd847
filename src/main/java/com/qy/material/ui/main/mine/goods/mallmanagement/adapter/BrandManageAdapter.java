/*
 * Binds brand rows with a logo, a name, delete and edit buttons and a check mark, and decides what
 * a tap on a row does. The tap branches on mType, showChecked and isChoose, which are read at tap
 * time. A tap either toggles the row's check, posts the brand on the RxBus, or opens
 * MallListIndexActivity for that brand in mode 1. Checked state lives on each BrandBean, and the
 * adapter reports changes to an OnCheckChangedListener so the host can recount through
 * getCheckedList.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BrandBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.ui.common.BaseSwipeAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.MallListIndexActivity;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandManageAdapter extends BaseSwipeAdapter<BrandBean, BaseViewHolder> {
    private OnCheckChangedListener mOnCheckChangedListener;
    private boolean isChoose;
    private boolean showChecked;
    private int mType;//0:管理 1：查看选择;

    public BrandManageAdapter(List<BrandBean> data) {
        super(R.layout.item_brand_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        // Dragging is locked in type 1 and whenever check marks show. It is set before
        // super.convert, so any use there already reflects this row's mType and showChecked.
        isLockDrag = mType == 1 || showChecked;
        super.convert(helper, item);
        GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.ib_delete, R.id.ib_edit);

        View view_checked = helper.getView(R.id.view_checked);
        view_checked.setSelected(item.isChecked());
        // The check mark is shown only in check mode, but its selected state mirrors the bean
        // either way.
        view_checked.setVisibility(!showChecked ? View.GONE : View.VISIBLE);

        helper.getView(R.id.ll_content).setOnClickListener(v -> {
            // In type 1 a tap never toggles the check, even when showChecked is true.
            if (mType == 1) {
                if (isChoose) {
                    RxBusUtil.postEvent(item);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("brandId", item.getBrandId());
                    bundle.putString("brandName", item.getName());
                    bundle.putInt("mode", 1);
                    MallListIndexActivity.startMe(mContext, bundle);
                }
            } else {
                if (showChecked) {
                    item.setChecked(!item.isChecked());
                    // The row is redrawn so the check mark follows the toggled bean. The listener
                    // then gets the row position and an empty string.
                    notifyItemChanged(helper.getLayoutPosition());
                    if (mOnCheckChangedListener != null) {
                        mOnCheckChangedListener.onCheckChanged(helper.getLayoutPosition(), "");
                    }
                } else {
                    if (isChoose) {
                        RxBusUtil.postEvent(item);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("brandId", item.getBrandId());
                        bundle.putString("brandName", item.getName());
                        bundle.putInt("mode", 1);
                        MallListIndexActivity.startMe(mContext, bundle);
                    }
                }
            }

        });
    }

    public void setOnCheckChangedListener(OnCheckChangedListener mOnCheckChangedListener) {
        this.mOnCheckChangedListener = mOnCheckChangedListener;
    }

    /**
     * 设置是否可选择
     */
    public void setChoose(boolean isChoose) {
        // Only stored; the click handler reads it at tap time, so no rebind is needed.
        this.isChoose = isChoose;
    }

    public void setType(int type) {
        // Taps see the new type at once, but the drag lock only changes on each row's next bind.
        mType = type;
    }

    public BrandManageAdapter setShowChecked(boolean showChecked) {
        this.showChecked = showChecked;
        // Full refresh, because every row's check mark visibility and drag lock depend on this
        // flag.
        notifyDataSetChanged();
        return this;
    }

    /**
     * 全选 不全选
     *
     * @param selectAll true : 全选
     */
    public void setSelectAll(boolean selectAll) {
        for (BrandBean v : getData()) v.setChecked(selectAll);
        // Position 0 here is not a row index; it only signals that the checked set changed.
        if (mOnCheckChangedListener != null) mOnCheckChangedListener.onCheckChanged(0, "");
        notifyDataSetChanged();
    }

    /**
     * 获取选中的对象
     */
    public List<BrandBean> getCheckedList() {
        List<BrandBean> tempData = new ArrayList<>();
        // The result is a new list in data order, and it is empty when nothing is checked.
        for (BrandBean v : getData()) if (v.isChecked()) tempData.add(v);
        return tempData;
    }

    @Override
    public void setNewData(List<BrandBean> data) {
        super.setNewData(data);
        // Called after the new data is set, so the listener recounts against the replaced list.
        if (mOnCheckChangedListener != null) mOnCheckChangedListener.onCheckChanged(0, "");
    }
}
