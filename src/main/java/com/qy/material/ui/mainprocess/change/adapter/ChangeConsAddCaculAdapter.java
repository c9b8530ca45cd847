/*
 * Binds each calculation detail item to a row showing its project name, total price, quantity and
 * fee breakdown, with a label that marks whether a main or a secondary material is attached. The
 * item image comes from the main material thumbnail, then the secondary one, then a placeholder.
 * The "view material" text and the divider depend on the item and on its position in the list.
 */
package com.qy.material.ui.mainprocess.change.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ChangCaculBean;

import java.util.List;

/**
 * 施工变更  已有计算明细 item
 */
public class ChangeConsAddCaculAdapter extends BaseQuickAdapter<ChangCaculBean, BaseViewHolder> {


    public ChangeConsAddCaculAdapter(  List<ChangCaculBean> data) {
        super(R.layout.item_add_calcul,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangCaculBean item) {
        // The main material thumbnail loads here and is loaded again in the branch below; only the
        // secondary and placeholder cases differ later on.
        if (item.getProductAttr() != null) {
            GlideUtil.showWithUrl(item.getProductAttr().getThumbnail(), helper.getView(R.id.iv_goods));
        }

        // Each fee is shown as "¥" joined directly to the getter's value, with no formatting
        // applied.
        helper.setText(R.id.tv_name,item.getConsProjectTitle())
                .setText(R.id.tv_total_price,"¥"+item.getCalculateMoney())//价格
                .setText(R.id.tv1,item.getCalculateNum())
                .setText(R.id.tv2,"¥"+item.getMainPeopleFee())
                .setText(R.id.tv3,"¥"+item.getMainProductFee())//主材费用
                .setText(R.id.tv4,"¥"+item.getSecondProductFee())//辅材费用
                .setText(R.id.tv5,"¥"+item.getPeopleFee())//人工费
                .setText(R.id.tv6,"¥"+item.getLossFee())//损耗费
                .setText(R.id.tv_cons_name,item.getCalculateTitle())//计算项目名称
                .setGone(R.id.tv_material,true)
                .setGone(R.id.view_divider,helper.getLayoutPosition()!=getData().size()-1);

        // When both materials exist, the main one wins: its label and thumbnail are used and the
        // secondary one is ignored.
        if (item.getProductAttr() != null) {
            helper.setText(R.id.tv_type,"主");
            helper.setGone(R.id.tv_type,true);
            GlideUtil.showWithUrl(item.getProductAttr().getThumbnail(), helper.getView(R.id.iv_goods));
        }else if (item.getProductAttrSecond() != null){
            helper.setText(R.id.tv_type,"辅");
            helper.setGone(R.id.tv_type,true);
            GlideUtil.showWithUrl(item.getProductAttrSecond().getThumbnail(), helper.getView(R.id.iv_goods));
        }else {
            helper.setGone(R.id.tv_type,false);
            GlideUtil.showWithRes(R.drawable.icon_add_photo_video,helper.getView(R.id.iv_goods));
        }

        // This overrides the earlier setGone. With no material attached, setVisible(false) hides
        // the text but keeps its space, unlike gone.
        if (item.getProductAttr() != null || item.getProductAttrSecond() != null){
            helper.setText(R.id.tv_material,"查看材料");
            helper.setVisible(R.id.tv_material,true);
        }else {
            helper.setVisible(R.id.tv_material,false);
        }



    }
}
