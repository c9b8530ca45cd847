/*
 * Binds material goods rows, switching each row between a group-buy layout and a normal layout. On
 * a normal row's tap it loads the goods detail over the network to decide which page to open. The
 * crowd flag set through setCrowd applies to every row, while goods type 2 forces the group-buy
 * layout for that item alone. convert runs on each bind and calls isJump only from the click
 * listener. isJump picks the API call and the fromType string together, subscribes, and starts an
 * activity from mContext once the result arrives.
 */
package com.qy.material.ui.main.mine.my.adapter;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.bean.MaterialBean;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsInvalidActivity;
import com.qy.material.ui.main.mine.goods.materialshop.SupplierGoodsDetailActivity;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    /**
     * Read in convert at bind time, so a change through setCrowd only reaches rows that are bound
     * afterwards, for example after a notify call.
     */
    private boolean isCrowd;

    public MaterialAdapter(List<MaterialBean> data) {
        super(R.layout.item_material, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.iv_pic));
        // An empty or null name falls back to the goods name.
        if (TextUtils.isEmpty(item.getName())) {
            holder.setText(R.id.tv_name, item.getGoodsName());
        } else {
            holder.setText(R.id.tv_name, item.getName());
        }
        if (isCrowd||item.getGoodsType()==2){//拼团
            // In this library setGone(id, true) makes the view visible and false makes it gone, so
            // exactly one of the two blocks shows.
            holder.setGone(R.id.ll_normal,false);
            holder.setGone(R.id.rl_crowd,true);
            holder.setText(R.id.tv_current_price1, HtmlUtils.getAmountWhite(item.getRetailPrice()));
            holder.setText(R.id.tv_original_price1, "¥" + item.getOriginalPrice());
            TextView textView = holder.getView(R.id.tv_original_price1);
            // setFlags replaces all paint flags with the strike-through flag rather than adding to
            // them.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setText(R.id.tv_crowd_num,"已拼"+item.getOrderNumber()+"单");
        }else {
            holder.setGone(R.id.rl_crowd,false);
            holder.setGone(R.id.ll_normal,true);
            holder.setGone(R.id.tv_label1,item.isBurst());
            holder.setGone(R.id.tv_label2,item.isHot());
            holder.setGone(R.id.tv_label3,item.isNewProduct());
            Utils.setUnitPrimary(holder.getView(R.id.tv_current_price), item.getRetailPrice(), item.getUnit());
            holder.setText(R.id.tv_original_price, "¥" + item.getOriginalPrice());
            TextView textView = holder.getView(R.id.tv_original_price);
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Goods type and id are captured on each bind, so the listener acts on the item
            // currently shown in the row.
            holder.getView(R.id.ll_container).setOnClickListener(v -> isJump(item.getGoodsType(),item.getGoodsId()));
        }
    }

    // Only goods types 4 and 5 open a detail page; an invalid item opens the invalid-goods page instead
    private void isJump(int goodsType,String goodsId){
        if (goodsType == 4 || goodsType == 5) {
            Observable observable;
            String mFromType;
            // The API call and fromType stay paired: type 4 gives COST_EFFECTIVE and type 5 gives
            // SUPPLIER_GOODS, and that same fromType reaches whichever page opens.
            if (goodsType == 4) {
                observable = ApiUtil.getApi().goodsDiscoverDetail(goodsId);
                mFromType = "COST_EFFECTIVE";
            } else {
                observable = ApiUtil.getApi().goodsMaterialDetail(goodsId);
                mFromType = "SUPPLIER_GOODS";
            }
            observable.compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<GoodsDetailBean>(mContext, true) {
                @Override
                public void receiveResult(GoodsDetailBean goodsBean) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("fromType", mFromType);
                    // A collection value of 2 sends only fromType to the invalid page; any other
                    // value also adds the goods id and the buildCooperation action for the detail
                    // page.
                    if (goodsBean.isCollection() == 2) {
                        GoodsInvalidActivity.startMe(MaterialAdapter.this.mContext, mBundle);
                    } else {
                        mBundle.putString("id", goodsId);
                        mBundle.putString("action","buildCooperation");
                        SupplierGoodsDetailActivity.startMe(MaterialAdapter.this.mContext, mBundle);
                    }
                }
            });
        }
    }

    public void setCrowd(boolean crowd) {
        isCrowd = crowd;
    }
}
