/*
 * Fills a change-record card with an initiator avatar and name, a signed and styled price change,
 * creation time, cause, description text and description images. The constructor inflates the
 * layout into this LinearLayout and caches its child views. setChangeInfoView then writes values
 * into them, using the sign of the parsed price to choose getAmountNegative or getAmountPositive.
 * Both formatters build an HTML span with a bold, shrunken yuan sign and shrunken decimals, and
 * return the plain string if building it throws.
 */
package com.qy.material.widget;

import com.qy.rice_mall.widget.NiceImageView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.util.RecyclerViewUtil;

public class ChangeInfoHolder extends LinearLayout {

    private NiceImageView mIvInitiatorHead;

    private TextView mTvInitiatorName;
    private TextView mTvChangePrice;
    private RecyclerView mRvPlist;
    private TextView mTvPrice;
    private TextView mTvCrateTime;
    private TextView mTvCHangeCause;
    private TextView mTvDescribe;
    private RecyclerView mRvdescribeImg;


    public ChangeInfoHolder(Context context) {
        this(context, null);
    }

    public ChangeInfoHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the layout's children directly, so the findViewById
        // lookups below depend on running after this call.
        LayoutInflater.from(context).inflate(R.layout.layout_change_info, this);
        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.GoodsHolder);
        ty.recycle();
        mIvInitiatorHead=(NiceImageView)findViewById(R.id.iv_initiator_head);
        mTvInitiatorName=(TextView) findViewById(R.id.tv_initiator_name);
        mTvChangePrice=(TextView)findViewById(R.id.tv_change_price);
        mRvPlist=(RecyclerView)findViewById(R.id.rv_p_list);
        mTvPrice=(TextView)findViewById(R.id.tv_price);
        mTvCrateTime=(TextView)findViewById(R.id.tv_crate_time);
        mTvCHangeCause=(TextView)findViewById(R.id.tv_change_cause);
        mTvDescribe=(TextView)findViewById(R.id.tv_describe);
        mRvdescribeImg=(RecyclerView) findViewById(R.id.rv_describe_img);


    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public ChangeInfoHolder setChangeInfoView(   Context context,
                                                 String iconUrl,
                                                 String name,
                                                 String changePrice,
                                                 String createTime,
                                                 String cHangeCause,
                                                 String mDescribe,
                                                 String strImage){

        GlideUtil.showWithUrl(iconUrl, mIvInitiatorHead);
        mTvInitiatorName.setText(name);
        // An empty or null changePrice leaves the price view with whatever text it already had. A
        // non-numeric value makes Double.parseDouble throw NumberFormatException out of this
        // method, because the parse sits outside the formatters' try blocks.
        if(!TextUtils.isEmpty(changePrice)){
            // Zero takes the plus branch, so "0" is padded to "0.00" and shows as +¥0.00.
            if(Double.parseDouble(changePrice)<0){
                mTvChangePrice.setText(getAmountNegative(changePrice));
            }else{
                mTvChangePrice.setText(getAmountPositive(changePrice));
            }

        }


        mTvCrateTime.setText(createTime);
        mTvCHangeCause.setText(cHangeCause);
        mTvDescribe.setText(mDescribe);

        RecyclerViewUtil.str2PhotoVideoList(context, mRvdescribeImg, 3, strImage);
        return this;
    }



    /**
     * 获取金额：负数
     */
    public CharSequence getAmountNegative(String amount){
        try{
            // Whole numbers are padded, for example "-12" becomes "-12.00", so that indexOf(".")
            // finds a dot. An empty amount is not padded, so its substring call throws and control
            // goes to the catch.
            if ( !TextUtils.isEmpty(amount) && !amount.contains(".")){
                amount = amount + ".00";
            }
            // The integer part starts at index 1, which drops the minus sign that the markup
            // supplies itself. The decimal part keeps its dot, so "-12.00" splits into "12" and
            // ".00" and shows as -¥12.00.
            return  Html.fromHtml(String.format("<font color='#2E99A4'>" + "-" + "<small>" +
                            "<small>" +
                            "<strong>" + "¥" + "</strong>" +
                            "</small>" +
                            "</small>" +
                            "%s" +
                            "<small>" +
                            "<small>%s</small>" +
                            "</small>" +
                            "</font>",
                    amount.substring(1, amount.indexOf(".")),
                    amount.substring(amount.indexOf(".") )));

        }catch (Exception e){
            e.printStackTrace();
        }

        // Reached only after formatting threw; returns the possibly padded string without markup.
        return amount;
    }
    /**
     * 获取金额：正数
     */
    public CharSequence getAmountPositive(String amount){
        try{
            if ( !TextUtils.isEmpty(amount) && !amount.contains(".")){
                amount = amount + ".00";
            }
            // Here the integer part starts at index 0, so "8.5" splits into "8" and ".5" and shows
            // as +¥8.5.
            return  Html.fromHtml(String.format("<font color='#2E99A4'>" + "+" + "<small>" +
                            "<small>" +
                            "<strong>" + "¥" + "</strong>" +
                            "</small>" +
                            "</small>" +
                            "%s" +
                            "<small>" +
                            "<small>%s</small>" +
                            "</small>" +
                            "</font>",
                    amount.substring(0, amount.indexOf(".")),
                    amount.substring(amount.indexOf(".") )));

        }catch (Exception e){
            e.printStackTrace();
        }

        return amount;
    }


}
