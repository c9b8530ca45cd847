/*
 * Renders each SKU of a goods entry as an editable row and writes every edit back into the SKU
 * beans, so the backing list also holds the form state. convert fills the spec label, two prices
 * and three limit fields, then calls setedit. setedit attaches TextWatchers that copy each field's
 * text into the matching setter of the bean at the holder's current position. A delete button
 * removes the SKU from this adapter's list.
 */
package com.qy.material.ui.main.mine.goods.bargainprice.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.bean.MallPutOffBean;

import java.util.Arrays;
import java.util.List;

public class AddCollageItemListAdapter extends BaseQuickAdapter<MallPutOffBean.SkuListBean, BaseViewHolder> {

    public AddCollageItemListAdapter(@Nullable List<MallPutOffBean.SkuListBean> data) {
        super(R.layout.itme_add_collage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPutOffBean.SkuListBean item) {
        // In this adapter library, setGone with true makes the view visible. So the spec label
        // appears only when the spec name is non-empty.
        helper.setGone(R.id.tv_attr, !TextUtils.isEmpty(item.getGoodsSpecName()));
        if (!TextUtils.isEmpty(item.getGoodsSpecName())) {
            // The spec name is split on commas. With two or more parts, the second part is
            // rendered bold through Html: "Red,XL" shows Red, then a bold XL, and any third part
            // is dropped. A single part is shown as plain text.
            List<String> asList = Arrays.asList(item.getGoodsSpecName().split(","));
            if (asList.size() > 1) {
                helper.setText(R.id.tv_attr, Html.fromHtml(asList.get(0) + ",<font><strong>" + asList.get(1) + "</strong></font>"));
            } else {
                helper.setText(R.id.tv_attr, item.getGoodsSpecName());
            }
        }
        helper.setText(R.id.et_original_price, item.getOriginalPrice());
        helper.setText(R.id.et_lump_sum_price, item.getRetailPrice());
        // A limit of "0" leaves the field as it is instead of writing a literal zero. Any other
        // value is shown as it stands.
        if (!item.getGroupPeopleLimit().equals("0")) {
            helper.setText(R.id.et_agglomerate, item.getGroupPeopleLimit() + "");
        }
        if (!item.getPurchaseTimesLimit().equals("0")) {
            helper.setText(R.id.et_frequency, item.getPurchaseTimesLimit() + "");
        }
        if (!item.getPurchaseNumberLimit().equals("0")) {
            helper.setText(R.id.et_quantity, item.getPurchaseNumberLimit() + "");
        }
        setedit(helper);

        // The position is read at click time, so the SKU currently in this row is the one removed.
        // notifyDataSetChanged then rebinds the whole list.
        helper.getView(R.id.ib_delete).setOnClickListener(v -> {
            getData().remove(helper.getLayoutPosition());
            notifyDataSetChanged();
        });
    }

    /**
     * Wires the five edit fields to five bean setters. Each watcher looks up the bean by
     * helper.getLayoutPosition() when the text changes, not from the item passed to convert, so
     * the write goes to whichever SKU the row holds then. Text is stored as a raw string with no
     * parsing or range check, so clearing a field stores an empty string.
     */
    private void setedit(final BaseViewHolder helper) {
        MyEditText et_original_price = helper.getView(R.id.et_original_price);
        MyEditText et_lump_sum_price = helper.getView(R.id.et_lump_sum_price);

        MyEditText et_agglomerate = helper.getView(R.id.et_agglomerate);
        MyEditText et_frequency = helper.getView(R.id.et_frequency);
        MyEditText et_quantity = helper.getView(R.id.et_quantity);

        et_original_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged acts. The final full text is all that is stored, so the
                // other two callbacks stay empty.
                getData().get(helper.getLayoutPosition()).setOriginalPrice(editable.toString());
            }
        });

        et_lump_sum_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getData().get(helper.getLayoutPosition()).setRetailPrice(editable.toString());
            }
        });

        et_agglomerate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing 0 here stores "0". On the next bind, convert treats "0" as no limit and
                // does not fill this field.
                getData().get(helper.getLayoutPosition()).setGroupPeopleLimit(editable.toString());
            }
        });

        et_frequency.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getData().get(helper.getLayoutPosition()).setPurchaseTimesLimit(editable.toString());
            }
        });
        et_quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The purchase quantity limit follows the same rule: its raw text is stored as is.
                getData().get(helper.getLayoutPosition()).setPurchaseNumberLimit(editable.toString());
            }
        });

    }
}
