/*
 * Binds each recommended brand to a card with its logo, name, star level and praise rate, plus a
 * horizontal nested list of that brand's goods. Tapping a goods item opens its detail screen by
 * goods id, and tapping the brand area opens that supplier's shop. Two decoration views are marked
 * selected only on the first two rows.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GuessLikeBean;
import com.qy.material.ui.main.mine.goods.materialshop.ShopMainActivity;
import com.qy.material.ui.main.mine.goods.materialshop.SupplierGoodsDetailActivity;

import java.util.List;
import java.util.Objects;

public class GuessLikeAdapter extends BaseQuickAdapter<GuessLikeBean,BaseViewHolder> {
    public GuessLikeAdapter(List<GuessLikeBean> data) {
        super(R.layout.item_guess_like, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessLikeBean item) {
        GlideUtil.showWithUrl(item.getBrandImg(),(ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_brand_name,item.getBrandName());
        helper.setText(R.id.tv_star_level,item.getStarLevel());
        // The praise rate is shown as a bare number followed by a percent sign, so a rate of 98
        // shows as 98%.
        helper.setText(R.id.tv_feedback,"好评率 "+item.getPraiseRate()+"%");
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // always shows the goods list of the brand it is currently bound to.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        BrandItemAdapter brandItemAdapter = new BrandItemAdapter(item.getGoodsList());
        // getItem returns null for a position outside the data. requireNonNull then throws instead
        // of passing a null to getGoodsId.
        brandItemAdapter.setOnItemClickListener((adapter, view, position) -> SupplierGoodsDetailActivity.startMe(mContext,
                Objects.requireNonNull(brandItemAdapter.getItem(position)).getGoodsId()));
        recyclerView.setAdapter(brandItemAdapter);
        // Layout positions 0 and 1 are set selected and every other row is set not selected.
        // Setting the false case as well matters because recycled rows would otherwise keep the
        // top-row look.
        helper.getView(R.id.iv_bg).setSelected(helper.getLayoutPosition()<2);
        helper.getView(R.id.view_angle).setSelected(helper.getLayoutPosition()<2);
        // The lambda captures this bind's item, so a recycled row opens the shop of the brand it
        // now shows.
        helper.getView(R.id.rl_brand).setOnClickListener(v -> {
            ShopMainActivity.startMe(mContext,item.getSupplierId());
        });
    }
}
