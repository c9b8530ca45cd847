/*
 * Binds SLType3Bean spec rows onto item_sl_type3: name, thumbnail or add-photo placeholder, unit
 * text, and six editable fields. Edits to the fields are copied straight back into the beans in
 * getData(). Thumbnails are loaded as plain URLs with no JSON step. The ll_1 to ll_3 blocks are
 * left as the layout declares them, and the fields get no extra number watcher. Write-back happens
 * in afterTextChanged with the raw text, so an emptied field, stock included, stores an empty
 * string.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.SLType3Bean;
import com.qy.material.util.Utils;

import java.util.List;

@Deprecated
public class SLTypeAdapter3 extends BaseQuickAdapter<SLType3Bean, BaseViewHolder> {

    public SLTypeAdapter3(List<SLType3Bean> data) {
        super(R.layout.item_sl_type3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SLType3Bean item) {
        helper.setText(R.id.tv_name, item.getGoodsSpecName());

        // An empty thumbnail shows the placeholder. Any other value goes to Glide as a URL
        // unchanged, unlike AddAttrAdapter, which first tries to read it as JSON.
        if (TextUtils.isEmpty(item.getThumbnail())) {
            GlideUtil.showWithRes(R.drawable.icon_add_photo_video, helper.getView(R.id.iv_logo));
        } else {
            GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_logo));
        }

        setText(helper, item);
        // A null or empty unit is shown as an empty string.
        helper.setText(R.id.tv_sl_Company, TextUtils.isEmpty(item.getSkuUnits()) ? "" : item.getSkuUnits());
        MyTextView tv_close = helper.getView(R.id.tv_close);
        // Flips between the two label texts based on the current one, showing ll_show after the
        // first label and hiding it after the second. The state lives only in the views.
        tv_close.setOnClickListener(v -> {
            if (tv_close.getText().toString().equals("展开")) {
                tv_close.setText("收起");
                helper.setGone(R.id.ll_show, true);
            } else {
                tv_close.setText("展开");
                helper.setGone(R.id.ll_show, false);
            }
        });
        // These two child views report taps through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_logo)
                .addOnClickListener(R.id.tv_sl_Company);
    }

    /**
     * Fields are filled before this call attaches its watchers, so filling from the bean causes no
     * write-back from them. Each watcher finds its bean by getLayoutPosition at change time, not
     * by the item bound here.
     */
    private void setText(BaseViewHolder helper, SLType3Bean item) {
//零售价
        MyEditText et_zl = helper.getView(R.id.et_Promotion);
        et_zl.setText(item.getRetailPrice());
        Utils.setHintSize(et_zl, 12);
        MyEditText et_pf = helper.getView(R.id.et_wholesale);
        et_pf.setText(item.getWholesalePrice());
        Utils.setHintSize(et_pf, 12);
        MyEditText et_ykj = helper.getView(R.id.et_Purchase_price);
        et_ykj.setText(item.getPurchasePrice());
        Utils.setHintSize(et_ykj, 12);
        MyEditText et_dzts = helper.getView(R.id.et_customized);
        et_dzts.setText(item.getDingzhiDays());
        Utils.setHintSize(et_dzts, 12);
        MyEditText et_azts = helper.getView(R.id.et_install);
        et_azts.setText(item.getInstallDays());
        Utils.setHintSize(et_azts, 12);
        MyEditText et_kc = helper.getView(R.id.et_stock);
        et_kc.setText(item.getStock());
        Utils.setHintSize(et_kc, 12);
        // Writing in afterTextChanged stores the field's final text after the edit. Clearing the
        // box stores "".
        et_zl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData().get(helper.getLayoutPosition()).setRetailPrice(s.toString());
            }
        });

        et_pf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData().get(helper.getLayoutPosition()).setWholesalePrice(s.toString());
            }
        });

        et_ykj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData().get(helper.getLayoutPosition()).setPurchasePrice(s.toString());
            }
        });

        et_dzts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData().get(helper.getLayoutPosition()).setDingzhiDays(s.toString());
            }
        });

        et_azts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData().get(helper.getLayoutPosition()).setInstallDays(s.toString());
            }
        });

        // Here an emptied stock box is saved as "", not "0" as in AddAttrAdapter. For example,
        // deleting "15" leaves stock as "".
        et_kc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData().get(helper.getLayoutPosition()).setStock(s.toString());
            }
        });
    }
}
