/*
 * Lists the goods of one category as checkable rows with a name and a thumbnail. Tapping anywhere
 * on the row flips the bean's checked flag, redraws that row, and reports the goods id with its
 * new state to the registered listener. OneKeyAddAdapter uses that report to keep the group check
 * and its unselected id list in step.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;

import java.util.List;

public class OneKeyAdd2Adapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public OnItemCheckListener itemCheckListener;
    private boolean isCheckedAllMode;

    public OneKeyAdd2Adapter(List<GoodsBean> data) {
        super(R.layout.one_click_add2_recy_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        GlideUtil.showWithUrl(item.getThumbnail(), ((ImageView) helper.getView(R.id.iv_pic)));


        // The lambda captures the bound bean directly, so the flip lands on the same object the
        // backing list holds and the redraw shows it.
        helper.getView(R.id.ll_all).setOnClickListener(v -> {
            item.setChecked(!item.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            if (null != itemCheckListener) {
                itemCheckListener.onCheckChange(item.getGoodsId(), item.isChecked());
            }
        });

    }

    public void setItemCheckListener(OnItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    public boolean isCheckedAllMode() {
        return isCheckedAllMode;
    }

    public void setCheckedAllMode(boolean checkedAllMode) {
        isCheckedAllMode = checkedAllMode;
    }

    public interface OnItemCheckListener {

        /**
         * @param goodsId 商品id
         * @param check   是否选中
         */
        void onCheckChange(String goodsId, boolean check);
    }

}
