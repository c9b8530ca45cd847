/*
 * Binds each CooperationBean into an item_add_goods row. It hides the photo and label views and
 * loads the cover and logo images. It fills the highlighted name, star rating, composite score,
 * bold sales count, sales amount with a small currency sign, and goods count. A tap on the row
 * opens the sales statistics screen, or shows a plain notice when nothing has been sold yet.
 */
package com.qy.material.ui.main.mine.goods.cooperation.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CooperationBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.ui.main.mine.goods.salesstatistics.SalesStatisticsActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

import java.util.List;

public class CooperationAdapter extends BaseKeyHighLightAdapter<CooperationBean, BaseViewHolder> {


    public CooperationAdapter(List<CooperationBean> datas) {
        super(R.layout.item_add_goods, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationBean item) {
        // BaseViewHolder.setGone shows the view when the flag is true and hides it (GONE) when
        // false, so this row hides the photo and shows the amount.
        helper.setGone(R.id.iv_photo, false);
        helper.setGone(R.id.tv_money, true);
        GlideUtil.showWithUrl(item.getCoverImg(), helper.getView(R.id.iv_img));
        GlideUtil.showWithUrl(item.getLogo(), helper.getView(R.id.iv_logo));
        helper.setGone(R.id.iv_label, false);
        setTextHighLight(helper.getView(R.id.tv_name), item.getName());
        ((AndRatingBar)helper.getView(R.id.bar)).setRating(Float.parseFloat(item.getStarLevel()));
        helper.setText(R.id.tv_branch, item.getCompositeIndex() + "分");
        helper.setText(R.id.tv_num, Html.fromHtml("<font><strong>" + item.getTotalSalesNum() + "</strong></font>"));
        helper.setText(R.id.tv_money, Html.fromHtml("<font><small>￥</small>" + item.getTotalSalesMoney() + "</font>"));
        helper.setText(R.id.tv_user, "销售额(元)");
        // The out-of-date tag is visible only for cooperation status 6 and is hidden for every
        // other status.
        helper.setGone(R.id.tv_out_of_date, item.getCooStatus() == 6);
        helper.setGone(R.id.tv_goods_num, true);
        helper.setText(R.id.tv_goods_num, item.getGoodsUseNum() + "件");

        helper.getView(R.id.ll_all).setOnClickListener(v->{
         // Total sales count is a string compared as a number. A count of "3" opens statistics for
         // this decoration id, while "0" shows the confirm dialog, whose callback does nothing.
         if(Utils.string2Double(item.getTotalSalesNum())>0){
             SalesStatisticsActivity.startMe(mContext, item.getDecorationId());
         }else {
             DialogHelper.showConfirmDialog(mContext,"暂无明细，继续加油！", ()->{

             });
         }
        });
    }
}
