/*
 * Shows a multi-type list that mixes shop cards (type 0) and banner rows (type 1). A shop card
 * shows images, a highlighted name, the address, a score and a super label. Tapping the card
 * navigates according to the state field: 0 opens the shop main screen, and any other value opens
 * company detail. A banner row gets a new image adapter on each bind, and that adapter is tied to
 * the hosting context's lifecycle. getStar maps a score string onto a 0–5 range by fixed
 * thresholds.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.ShopBean;
import com.qy.material.ui.common.BaseKeyHighLightMultiAdapter;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageAdapter;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageHolder;
import com.qy.material.ui.main.mine.goods.materialshop.ShopMainActivity;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.List;

public class ShopListAdapter extends BaseKeyHighLightMultiAdapter<ShopBean, BaseViewHolder> {

    /**
     * Selects the tap target for shop cards. The default of 0 opens the shop main screen, and any
     * other value opens company detail using the decoration id.
     */
    private int state = 0;

    public ShopListAdapter(List<ShopBean> data) {
        super(data);
        // These type ids must match the values ShopBean.getItemType returns. convert branches on
        // the same 0 and 1.
        addItemType(0, R.layout.item_shop);
        addItemType(1, R.layout.item_banner);
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean item) {

        if (item.getItemType() == 0) {
            GlideUtil.showWithUrl(item.getCoverImg(), holder.getView(R.id.iv_pic));
            GlideUtil.showWithUrl(item.getLogo(), holder.getView(R.id.iv_user_head));
            setTextHighLight(holder.getView(R.id.tv_name), item.getName());
            holder.setText(R.id.tv_address, item.getAddress());
            // An empty composite index shows "0分". Otherwise the raw string gets the same suffix,
            // so "87" shows "87分".
            holder.setText(R.id.tv_score,
                    TextUtils.isEmpty(item.getCompositeIndex()) ? "0分" : item.getCompositeIndex() + "分");
            // The super label shows only for super shops. The rating bar below takes the same
            // index parsed as a float, or 0 when empty or non-numeric.
            holder.setGone(R.id.iv_label_super, item.isSuper());
            ((AndRatingBar) holder.getView(R.id.rb_score)).setRating(Utils.string2Float(item.getCompositeIndex()));
            holder.getView(R.id.rl_container).setOnClickListener(v -> {
                if (state == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getSupplierId());
                    bundle.putBoolean("isSuperStore", item.isSuper());
                    ShopMainActivity.startMe(mContext, bundle);
                } else {
                    UiHelper.toCompanyDetail(mContext, item.getDecorationId(), "3", "COST_EFFECTIVE", "find");
                }
            });


        } else if (item.getItemType() == 1) {
            List<BannerBean> bannerBeans = item.getBeanList();
            // When the banner list is empty, nothing is bound and the banner view keeps whatever
            // it showed before.
            if (bannerBeans.size() > 0) {
                Banner banner = holder.getView(R.id.banner);
                final BannerNiceImageAdapter bannerNiceImageAdapter = new BannerNiceImageAdapter<BannerBean>(bannerBeans) {
                    @Override
                    public void onBindView(BannerNiceImageHolder holder, BannerBean data, int position, int size) {
                        GlideUtil.showWithUrl(data.getAdvertsImg(), holder.imageView);
                    }
                };

                banner.setAdapter(bannerNiceImageAdapter);
                // The context is cast to LifecycleOwner, so the adapter must be hosted by a
                // context that implements it, or this line throws ClassCastException.
                banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
                banner.setIndicatorGravity(1);
                banner.setIndicator(new RoundLinesIndicator(mContext));

            }
        }
    }

    /**
     * An empty or unparseable string returns 0. A score above 100 returns 5, and a score of zero
     * or less returns 0. Anything else is divided by 100, so "80" gives 0.8 and "100" gives 1.
     */
    private float getStar(String star) {

        if (TextUtils.isEmpty(star)) {
            return 0;
        }

        float score = 0;
        try {
            score = Float.parseFloat(star);
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
            return 0;
        }
        if (score > 100) {
            return 5;
        } else if (score <= 0) {
            return 0;
        }
        return score / 100;
    }
}
