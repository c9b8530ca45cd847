/*
 * Shows a mixed list of goods. Entries of item type 0 render as a card with thumbnail, name, price
 * with unit and an add-to-cart tap. Entries of type 1 render as a banner carousel built from the
 * entry's beanList. The constructor registers which layout each type uses, and convert branches on
 * the same two values. Other types leave the row untouched.
 */
package com.qy.material.ui.main.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageAdapter;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageHolder;
import com.qy.material.ui.main.shop.ShopGoodsAddCarActivity;
import com.qy.material.util.Utils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.List;

public class GuessUsedAdapter extends BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder> {

    public GuessUsedAdapter(List<GoodsBean> data) {
        super(data);
        addItemType(0, R.layout.item_guess_used);
        addItemType(1, R.layout.item_banner_155);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        if(item.getItemType()==0) {
            ImageView iv = helper.getView(R.id.iv_pic);
            GlideUtil.showWithUrl(item.getThumbnail(), iv);
            helper.setText(R.id.tv_good_name, item.getGoodsName());
            TextView label_price = helper.getView(R.id.tv_price);
            // Utils.setUnit fills the price view from the retail price and unit together, unlike
            // the plain formatted price used in the other adapters.
            Utils.setUnit(label_price, item.getRetailPrice(), item.getUnit());

            helper.getView(R.id.view_add_car).setOnClickListener(v -> {
                ShopGoodsAddCarActivity.startMe(mContext, item, 0);
            });
        }else  if(item.getItemType()==1) {//banner
            List<BannerBean> beanList = item.getBeanList();
            // The banner is configured only when the list has entries; an empty list leaves the
            // banner view as it was.
            if (beanList.size() > 0) {
                Banner banner = helper.getView(R.id.banner);
                // A new banner adapter is created on every bind, so the carousel shows the current
                // entry's list.
                banner.setAdapter(new BannerNiceImageAdapter<BannerBean>(beanList) {
                    @Override
                    public void onBindView(BannerNiceImageHolder holder, BannerBean data, int position, int size) {
                        GlideUtil.showWithUrl(data.getAdvertsImg(), holder.imageView);
                    }
                });
                // mContext must implement LifecycleOwner or this cast throws; the observer ties
                // the banner to that owner's lifecycle.
                banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
                banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                RoundLinesIndicator indicator = new RoundLinesIndicator(mContext);
                banner.setIndicator(indicator);
            }
        }
    }


}
