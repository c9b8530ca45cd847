/*
 * Shows one stage per CommonFormBean, using getType as a drawable resource id for the icon and
 * getTitle as the label, with isShowRequiredIcon marking the chosen stage.
 */
package com.qy.material.ui.main.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;

import java.util.List;

public class StageListAdapter extends BaseQuickAdapter<CommonFormBean, BaseViewHolder> {
    public StageListAdapter(List<CommonFormBean> data) {
        super(R.layout.item_stage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFormBean item) {
        ((ImageView) helper.getView(R.id.iv_menu)).setImageResource(item.getType());
        helper.setText(R.id.tv_menu,item.getTitle());
        // The same flag selects the label and toggles the check view; setVisible hides with
        // INVISIBLE, so the row keeps its layout whether or not it is checked.
        helper.getView(R.id.tv_menu).setSelected(item.isShowRequiredIcon());
        helper.setVisible(R.id.view_checked, item.isShowRequiredIcon());
    }
}
