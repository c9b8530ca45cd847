/*
 * Lists rice-coin exchange orders and switches each row between two states by payStatus. Status 1
 * shows the pay button and status text, and status 2 shows the exchanged mark, delete button and
 * paid amount. Pay opens PayCentreActivity with the order's price and id. Delete asks for
 * confirmation, calls the delete API, removes the matching row from the adapter's data and posts a
 * ResultEvent(true) through RxBusUtil.
 */
package com.qy.material.ui.main.mine.ricecoin.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.RiceOrderBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.my.PayCentreActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

public class RiceOrderAdapter extends BaseQuickAdapter<RiceOrderBean, BaseViewHolder> {

    public RiceOrderAdapter(List<RiceOrderBean> data) {
        super(R.layout.item_rice_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiceOrderBean item) {
        helper.setText(R.id.tv_order_no, item.getOrderNo());
        helper.setText(R.id.tv_good_name, item.getName());
        helper.setText(R.id.tv_rice_coin_num, item.getRice() + "");
        helper.setText(R.id.tv_price, "+¥" + item.getPrice());
        ImageView img = helper.getView(R.id.iv_goods);
        GlideUtil.showWithUrl(item.getThumbnail(), img);
        //得到实付金额
        String price = item.getPrice();
        // Splits the price at its first dot so the integer part can be drawn larger: "12.50" gives
        // "12" and ".50", while "12" gives "12" and an empty decimal part.
        int dotIndex = price.indexOf(".");
        String intPrice = dotIndex >= 0 ? price.substring(0, dotIndex) : price;
        String doublePrice = dotIndex >= 0 ? price.substring(dotIndex) : "";
        helper.setText(R.id.tv_pay_amount, Html.fromHtml(String.format("实付款<font><strong>¥<big><big>%s</big></big>%s<strong></font>", intPrice, doublePrice)));
        // setGone shows the view when the condition holds and hides it otherwise, so a payStatus
        // other than 1 or 2 hides all five views.
        helper.setGone(R.id.iv_exchanged, item.getPayStatus() == 2);
        helper.setGone(R.id.ib_delete, item.getPayStatus() == 2);
        helper.setGone(R.id.tv_status, item.getPayStatus() == 1);
        helper.setGone(R.id.tv_pay_amount, item.getPayStatus() == 2);
        helper.setGone(R.id.bt_pay, item.getPayStatus() == 1);
        //支付
        helper.getView(R.id.bt_pay).setOnClickListener(v -> {
            PayCentreActivity.startMe(mContext, item.getPrice(), item.getOrderId() + "");
        });
        helper.getView(R.id.ib_delete).setOnClickListener(v -> {
            DialogHelper.showConfirmDialog(mContext, "确认删除该订单?", () -> {
                // The delete callback finds the row by order id, so earlier removals do not shift
                // it.
                delete(item.getOrderId());
            });
        });
    }

    /**
     * Once the API result arrives, the rows are searched for this order id. If none matches,
     * nothing is removed, but ResultEvent(true) is still posted.
     */
    private void delete(String orderId) {
        ApiUtil.getApi().riceDelOrder(orderId).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        // -1 means no row with this order id was found.
                        int position = -1;
                        for (int i = 0; i < getData().size(); i++) {
                            if (TextUtils.equals(orderId, getData().get(i).getOrderId())) {
                                position = i;
                                break;
                            }
                        }
                        if (position >= 0) {
                            // Removing from getData before notifyItemRemoved keeps the list and
                            // the RecyclerView in step and animates only that row.
                            getData().remove(position);
                            notifyItemRemoved(position);
                        }
                        RxBusUtil.postEvent(new ResultEvent(true));
                    }
                });
    }
}
