/*
 * Binds one goods row of the material sheet by parsing two JSON strings on the item separately.
 * dataMsg supplies the inspection result: goodsType, remarks, replenish count and attached media.
 * attributeMsg supplies the goods details: thumbnail, name, brand, spec, price and units. Each
 * block is filled only when its parse returns non-null, and the remark area's visibility also
 * depends on the jumpType set by the parent adapter.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian.adapter;

import android.text.TextUtils;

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

    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public DHM4Adapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.dhm4_recycler_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        helper.setText(R.id.tv_title, item.getTitile());

        // This is the setting for rows whose result fails to parse: the remark block shows only
        // for jumpType 6. A parsed result overrides it just below, showing the block for every
        // jumpType except 4 and 7.
        helper.setGone(R.id.ll_remark, jumpType == 6);
        HydroelectricMaterialSheetBean bean = GsonUtil.parseJsonToBean(item.getDataMsg(), HydroelectricMaterialSheetBean.class);
        if (bean != null) {
            helper.setGone(R.id.ll_remark, jumpType != 4 && jumpType != 7);

            RecyclerView recyclerView = helper.getView(R.id.rv);
            int goodsType = bean.getGoodsType();
            // The problem line is visible only for goodsType 2, yet any value other than 1 still
            // fills it with the problem text.
            helper.setGone(R.id.tv_problem, goodsType == 2);
            if (goodsType == 1) {
                helper.setText(R.id.tv_remark, "商品正常：" + bean.getRemak());
            } else {
                helper.setText(R.id.tv_problem, "商品异常问题描述：" + bean.getProblemRemak() + ",补货" + bean.getReplenishNum() + "件");
                helper.setText(R.id.tv_remark, "描述说明：" + bean.getRemak());
            }

            RecyclerViewUtil.str2PhotoVideoList(mContext, recyclerView, 6, bean.getRemakFile());

            // The media list is filled from remakFile first and is then hidden when that string is
            // empty.
            helper.setGone(R.id.rv, !TextUtils.isEmpty(bean.getRemakFile()));
        }

        GoodsBean goods = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        if (goods != null) {
            if (TextUtils.isEmpty(goods.getThumbnail())) {
                helper.setImageResource(R.id.iv_goods, R.drawable.icon_goods_none);
            } else {
                GlideUtil.showWithUrl(goods.getThumbnail(), helper.getView(R.id.iv_goods));
            }

            helper.setText(R.id.tv_name, goods.getName());
            // With an empty brand and spec "red", this yields two spaces, the attribute label and
            // "red"; with a brand, its label and name come first.
            helper.setText(R.id.tv_spec, (TextUtils.isEmpty(goods.getBrandName()) ? "" : ("品牌：" + goods.getBrandName())) + "  属性：" + goods.getGoodsSpecName());
            Utils.setUnit(helper.getView(R.id.tv_price), goods.getRetailPrice(), goods.getSkuUnits());
            // A count of 3 shows as "x3".
            helper.setText(R.id.tv_count, "x" + item.getGoodsCount());

        }


    }
}
