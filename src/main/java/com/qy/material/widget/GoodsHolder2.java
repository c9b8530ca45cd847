/*
 * Binds one goods item, given as a JSON string, into an inflated row showing image, name, brand
 * and spec, price and optional room tags. The caller creates the view and then calls setGoods or
 * setConfirmGoods to fill it. Both methods parse the JSON into a GoodsBean and return the view so
 * calls can be chained. toGoodsDetail parses the same JSON again to wire the root click, and
 * getTvLabel and setCountType expose two further fields.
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

public class GoodsHolder2 extends LinearLayout {

    NiceImageView mIvGoods;
    MyTextView mTvName;
    MyTextView mTvSpec;
    TextView mTvUnit;
    TagFlowLayout mTflRoom;
    MyTextView mTvPrice;
    LinearLayout mLlRoot;
    TextView mTvCountType;
    ShapeTextView mTvLabel;

    public GoodsHolder2(Context context) {
        this(context, null);
    }

    public GoodsHolder2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as parent attaches the layout, so the findViewById calls below
        // resolve against it and must come after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_common_material2, this);
        mLlRoot = findViewById(R.id.ll_root);
        mIvGoods = findViewById(R.id.iv_goods);
        mTvName = findViewById(R.id.tv_name);
        mTvLabel = findViewById(R.id.tv_label);
        mTvSpec = findViewById(R.id.tv_spec);
        mTvPrice = findViewById(R.id.tv_price);
        mTvUnit = findViewById(R.id.tv_unit);
        mTvCountType = findViewById(R.id.tv_count_type);
        mTflRoom = findViewById(R.id.tfl_room);
    }

    /**
     * shopGoodsOptTag is split by Utils.str2List into one tag view per item; an empty or null
     * string hides the tag row instead.
     */
    public GoodsHolder2 setGoods(String goods, String shopGoodsOptTag) {
        GoodsBean bean = GsonUtil.parseJsonToBean(goods, GoodsBean.class);
        // A failed parse falls back to an empty bean, so every view is still written, using the
        // bean's default values.
        if (bean == null) bean = new GoodsBean();

        GlideUtil.showWithUrl(bean.getThumbnail(), mIvGoods);
        mTvName.setText(bean.getName());

        UiHelper.setBrandAndSpec(mTvSpec, bean.getBrandName(), bean.getGoodsSpecName());

        Utils.setUnit(mTvPrice, bean.getRetailPrice(), bean.getSkuUnits());

        //房间标签
        if (TextUtils.isEmpty(shopGoodsOptTag)) {
            mTflRoom.setVisibility(GONE);
        } else {
            mTflRoom.setVisibility(VISIBLE);
            mTflRoom.setAdapter(new TagAdapter<String>(Utils.str2List(shopGoodsOptTag)) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // attachToRoot is false because the flow layout adds the returned view itself.
                    TextView tagText = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_tag_text3, parent, false);
                    tagText.setText(s);
                    return tagText;
                }
            });
        }

        return this;
    }

    public void setCountType(String countType) {
        mTvCountType.setText(countType);
    }

    public ShapeTextView getTvLabel() {
        return mTvLabel;
    }

    /**
     * The lambda captures the bean, so clicks use the values parsed at this call. When parsing
     * yields null, no listener is set and any listener from an earlier call stays in place.
     */
    public void toGoodsDetail(Context context, String goods) {
        GoodsBean bean = GsonUtil.parseJsonToBean(goods, GoodsBean.class);
        //商品详情
        if (bean != null) {
            mLlRoot.setOnClickListener(v -> UiHelper.toGoodsDetail(context, 3, bean.getsGoodsId(), bean.getsGoodsSkuId(), "shopAddCar"));
        }
    }

    /**
     * Binds the same way as setGoods, except the price is prefixed with pre and a full-width
     * colon, and the room tags are always hidden.
     */
    public GoodsHolder2 setConfirmGoods(String goods, String pre) {
        GoodsBean bean = GsonUtil.parseJsonToBean(goods, GoodsBean.class);
        if (bean == null) bean = new GoodsBean();

        GlideUtil.showWithUrl(bean.getThumbnail(), mIvGoods);
        mTvName.setText(bean.getName());

        UiHelper.setBrandAndSpec(mTvSpec, bean.getBrandName(), bean.getGoodsSpecName());

        Utils.setUnitWithPre(mTvPrice, bean.getRetailPrice(), pre + "：", bean.getSkuUnits());

        //房间标签
        mTflRoom.setVisibility(GONE);

        return this;
    }
}
