/*
 * Draws one category tab in a horizontal strip, with its name, a selected state and an unread dot.
 * Selection comes only from selectPos, compared with each row's layout position. The item's own
 * checked flag is not read here.
 */
package com.qy.material.ui.mainprocess;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.MainProcessMaterialBean;

import java.util.List;

public class MainProcessMaterialTypeAdapter extends BaseQuickAdapter<MainProcessMaterialBean
        .CateListBean, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is highlighted until setCheckedPosition is called.
     */
    private int selectPos = -1;
    private int prePosition;


    public MainProcessMaterialTypeAdapter(List<MainProcessMaterialBean.CateListBean> data) {
        super(R.layout.item_main_process_material_node, data);
    }

    /**
     * Rebinds every tab so the old highlight is cleared and the new one is drawn.
     */
    public void setCheckedPosition(int p) {
        selectPos = p;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MainProcessMaterialBean.CateListBean item) {

        MyTextView textView = helper.getView(R.id.tv_node_type);
        textView.setSelected(selectPos == helper.getLayoutPosition());
        textView.setText(item.getName());

        // The unread dot is visible when isRed is true and gone otherwise.
        helper.setGone(R.id.view_unread, item.isRed());
    }

    public int getPrePosition() {
        return prePosition;
    }

}
