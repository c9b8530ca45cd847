/*
 * Binds mall orders to list rows: the goods image, name, quantity, SKU text and unit price, an
 * optional logistics strip and an offline-delivery block. It then lets getSysOrderStatus choose
 * the status label, colour, price caption, total amount and which action buttons show. convert
 * fills the shared fields first and runs the status step last, so the status step can override
 * earlier visibility, as status "4" does for the logistics strip. Action buttons are only
 * registered as child-click targets, and the screen that owns the adapter handles the taps.
 */
package com.qy.rice_mall.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.MiCoinMallOrderBean;
import com.qy.rice_mall.util.GlideUtil;
import com.qy.rice_mall.util.HtmlUtils;

import java.util.List;

/**
 * 类说明:订单管理
 */


public class MiCoinMallOrderAdapter extends BaseQuickAdapter<MiCoinMallOrderBean, BaseViewHolder> {

    public MiCoinMallOrderAdapter(List<MiCoinMallOrderBean> data) {
        super(R.layout.item_mi_coin_mall_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MiCoinMallOrderBean item) {
        TextView txtOrderStatus = helper.getView(R.id.tv_status);
        GlideUtil.showWithUrl3(item.getSysGoodsSpuImage(),
                (ImageView) helper.getView(R.id.iv_goods));

        // In this library setGone shows the view when the flag is true and sets it to GONE
        // otherwise, so the logistics strip appears only when a newest logistics message exists.
        helper.setText(R.id.tv_good_name, item.getSysGoodsStoreName())
                .setText(R.id.tv_num, "数量：" + item.getSysGoodsSkuNum())
                .setText(R.id.tv_options, item.getSysGoodsSkuSuk())
                .setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getSysGoodsSkuCoverMoney()))
                .setGone(R.id.layout_flow_root, !TextUtils.isEmpty(item.getNewestWuliuMsg()))
                .setText(R.id.tv_flow_msg, !TextUtils.equals(item.getSysDeliverType(), "3") ?
                        item.getNewestWuliuMsg() : "点击查看发货凭证");
        // Delivery type "3" shows the offline message and card and hides the head card, and every
        // other type does the reverse. Both branches set all three views because rows are
        // recycled.
        if(TextUtils.equals(item.getSysDeliverType(), "3")) {
            helper.setGone(R.id.tv_offline_msg, true);
            helper.setGone(R.id.cv_offline, true);
            helper.setGone(R.id.cv_head, false);
        } else {
            helper.setGone(R.id.tv_offline_msg, false);
            helper.setGone(R.id.cv_offline, false);
            helper.setGone(R.id.cv_head, true);
        }
        // 订单状态
        getSysOrderStatus(item.getSysOrderStatus(), txtOrderStatus, helper, item);

        // This only registers the view ids; taps reach the adapter's OnItemChildClickListener, and
        // buttons hidden for the current status cannot be tapped.
        helper.addOnClickListener(R.id.tv_cancel,R.id.tv_delete,R.id.tv_receive,
                R.id.layout_flow_root,
                R.id.tv_flow,R.id.tv_pay,R.id.tv_warn,R.id.tv_buy_again,
                R.id.tv_comment_go,
                R.id.tv_comment_add, R.id.tv_comment_check);
    }

    /**
     * Maps the status code to a label, a text colour, a price caption and a total. For codes "1"
     * to "7" it sets the visibility of all twelve action buttons, so a recycled row never keeps
     * buttons left over from a previous order.
     */
    private void getSysOrderStatus(String sysOrderStatus, TextView txtOrderStatus, BaseViewHolder helper, MiCoinMallOrderBean item) {
        // The label stays empty for any code outside "1" to "7"; the status text is then cleared
        // and no button visibility is changed for that row. A null code throws
        // NullPointerException at the switch, because a switch on a String calls hashCode.
        String sysOrderStatusStr = "";
        // Statuses "1" to "5" set every action button explicitly; "6" and "7" show the amount
        // paid and hide every action button.
        switch (sysOrderStatus){
            // Awaiting payment: the total is the order amount including postage, and only tv_pay
            // and tv_cancel are shown.
            case "1":
                helper.setText(R.id.tv_price_tips, "需付款")
                        .setText(R.id.tv_price_all, HtmlUtils.getAmountBlack(item.getSysOrderMoneyPostage()));
                sysOrderStatusStr = "待支付";
                txtOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                helper.setGone(R.id.tv_pay, true);
                helper.setGone(R.id.tv_cancel, true);

                helper.setGone(R.id.tv_address, false);
                helper.setGone(R.id.tv_warn, false);
                helper.setGone(R.id.tv_prolong, false);
                helper.setGone(R.id.tv_flow, false);
                helper.setGone(R.id.tv_delete, false);
                helper.setGone(R.id.tv_comment_go, false);
                helper.setGone(R.id.tv_comment_add, false);
                helper.setGone(R.id.tv_comment_check, false);
                helper.setGone(R.id.tv_buy_again, false);
                helper.setGone(R.id.tv_receive, false);
                break;
            // Awaiting shipment: the total is the amount paid, and tv_warn is the only action
            // shown.
            case "2":
                helper.setText(R.id.tv_price_tips, "实付款")
                        .setText(R.id.tv_price_all, HtmlUtils.getAmountBlack(item.getSysPayMoney()));
                sysOrderStatusStr = "待发货";
                txtOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                txtOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                helper.setGone(R.id.tv_warn, true);

                helper.setGone(R.id.tv_address, false);
                helper.setGone(R.id.tv_cancel, false);
                helper.setGone(R.id.tv_pay, false);
                helper.setGone(R.id.tv_prolong, false);
                helper.setGone(R.id.tv_flow, false);
                helper.setGone(R.id.tv_delete, false);
                helper.setGone(R.id.tv_comment_go, false);
                helper.setGone(R.id.tv_comment_add, false);
                helper.setGone(R.id.tv_comment_check, false);
                helper.setGone(R.id.tv_buy_again, false);
                helper.setGone(R.id.tv_receive, false);
                break;
            // Awaiting receipt: only tv_flow and tv_receive are shown.
            case "3":
                helper.setText(R.id.tv_price_tips, "实付款")
                        .setText(R.id.tv_price_all, HtmlUtils.getAmountBlack(item.getSysPayMoney()));
                sysOrderStatusStr = "待收货";
                txtOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                helper.setGone(R.id.tv_prolong, false);
                helper.setGone(R.id.tv_flow, true);
                helper.setGone(R.id.tv_receive, true);

                helper.setGone(R.id.tv_warn, false);
                helper.setGone(R.id.tv_address, false);
                helper.setGone(R.id.tv_cancel, false);
                helper.setGone(R.id.tv_pay, false);
                helper.setGone(R.id.tv_delete, false);
                helper.setGone(R.id.tv_comment_go, false);
                helper.setGone(R.id.tv_comment_add, false);
                helper.setGone(R.id.tv_comment_check, false);
                helper.setGone(R.id.tv_buy_again, false);
                break;
            // Completed: this hides the logistics strip even when a message exists, keeps tv_flow
            // and tv_delete, and picks the review buttons from the two review states. For example,
            // first "1" with follow-up "0" shows only tv_comment_add, while first "1" with
            // follow-up "1" shows only tv_comment_check.
            case "4":
                helper.setText(R.id.tv_price_tips, "实付款")
                        .setText(R.id.tv_price_all, HtmlUtils.getAmountBlack(item.getSysPayMoney()));
                sysOrderStatusStr = "交易完成";
                txtOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999AAC));
                helper.setGone(R.id.layout_flow_root, false);
                helper.setGone(R.id.tv_flow, true);
                helper.setGone(R.id.tv_delete, true);
                helper.setGone(R.id.tv_comment_go, TextUtils.equals(item.getSysFirstPingState(), "0"));
                helper.setGone(R.id.tv_comment_add, TextUtils.equals(item.getSysFirstPingState(), "1")
                        && TextUtils.equals(item.getSysZhuiPingState(), "0"));
                helper.setGone(R.id.tv_comment_check, TextUtils.equals(item.getSysZhuiPingState(), "1"));

                helper.setGone(R.id.tv_prolong, false);
                helper.setGone(R.id.tv_receive, false);
                helper.setGone(R.id.tv_warn, false);
                helper.setGone(R.id.tv_address, false);
                helper.setGone(R.id.tv_cancel, false);
                helper.setGone(R.id.tv_pay, false);
                helper.setGone(R.id.tv_buy_again, false);
                break;
            // Cancelled: like status "1", the total is the order amount including postage, and
            // only tv_delete and tv_buy_again are shown.
            case "5":
                helper.setText(R.id.tv_price_tips, "应付款")
                        .setText(R.id.tv_price_all, HtmlUtils.getAmountBlack(item.getSysOrderMoneyPostage()));
                sysOrderStatusStr = "订单已取消";
                txtOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999AAC));

                helper.setGone(R.id.tv_delete, true);
                helper.setGone(R.id.tv_buy_again, true);

                helper.setGone(R.id.tv_flow, false);
                helper.setGone(R.id.tv_comment_go, false);
                helper.setGone(R.id.tv_comment_add, false);
                helper.setGone(R.id.tv_prolong, false);
                helper.setGone(R.id.tv_receive, false);
                helper.setGone(R.id.tv_warn, false);
                helper.setGone(R.id.tv_address, false);
                helper.setGone(R.id.tv_cancel, false);
                helper.setGone(R.id.tv_pay, false);
                helper.setGone(R.id.tv_comment_check, false);
                break;
            // Statuses "6" and "7" share hideAllActions and differ only in the label.
            case "6":
                sysOrderStatusStr = "已完结";
                txtOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999AAC));
                hideAllActions(helper, item);
                break;
            case "7":
                sysOrderStatusStr = "拒收";
                txtOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999AAC));
                hideAllActions(helper, item);
                break;
        }

        txtOrderStatus.setText(sysOrderStatusStr);
    }

    /**
     * Puts the amount paid under the "实付款" caption and hides all twelve action buttons; the calls
     * can be chained because each setter returns the same holder.
     */
    private void hideAllActions(BaseViewHolder helper, MiCoinMallOrderBean item) {
        helper.setText(R.id.tv_price_tips, "实付款")
                .setText(R.id.tv_price_all, HtmlUtils.getAmountBlack(item.getSysPayMoney()));
        helper.setGone(R.id.tv_pay, false).setGone(R.id.tv_cancel, false)
                .setGone(R.id.tv_address, false).setGone(R.id.tv_warn, false)
                .setGone(R.id.tv_prolong, false).setGone(R.id.tv_flow, false)
                .setGone(R.id.tv_delete, false).setGone(R.id.tv_comment_go, false)
                .setGone(R.id.tv_comment_add, false).setGone(R.id.tv_comment_check, false)
                .setGone(R.id.tv_buy_again, false).setGone(R.id.tv_receive, false);
    }
}
