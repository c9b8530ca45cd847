/*
 * Binds the top level of a nested materials sheet: each row shows its title plus an inner list,
 * filled by HydroelectricMaterialsFourAdapter when the row has goods, or else by
 * HydroelectricMaterialsTwoAdapter over its next level. The show-view flag and jump type set here
 * are copied into each inner adapter at bind time. Check changes from the inner lists are
 * forwarded to this adapter's listener. Only the next-level branch makes the title a collapse
 * toggle.
 */
package com.qy.material.ui.mainprocess.beihuo.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.Utils;

import java.util.List;

public class HydroelectricMaterialsAdapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {
    /**
     * Read only inside convert, so changing it after rows are bound affects only rows bound
     * afterwards.
     */
    private boolean isShowView = false;
    private OnItemCheckListener mOnItemCheckListener;

    public HydroelectricMaterialsAdapter(List<HydroelectricMaterialSheetBean> datas) {
        super(R.layout.hydroelectric_materials_recycler_item, datas);
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }

    /**
     * Passed unchanged to the inner adapters, which use the values 4, 5 and 6 to decide what extra
     * remark views they show.
     */
    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        helper.setText(R.id.tv_name, item.getTitile());
        MyTextView tv = helper.getView(R.id.tv_name);
        RecyclerView rv = helper.getView(R.id.rv);
        // Each bind installs a fresh layout manager and a fresh inner adapter, so inner list state
        // does not survive a rebind of this row.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        if (!Utils.isEmptyList(item.getGoodsList())){
            HydroelectricMaterialsFourAdapter hydroelectricMaterialsOneAdapter = new HydroelectricMaterialsFourAdapter(item.getGoodsList());
            hydroelectricMaterialsOneAdapter.setShowView(isShowView);
            hydroelectricMaterialsOneAdapter.setJumpType(jumpType);
            rv.setAdapter(hydroelectricMaterialsOneAdapter);
            // The position passed on is the row's index inside the inner list, not this adapter's
            // position.
            hydroelectricMaterialsOneAdapter.setOnItemCheckListener((position, checked) -> {
                if (mOnItemCheckListener != null)
                    mOnItemCheckListener.onCheckChange(position, checked);
            });
        }else {
            HydroelectricMaterialsTwoAdapter hydroelectricMaterialsOneAdapter = new HydroelectricMaterialsTwoAdapter(item.getNextList());
            hydroelectricMaterialsOneAdapter.setShowView(isShowView);
            hydroelectricMaterialsOneAdapter.setJumpType(jumpType);
            rv.setAdapter(hydroelectricMaterialsOneAdapter);
            hydroelectricMaterialsOneAdapter.setOnItemCheckListener((position, checked) -> {
                if (mOnItemCheckListener != null)
                    mOnItemCheckListener.onCheckChange(position, checked);
            });
            // In this branch the goods list is already empty, so this returns only when the next
            // list is empty too, leaving the title without the arrow or click toggle.
            if (Utils.isEmptyList(item.getNextList()) && Utils.isEmptyList(item.getGoodsList()))
                return;
            // In BaseQuickAdapter's holder, setGone(id, true) makes the view visible, so the row
            // starts expanded with the title selected. Selected means expanded from here on.
            tv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_tow_point), null, mContext.getResources().getDrawable(R.drawable.selector_ic_down_black), null);
            tv.setSelected(true);
            helper.setGone(R.id.rv, true);
            // Each tap flips the selection and keeps the inner list's visibility equal to it:
            // selected shows it, unselected hides it.
            helper.getView(R.id.tv_name).setOnClickListener(v -> {
                tv.setSelected(!tv.isSelected());
                helper.setGone(R.id.rv, tv.isSelected());
            });
        }

    }
    public void setOnItemCheckListener(OnItemCheckListener h) {
        this.mOnItemCheckListener = h;
    }
}
