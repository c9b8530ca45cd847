/*
 * Shows one ChangeGoodsBean as a goods row. The constructor inflates the layout into this
 * LinearLayout and caches its child views. setChangeInfoView then fills in the image, the name, a
 * brand and spec line, the price with its unit and the count. It returns this, so it can be
 * chained after construction.
 */
package com.qy.material.widget;

import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.ChangeGoodsBean;
import com.qy.material.util.Utils;

public class ChangeGoodesHolder extends LinearLayout {


    NiceImageView mIvGoods;
    SelfAdaptionImageView mIvNew;
    TextView mTvLabelCenter;
    MyTextView mTvName;
    MyTextView mTvSpec;
    MyTextView mTvPrice;
    TextView mTvCountType;
    TextView mTvCount;

    public ChangeGoodesHolder(Context context) {
        this(context, null);
    }

    public ChangeGoodesHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this as root and attached, so the findViewById calls below search the new
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_change_goodes, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GoodsHolder);
        ta.recycle();
        mIvGoods = findViewById(R.id.iv_goods);
        mIvNew = findViewById(R.id.iv_new);
        mTvLabelCenter = findViewById(R.id.tv_label_center);
        mTvName = findViewById(R.id.tv_name);
        mTvSpec = findViewById(R.id.tv_spec);
        mTvPrice = findViewById(R.id.tv_price);
        mTvCountType = findViewById(R.id.tv_count_type);
        mTvCount = findViewById(R.id.tv_count);
    }

    public ChangeGoodesHolder setChangeInfoView(Context context, ChangeGoodsBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), mIvGoods);
        mTvName.setText(item.getName());
        // For example, brand "A" and spec "500g" give "品牌：A  属性：500g". A null part appears as the
        // text "null".
        mTvSpec.setText("品牌：" + item.getBrandName() + "  属性：" + item.getGoodsSpecName());
        Utils.setUnit(mTvPrice, item.getRetailPrice(), item.getSkuUnits());
        // The count gets an x prefix, e.g. 3 shows as "x3".
        mTvCount.setText("x" + item.getCount());
        return this;
    }
}
