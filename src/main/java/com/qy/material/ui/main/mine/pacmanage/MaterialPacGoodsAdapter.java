/*
 * Binds each goods item of a package to a grid cell showing its thumbnail, name, spec, retail
 * price and quantity, and opens the goods detail page on tap.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.UiHelper;

import java.util.List;

public class MaterialPacGoodsAdapter extends BaseQuickAdapter<PackageDetailBean.GoodsListBean, BaseViewHolder> {

    /**
     * 0 (the default) hides the quantity; any other value, such as the 1 set for material bags,
     * shows it as "x N".
     */
    private int type;

    public MaterialPacGoodsAdapter(List<PackageDetailBean.GoodsListBean> data) {
        super(R.layout.item_material_pac_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageDetailBean.GoodsListBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_options, item.getGoodsSpecName())
                .setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getRetailPrice()))
                .setGone(R.id.tv_count, type == 0)
                .setText(R.id.tv_count, "x " + item.getGoodsNum());
        // The whole cell is the click target, and navigation uses the item's dgoodsId rather than
        // its list position.
        helper.getView(R.id.ll_container).setOnClickListener(v -> UiHelper.toGoodsDetail(mContext, item.getDgoodsId()));
    }

    public void setType(int type) {
        this.type = type;
    }
}
