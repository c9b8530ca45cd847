/*
 * Edits the SKUs of one goods item. Each row shows a spec name with its second comma part in bold,
 * a delete control, and four price fields: retail, original, wholesale and purchase. Each price
 * field has a TextWatcher that writes every edit straight into the row's bean. The bean is found
 * through the field's tag, which holds the layout position set at bind time. setNewData passes the
 * list to the base adapter and then fills any empty price with "0" in the same beans.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.StoreMovingAttributeBean;

import java.util.Arrays;
import java.util.List;

public class StoreMovingAttributeListAdapter extends BaseQuickAdapter<StoreMovingAttributeBean.SkuListBean, BaseViewHolder> {
    private boolean isMultiSpec;

    public void setMultiSpec(boolean multiSpec) {
        isMultiSpec = multiSpec;
    }

    public StoreMovingAttributeListAdapter(List<StoreMovingAttributeBean.SkuListBean> data) {
        super(R.layout.item_storemovingsttribute_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoreMovingAttributeBean.SkuListBean item) {
        if (!TextUtils.isEmpty(item.getGoodsSpecName())) {
            // split drops trailing empty strings. "Red,XL" shows "Red," followed by a bold "XL".
            // "Red,XL,Cotton" shows only the first two parts. "Red," splits to a single part and
            // is shown unchanged.
            List<String> list = Arrays.asList(item.getGoodsSpecName().split(","));
            if (list.size()<2){
                helper.setText(R.id.tv_name, Html.fromHtml(item.getGoodsSpecName()));
            }else {
                helper.setText(R.id.tv_name, Html.fromHtml(list.get(0)+",<font><strong>"+list.get(1)+"</strong></font>"));
            }
        }
        // The name view is hidden when the spec name is empty, which also covers rows where no
        // text was set above.
        helper.setGone(R.id.tv_name, !TextUtils.isEmpty(item.getGoodsSpecName()));
        MyTextView mc_delete = helper.getView(R.id.tv_delete);



        mc_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the row removed is the one now shown.
                remove(helper.getLayoutPosition());
            }
        });

        MyEditText etCommission = helper.getView(R.id.et_price);
        // Every watcher reads its field's tag when the text changes rather than keeping the
        // position it was given. A watcher added in an earlier bind of a recycled view therefore
        // also writes to the row the view now shows.
        etCommission.addTextChangedListener(new TextSwitcher(etCommission, helper.getLayoutPosition()));
        // The tag must be set before the setText calls below. Those calls fire the watchers, and
        // on a first bind a missing tag would make the int cast fail.
        etCommission.setTag(helper.getLayoutPosition());

        MyEditText etOrange = helper.getView(R.id.et_orange_price);
        etOrange.addTextChangedListener(new TextSwitcher2(etOrange, helper.getLayoutPosition()));
        etOrange.setTag(helper.getLayoutPosition());

        MyEditText etTrade = helper.getView(R.id.et_trade_price);
        etTrade.addTextChangedListener(new TextSwitcher3(etTrade, helper.getLayoutPosition()));
        etTrade.setTag(helper.getLayoutPosition());

        MyEditText etpurchase = helper.getView(R.id.et_purchase_price);
        etpurchase.addTextChangedListener(new TextSwitcher4(etpurchase, helper.getLayoutPosition()));
        etpurchase.setTag(helper.getLayoutPosition());

        // Setting the text triggers afterTextChanged, which writes the same value back into the
        // bean.
        helper.setText(R.id.et_price, item.getRetailPrice());
        helper.setText(R.id.et_orange_price, item.getOriginalPrice());
        helper.setText(R.id.et_trade_price, item.getWholesalePrice());
        helper.setText(R.id.et_purchase_price, item.getPurchasePrice());
    }

    @Override
    public void setNewData(List<StoreMovingAttributeBean.SkuListBean> data) {
        super.setNewData(data);
        // The defaults are applied after the base call to the very beans passed in, so null or
        // empty prices become "0" both in this list and in the caller's SKU list.
        for (int i = 0; i<data.size();i++){
            if (TextUtils.isEmpty(data.get(i).getRetailPrice())){
                data.get(i).setRetailPrice("0");
            }
            if (TextUtils.isEmpty(data.get(i).getOriginalPrice())){
                data.get(i).setOriginalPrice("0");
            }
            if (TextUtils.isEmpty(data.get(i).getWholesalePrice())){
                data.get(i).setWholesalePrice("0");
            }
            if (TextUtils.isEmpty(data.get(i).getPurchasePrice())){
                data.get(i).setPurchasePrice("0");
            }
        }
    }

    /**
     * Keeps the retail price of the tagged row in step with the retail field.
     */
    class TextSwitcher implements TextWatcher {

        private final MyEditText etCommission;

        public TextSwitcher(MyEditText etCommission, int layoutPosition) {
            this.etCommission = etCommission;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            int position = (int) etCommission.getTag();
            if (TextUtils.isEmpty(s.toString())) {
                // Clearing the field stores "" and not "0". The "0" default applies only when data
                // is loaded through setNewData.
                getData().get(position).setRetailPrice("");
            } else {
                getData().get(position).setRetailPrice(s.toString());
            }
        }
    }

    /**
     * Keeps the original price of the tagged row in step with the original-price field. Empty text
     * is stored as "".
     */
    class TextSwitcher2 implements TextWatcher {

        private final MyEditText etOrangePrice;

        public TextSwitcher2(MyEditText etOrange, int layoutPosition) {
            this.etOrangePrice = etOrange;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            int position = (int) etOrangePrice.getTag();
            if (TextUtils.isEmpty(s.toString())) {
                getData().get(position).setOriginalPrice("");
            } else {
                getData().get(position).setOriginalPrice(s.toString());
            }
        }
    }

    /**
     * Keeps the wholesale price of the tagged row in step with the wholesale field. Empty text is
     * stored as "".
     */
    class TextSwitcher3 implements TextWatcher {

        private final MyEditText etTradePrice;

        public TextSwitcher3(MyEditText etTrade, int layoutPosition) {
            this.etTradePrice = etTrade;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            int position = (int) etTradePrice.getTag();
            if (TextUtils.isEmpty(s.toString())) {
                getData().get(position).setWholesalePrice("");
            } else {
                getData().get(position).setWholesalePrice(s.toString());
            }
        }
    }

    /**
     * Keeps the purchase price of the tagged row in step with the purchase field. Empty text is
     * stored as "".
     */
    class TextSwitcher4 implements TextWatcher {

        private final MyEditText etPurchasePrice;

        public TextSwitcher4(MyEditText etpurchase, int layoutPosition) {
            this.etPurchasePrice = etpurchase;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The position comes from the tag that convert sets, so edits reach the row the view
            // currently shows.
            int position = (int) etPurchasePrice.getTag();
            if (TextUtils.isEmpty(s.toString())) {
                getData().get(position).setPurchasePrice("");
            } else {
                getData().get(position).setPurchasePrice(s.toString());
            }
        }
    }
}
