/*
 * A LinearLayout that inflates a shared goods row layout and fills it from a GoodsBean, either
 * given directly or parsed from a JSON string with GsonUtil. The short setGoods overloads funnel
 * into the four-argument String version and then the GoodsBean version, with hasCount and
 * isShowSinglePrice defaulting to true. setGoodsConflict and setConfirmGoods are separate fillers
 * with their own handling of price, count and tags. Most setters return this for chaining, and
 * setPriceDes reads mPrice, so it has effect only after setGoods or setGoodsConflict has stored a
 * price.
 */
package com.qy.material.widget;

import com.qy.rice_mall.widget.NiceImageView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

/**
 * Child views are looked up once in the constructor and reused by every filler, so a later call
 * changes only the views that filler touches and leaves the rest as before.
 */
public class GoodsHolder extends LinearLayout {

    NiceImageView mIvGoods;
    MyTextView mTvName;
    ShapeTextView mTvLabel;
    MyTextView mTvSpec;
    MyTextView mTvPrice;
    TextView mTvCount, mTvCountType;
    TagFlowLayout mTflRoom;
    View mViewPlaceholder;
    /**
     * Retail price saved by the last setGoods or setGoodsConflict call; setPriceDes checks it for
     * emptiness.
     */
    private String mPrice;
    TextView mTvLabelCenter;
    LinearLayout mLlRoot;
    TextView mTvPriceDes;
    LinearLayout mLlPrice;

    public GoodsHolder(Context context) {
        this(context, null);
    }

    public GoodsHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root makes the layout's children children of this view, which is
        // what lets the findViewById calls below resolve.
        LayoutInflater.from(context).inflate(R.layout.layout_common_material, this);
        mIvGoods = findViewById(R.id.iv_goods);
        mTvName = findViewById(R.id.tv_name);
        mTvLabel = findViewById(R.id.tv_label);
        mTvSpec = findViewById(R.id.tv_spec);
        mTvPrice = findViewById(R.id.tv_price);
        mTvCount = findViewById(R.id.tv_count);
        mTvCountType = findViewById(R.id.tv_count_type);
        mTflRoom = findViewById(R.id.tfl_room);
        mViewPlaceholder = findViewById(R.id.view_placeholder);
        mTvLabelCenter = findViewById(R.id.tv_label_center);
        mLlRoot = findViewById(R.id.ll_root);
        mTvPriceDes = findViewById(R.id.tv_price_des);
        mLlPrice = findViewById(R.id.ll_price);
    }

    public GoodsHolder setGoods(String goodsInfo, String skuAttr) {
        return setGoods(goodsInfo, skuAttr, true);
    }

    public GoodsHolder setGoods(String goodsInfo, String skuAttr, boolean hasCount) {
        return setGoods(goodsInfo, skuAttr, hasCount, true);
    }

    /**
     * A null bean is replaced by an empty GoodsBean so the getters below have an object to run on;
     * the row then shows that bean's defaults.
     */
    public GoodsHolder setGoods(GoodsBean goodsBean, String skuAttr, boolean hasCount, boolean isShowSinglePrice) {
        if (goodsBean == null) {
            goodsBean = new GoodsBean();
        }

        GlideUtil.showWithUrl(goodsBean.getThumbnail(), mIvGoods);
        mTvName.setText(goodsBean.getName());
        UiHelper.setBrandAndSpec(mTvSpec, goodsBean.getBrandName(), goodsBean.getGoodsSpecName());
        // The price container hides only when both the unit price and the count are hidden. For
        // example, with isShowSinglePrice false and hasCount true, the container stays visible and
        // only mTvPrice is hidden.
        if (!isShowSinglePrice && !hasCount) {
            mLlPrice.setVisibility(View.GONE);
        } else {
            mLlPrice.setVisibility(View.VISIBLE);
        }
        if (isShowSinglePrice) {
            mTvPrice.setVisibility(View.VISIBLE);
            Utils.setUnit(mTvPrice, goodsBean.getRetailPrice(), goodsBean.getSkuUnits());
        } else {
            mTvPrice.setVisibility(View.GONE);
        }
        mPrice = goodsBean.getRetailPrice();
        if (hasCount) {
            // Writes an "x" and a space before the count, while setCount below writes "x" directly
            // before the number.
            mTvCount.setText("x " + String.valueOf(goodsBean.getCount()));
            mTvCount.setVisibility(View.VISIBLE);
        } else {
            mTvCount.setVisibility(View.GONE);
        }
        // With a null or empty skuAttr the tag row is hidden and its adapter left unchanged;
        // otherwise each entry of Utils.str2List(skuAttr) becomes a view_tag_text4 tag.
        if (TextUtils.isEmpty(skuAttr)) {
            mTflRoom.setVisibility(GONE);
        } else {
            mTflRoom.setVisibility(VISIBLE);
            mTflRoom.setAdapter(new TagAdapter<String>(Utils.str2List(skuAttr)) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(GoodsHolder.this.getContext())
                            .inflate(R.layout.view_tag_text4, parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
        return this;
    }

    public GoodsHolder setGoods(String goodsInfo, String skuAttr, boolean hasCount, boolean isShowSinglePrice) {
        // If parsing yields null, the GoodsBean overload substitutes an empty bean.
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(goodsInfo, GoodsBean.class);

        return setGoods(goodsBean, skuAttr, hasCount, isShowSinglePrice);
    }

    /**
     * Always shows the unit price, writes the make and install day counts into the count-type
     * text, and uses view_tag_text3 tags. Unlike setGoods, it sets the adapter even when skuAttr
     * is empty and never changes mLlPrice or the count text.
     */
    public GoodsHolder setGoodsConflict(String goodsInfo, String skuAttr, boolean hasCount) {
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(goodsInfo, GoodsBean.class);
        if (goodsBean == null) {
            goodsBean = new GoodsBean();
        }
        GlideUtil.showWithUrl(goodsBean.getThumbnail(), mIvGoods);
        mTvName.setText(goodsBean.getName());
        UiHelper.setBrandAndSpec(mTvSpec, goodsBean.getBrandName(), goodsBean.getGoodsSpecName());
        Utils.setUnit(mTvPrice, goodsBean.getRetailPrice(), goodsBean.getSkuUnits());
        mPrice = goodsBean.getRetailPrice();
        mTvCount.setVisibility(hasCount ? VISIBLE : GONE);
        mTvCountType.setText("定制时长" + goodsBean.getDingzhiDays() + "天，" + "安装时长" + goodsBean.getInstallDays() + "天");

        if (TextUtils.isEmpty(skuAttr)) {
            mTflRoom.setVisibility(GONE);
        } else {
            mTflRoom.setVisibility(VISIBLE);
        }
        mTflRoom.setAdapter(new TagAdapter<String>(Utils.str2List(skuAttr)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(GoodsHolder.this.getContext())
                        .inflate(R.layout.view_tag_text3, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        return this;
    }

    public GoodsHolder setGoods(String goodsInfo) {
        // Shortcut with no tags that shows both the count and the unit price.
        return setGoods(goodsInfo, null, true, true);
    }

    public GoodsHolder setCountType(String countType) {
        mTvCountType.setText(countType);
        return this;
    }

    public GoodsHolder showDivider() {
        mViewPlaceholder.setVisibility(VISIBLE);
        return this;
    }

    public GoodsHolder setCount(int count) {
        mTvCount.setText("x" + count);
        return this;
    }

    public GoodsHolder setCount(String count) {
        mTvCount.setText("x" + count);
        return this;
    }

    /**
     * Ignored while mPrice is null or empty, that is before a price-storing filler has run or when
     * the bean had no retail price.
     */
    public GoodsHolder setPriceDes(String priceDes) {
        if (!TextUtils.isEmpty(mPrice)) {
            mTvPriceDes.setText(priceDes);
        }
        return this;
    }

    /**
     * When goodsInfo yields no bean or price is empty, both price views go INVISIBLE, which keeps
     * their space in the row; otherwise the given price is shown with the bean's sku units.
     */
    public GoodsHolder setPrice(String price, String goodsInfo) {
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(goodsInfo, GoodsBean.class);
        if (goodsBean == null || TextUtils.isEmpty(price)) {
            mTvPriceDes.setVisibility(View.INVISIBLE);
            mTvPrice.setVisibility(View.INVISIBLE);
        } else {
            Utils.setUnit(mTvPrice, price, goodsBean.getSkuUnits());
            mTvPriceDes.setVisibility(View.VISIBLE);
            mTvPrice.setVisibility(View.VISIBLE);
        }

        return this;
    }

    public GoodsHolder setLabelCenter(String text) {
        mTvLabelCenter.setText(text);
        mTvLabelCenter.setVisibility(VISIBLE);
        return this;
    }

    public ShapeTextView getTvLabel() {
        return mTvLabel;
    }

    public TextView getTvCount() {
        return mTvCount;
    }

    /**
     * The click is attached only when goodsInfo parses; if it yields null, any listener already
     * set on mLlRoot stays in place.
     */
    public void toGoodsDetail(Context context, String goodsInfo) {
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(goodsInfo, GoodsBean.class);
        if (goodsBean != null) {
            mLlRoot.setOnClickListener(v -> UiHelper.toGoodsDetail(context, 3, goodsBean.getsGoodsId(), goodsBean.getsGoodsSkuId(), "shopAddCar"));
        }
    }

    public GoodsHolder setConfirmGoods(String goodsInfo, String des) {
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(goodsInfo, GoodsBean.class);
        if (goodsBean == null) {
            goodsBean = new GoodsBean();
        }

        GlideUtil.showWithUrl(goodsBean.getThumbnail(), mIvGoods);
        mTvName.setText(goodsBean.getName());
        UiHelper.setBrandAndSpec(mTvSpec, goodsBean.getBrandName(), goodsBean.getGoodsSpecName());
        Utils.setUnit(mTvPrice, goodsBean.getRetailPrice(), goodsBean.getSkuUnits());
        // mTvPrice receives setUnit and then setUnitWithPre, with des followed by a full-width
        // colon as the prefix; a null des becomes the text "null：". mPrice is not updated here.
        Utils.setUnitWithPre(mTvPrice, goodsBean.getRetailPrice(), des + "：", goodsBean.getSkuUnits());
        // Tags are always hidden in this variant, whatever the goods data holds.
        mTflRoom.setVisibility(GONE);
        return this;
    }
}
