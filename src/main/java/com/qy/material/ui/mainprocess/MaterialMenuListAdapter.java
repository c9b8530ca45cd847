/*
 * Draws one category cell in the popup grid, with an image loaded by URL, a name, a selected state
 * and an unread dot. Highlighting follows selectPos, which MainProcessMaterialAdapter sets from
 * its checkedPos before the grid is shown.
 */
package com.qy.material.ui.mainprocess;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.MainProcessMaterialBean;

import java.util.List;

public class MaterialMenuListAdapter extends BaseQuickAdapter<MainProcessMaterialBean.CateListBean,
        BaseViewHolder> {

    /**
     * -1 matches no cell, so nothing is highlighted until setCheckedPosition is called.
     */
    private int selectPos = -1;

    public MaterialMenuListAdapter(List<MainProcessMaterialBean.CateListBean> data) {
        super(R.layout.item_main_process_material_node_menu, data);
    }

    public void setCheckedPosition(int p) {
        selectPos = p;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MainProcessMaterialBean.CateListBean item) {
        GlideUtil.showWithUrl(item.getImg(), helper.getView(R.id.iv_type));
        MyTextView textView = helper.getView(R.id.tv_node_type);
        textView.setSelected(selectPos == helper.getLayoutPosition());
        textView.setText(item.getName());

        helper.setGone(R.id.view_unread, item.isRed());
    }
}
