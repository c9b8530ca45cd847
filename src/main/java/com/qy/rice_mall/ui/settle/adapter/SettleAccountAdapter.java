/*
 * Binds each goods entry of a settlement order to a row of item_settle_account, showing its image,
 * name, spec, quantity, unit price, combined rice-coin and yuan total, and postage. Each row also
 * has a remark box whose typed text is written back into the matching element of the adapter's
 * data list, so the list holds the remarks when it is read later.
 */
package com.qy.rice_mall.ui.settle.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.GoSettleBean;
import com.qy.rice_mall.util.HtmlUtils;
import com.qy.rice_mall.util.Utils;

import java.util.List;

public class SettleAccountAdapter extends BaseQuickAdapter<GoSettleBean.SysGoodsListDTO, BaseViewHolder> {

    public SettleAccountAdapter(List<GoSettleBean.SysGoodsListDTO> data) {
        super(R.layout.item_settle_account, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GoSettleBean.SysGoodsListDTO item) {
        GlideUtil.showWithUrl(item.getSysGoodsSpuImage(), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_good_name,item.getSysGoodsStoreName())
                .setText(R.id.tv_options,item.getSysGoodsSkuSuk())
                .setText(R.id.tv_number,"x"+item.getSysGoodsSkuNum())
                .setText(R.id.tv_goods_price,"¥"+item.getSysGoodsSkuCoverMoney())
                .setText(R.id.tv_price, HtmlUtils.getAmountBortPrimaryUnit3(item.getSysGoodsTotalRice()+"","米币",item.getSysGoodsTotalMoney(),"元"))
                .setText(R.id.tv_freight, Utils.isEmpty(item.getSysGoodsPostage())?"包邮":item.getSysGoodsPostage())
                .setVisible(R.id.tv_options,!TextUtils.isEmpty(item.getSysGoodsSkuSuk()));
        EditText ed_remark = helper.getView(R.id.ed_remark);
        // Rows are recycled, so the watcher added at the previous binding is kept as a tag and
        // removed here; otherwise it would keep writing into an earlier item.
        Object oldWatcher = ed_remark.getTag(R.id.ed_remark);
        if (oldWatcher instanceof TextWatcher) {
            ed_remark.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The saved remark is restored after the old watcher is gone and before the new one is
        // attached, so setText triggers no write-back.
        ed_remark.setText(item.getSysGoodsRemark());
        // Keep the typed remark on the item bound to this row
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The holder's current layout position is read at edit time, so the remark goes to
                // whichever item the row shows now.
                getData().get(helper.getLayoutPosition()).setSysGoodsRemark(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ed_remark.addTextChangedListener(remarkWatcher);
        ed_remark.setTag(R.id.ed_remark, remarkWatcher);

    }
}
