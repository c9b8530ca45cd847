/*
 * Binds one good row from two JSON strings. dataMsg gives inspection details: goodsType, remarks,
 * problem text, replenish count and media files. attributeMsg parses into a GoodsBean that gives
 * the picture, name, brand, spec, unit and price. Each part is skipped when its JSON parses to
 * null, while the count line is always set.
 */
package com.qy.material.ui.mainprocess.beihuo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class DHM4Adapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {

    /**
     * The remark block is shown for every type except 4.
     */
    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public DHM4Adapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.d_h_m4_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        HydroelectricMaterialSheetBean goodsBean = GsonUtil.parseJsonToBean(item.getDataMsg(), HydroelectricMaterialSheetBean.class);
        if (goodsBean != null) {
            helper.setGone(R.id.ll_remark, jumpType != 4);
            helper.setText(R.id.tv_title, item.getTitile());
            RecyclerView rv = helper.getView(R.id.rv);
            // goodsType 1 shows the qualified label and an "商品正常" remark. Any other value takes
            // the problem branch, and only 2 shows the unqualified label and the problem line. For
            // example, problemRemak "破损" with replenishNum 3 gives "商品异常问题描述：破损,补货3件".
            int state = goodsBean.getGoodsType();
            helper.setGone(R.id.tv_label_qualified, state == 1);
            helper.setGone(R.id.tv_label_unqualified, state == 2);
            helper.setGone(R.id.tv_problem, state == 2);
            if (state == 1) {
                helper.setText(R.id.tv_remark, "商品正常：" + goodsBean.getRemak());
            } else {
                helper.setText(R.id.tv_problem, "商品异常问题描述：" + goodsBean.getProblemRemak() + ",补货" + goodsBean.getReplenishNum() + "件");
                helper.setText(R.id.tv_remark, "描述说明：" + goodsBean.getRemak());
            }
            // Fills the grid from the remakFile string and hides it when that string is empty.
            RecyclerViewUtil.str2PhotoVideoList(mContext, rv, 6, goodsBean.getRemakFile());
            helper.setGone(R.id.rv, !TextUtils.isEmpty(goodsBean.getRemakFile()));
        }
        GoodsBean attributeMsg = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        if (attributeMsg != null) {
            // Without a thumbnail, a placeholder icon is shown and the spec text adds the unit.
            // For example, brand "A", spec "红" and unit "米" give "品牌：A  属性：红单位：米". With a
            // thumbnail, the image loads from its URL and the unit is left out of the spec.
            if (TextUtils.isEmpty(attributeMsg.getThumbnail())) {
                helper.setImageResource(R.id.iv_goods, R.drawable.icon_goods_none);
                if (!TextUtils.isEmpty(attributeMsg.getGoodsSpecName())) {
                    helper.setText(R.id.tv_spec, TextUtils.isEmpty(attributeMsg.getBrandName())
                            ? "  属性：" + attributeMsg.getGoodsSpecName()
                            : "品牌：" + attributeMsg.getBrandName() + "  属性：" + attributeMsg.getGoodsSpecName() + "单位：" + attributeMsg.getSkuUnits());
                } else {
                    helper.setText(R.id.tv_spec, TextUtils.isEmpty(attributeMsg.getBrandName()) ? "" : "品牌：" + attributeMsg.getBrandName() + "单位：" + attributeMsg.getSkuUnits());
                }
            } else {
                GlideUtil.showWithUrl(attributeMsg.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods));
                if (!TextUtils.isEmpty(attributeMsg.getGoodsSpecName())) {
                    helper.setText(R.id.tv_spec,
                            (TextUtils.isEmpty(attributeMsg.getBrandName()) ? "" : "品牌：" + attributeMsg.getBrandName()) + "  属性：" + attributeMsg.getGoodsSpecName());
                } else {
                    helper.setText(R.id.tv_spec, TextUtils.isEmpty(attributeMsg.getBrandName()) ? "" : "品牌：" + attributeMsg.getBrandName());
                }
            }
            // Price and unit are written together through Utils.setUnit.
            Utils.setUnit((TextView) helper.getView(R.id.tv_price), attributeMsg.getRetailPrice(), attributeMsg.getSkuUnits());
            helper.setText(R.id.tv_name, attributeMsg.getName());
        }
        // The count comes from the row item itself, so it shows even when both JSON parses fail.
        helper.setText(R.id.tv_count, "x" + item.getGoodsCount());
    }

}
