/*
 * Renders a mixed list of goods cards (type 0) and banner rows (type 1), passing each goods name
 * through the parent's highlight helper. Tapping a card requests the goods detail from one of two
 * endpoints chosen by mFromType. Depending on the response it then opens either an invalid-goods
 * page or the supplier goods detail page. setFromType and setShowLabel only store fields read at
 * bind and tap time, so they should be set before the list is shown or a card is tapped.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.ui.common.BaseKeyHighLightMultiAdapter;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageAdapter;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageHolder;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsInvalidActivity;
import com.qy.material.ui.main.mine.goods.materialshop.SupplierGoodsDetailActivity;
import com.qy.material.util.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.List;

public class GoodsListAdapter extends BaseKeyHighLightMultiAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Null unless setFromType is called; any value other than "COST_EFFECTIVE", null included,
     * selects goodsMaterialDetail.
     */
    private String mFromType;
    private boolean isShowLabel = true;

    public GoodsListAdapter(@Nullable List<GoodsBean> data) {
        super(data);
        // Each GoodsBean's getItemType picks the layout: 0 for item_goods, 1 for item_banner.
        // Items of any other type get no layout here and neither branch of convert binds them.
        addItemType(0, R.layout.item_goods);
        addItemType(1, R.layout.item_banner);
    }

    public void setShowLabel(boolean showLabel) {
        isShowLabel = showLabel;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        if (item.getItemType() == 0) {
            ImageView ivPic = helper.getView(R.id.iv_pic);
            GlideUtil.showWithUrl(item.getThumbnail(), ivPic);
            // When isShowLabel is true the label container is visible, otherwise gone; the three
            // label views below follow the bean's burst, hot and new flags the same way.
            helper.setGone(R.id.fl,isShowLabel);
            TextView tvName = helper.getView(R.id.tv_name);
            setTextHighLight(tvName, item.getGoodsName());
            helper.setGone(R.id.tv_label1, item.isBurst());
            helper.setGone(R.id.tv_label2, item.isHot());
            helper.setGone(R.id.tv_label3, item.isNewProduct());
            TextView tvPrice = helper.getView(R.id.tv_price);
            Utils.setUnit(tvPrice, item.getGoodsPrice(), item.getUnit());
            // The lambda captures the bound item, so a tap queries the goods id of the card that
            // was shown.
            helper.getView(R.id.ll_container).setOnClickListener(v -> {
                isJump(item.getGoodsId());
            });
        } else if (item.getItemType() == 1) {
            List<BannerBean> beanList = item.getBeanList();
            // An empty banner list leaves the banner view untouched.
            if (beanList.size() > 0) {
                Banner banner = helper.getView(R.id.banner);
                banner.setAdapter(new BannerNiceImageAdapter<BannerBean>(beanList) {
                    @Override
                    public void onBindView(BannerNiceImageHolder holder, BannerBean data, int position, int size) {
                        GlideUtil.showWithUrl(data.getAdvertsImg(), holder.imageView);
                    }

                });
                // The cast needs the adapter's context to be a LifecycleOwner, such as an
                // AppCompatActivity; any other context throws ClassCastException here.
                banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
                // 1: 居中
                banner.setIndicatorGravity(1);
                banner.setIndicator(new RoundLinesIndicator(mContext));
            }
        }
    }

    /**
     * Sends the detail request for the tapped goods and navigates only after a result arrives.
     */
    private void isJump(String goodsId) {
        ("COST_EFFECTIVE".equals(mFromType)
                ? ApiUtil.getApi().goodsDiscoverDetail(goodsId)
                : ApiUtil.getApi().goodsMaterialDetail(goodsId))
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<GoodsDetailBean>(mContext, true) {
                    @Override
                    public void receiveResult(GoodsDetailBean bean) {
                        // The bundle always carries fromType; only the detail path adds the goods
                        // id and the fixed "buildCooperation" action, so the invalid-goods page
                        // receives no id.
                        Bundle bundle = new Bundle();
                        bundle.putString("fromType", mFromType);
                        // 2 表示商品已失效
                        if (bean.isCollection() == 2) {
                            GoodsInvalidActivity.startMe(GoodsListAdapter.this.mContext, bundle);
                        } else {
                            bundle.putString("id", goodsId);
                            bundle.putString("action", "buildCooperation");
                            SupplierGoodsDetailActivity.startMe(GoodsListAdapter.this.mContext, bundle);
                        }
                    }
                });
    }

    public void setFromType(String fromType) {
        mFromType = fromType;
    }
}
