/*
 * Fills one grid cell per MineMenuListBean, using getPic as a drawable resource id for the icon
 * and getName for the label; MineAdapter creates one of these for each menu section.
 */
package com.qy.material.ui.main.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MineMenuListBean;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<MineMenuListBean, BaseViewHolder> {
    public MineMenuAdapter(List<MineMenuListBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenuListBean item) {
        ((ImageView) helper.getView(R.id.iv_menu)).setImageResource(item.getPic());
        helper.setText(R.id.tv_menu, item.getName());
    }
}
