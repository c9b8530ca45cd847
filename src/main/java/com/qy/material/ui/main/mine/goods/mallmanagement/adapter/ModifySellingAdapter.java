/*
 * Edits four prices (original, retail, wholesale, purchase) for each SKU of a goods item, with one
 * or the other of two row layouts chosen by each item's type value (0 or 1). Every bind fills the
 * fields from the bean and attaches clear buttons and focus handlers. Text watchers are attached
 * only on a holder's first bind, and they write typed text back into the bean at the holder's
 * current position. As a result getData() always holds the edited prices. setMultiSpec must be
 * called before setNewData, because setNewData copies the flag into every bean.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.bean.MallListDetailBean;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.rice_mall.util.KeyboardUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 改价Adapter
 */
public class ModifySellingAdapter extends BaseMultiItemQuickAdapter<MallListDetailBean.SkuListBean, BaseViewHolder> {

    /**
     * Layout position of the row bound most recently; overwritten on every bind.
     */
    private int position;
    /**
     * Controls the ll_money block, which is visible when true and gone when false.
     */
    public boolean isShowMoney;

    public void setShowMoney(boolean showMoney) {
        isShowMoney = showMoney;
    }

    /**
     * When true, rows show their spec name; also copied into each bean by setNewData.
     */
    private boolean isMultiSpec;

    public void setMultiSpec(boolean isMultiSpec) {
        this.isMultiSpec = isMultiSpec;
    }

    public ModifySellingAdapter(List<MallListDetailBean.SkuListBean> data) {
        super(data);
        // Item type 0 uses item_modify_selling_0 and type 1 uses item_modify_selling.
        addItemType(0, R.layout.item_modify_selling_0);
        addItemType(1, R.layout.item_modify_selling);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallListDetailBean.SkuListBean item) {
        position = helper.getLayoutPosition();

        helper.setGone(R.id.ll_money, isShowMoney);
        // tv_name is set only in multi-spec mode with a non-empty spec name; otherwise this bind
        // hides it.
        if (isMultiSpec && !TextUtils.isEmpty(item.getGoodsSpecName())) {
            helper.setGone(R.id.tv_name, !TextUtils.isEmpty(item.getGoodsSpecName()));
            // Splits the spec name on commas and renders the second part in bold, e.g. "Red,XL"
            // shows "Red," then a bold "XL"; parts after the second are not shown.
            List<String> goodsSpecNameList = Arrays.asList(item.getGoodsSpecName().split(","));
            if (goodsSpecNameList.size() > 1) {
                helper.setText(R.id.tv_name, Html.fromHtml(goodsSpecNameList.get(0) + ",<font><strong>" + goodsSpecNameList.get(1) + "</strong></font>"));
            } else {
                helper.setText(R.id.tv_name, item.getGoodsSpecName());
            }
        } else {
            helper.setGone(R.id.tv_name, false);
        }

        // When the holder already has its watchers, these calls fire them, and they write the same
        // text back to this row's bean.
        helper.setText(R.id.et_original_price, item.getOriginalPrice());
        helper.setText(R.id.et_retail_price, item.getRetailPrice());
        helper.setText(R.id.et_trade_price, item.getWholesalePrice());
        helper.setText(R.id.et_purchase_price, item.getPurchasePrice());

        // Listeners are rewired on every bind so the lambdas capture this holder's views.
        getEditDate(helper);
    }

    private void getEditDate(BaseViewHolder helper) {
        MyEditText originalPrice = helper.getView(R.id.et_original_price);
        MyEditText retailPrice = helper.getView(R.id.et_retail_price);
        MyEditText tradePrice = helper.getView(R.id.et_trade_price);
        MyEditText purchasePrice = helper.getView(R.id.et_purchase_price);

        // Each clear button empties its field, focuses it and opens the keyboard 200 ms later.
        helper.getView(R.id.ib_clear_original).setOnClickListener(v -> {
            Objects.requireNonNull(originalPrice.getText()).clear();
            originalPrice.requestFocus();
            originalPrice.postDelayed(() -> KeyboardUtils.showSoftInput(originalPrice), 200);
        });
        helper.getView(R.id.ib_clear_retail).setOnClickListener(v -> {
            Objects.requireNonNull(retailPrice.getText()).clear();
            retailPrice.requestFocus();
            retailPrice.postDelayed(() -> KeyboardUtils.showSoftInput(retailPrice), 200);
        });
        helper.getView(R.id.ib_clear_trade).setOnClickListener(v -> {
            Objects.requireNonNull(tradePrice.getText()).clear();
            tradePrice.requestFocus();
            tradePrice.postDelayed(() -> KeyboardUtils.showSoftInput(tradePrice), 200);
        });
        helper.getView(R.id.ib_clear_purchase).setOnClickListener(v -> {
            Objects.requireNonNull(purchasePrice.getText()).clear();
            purchasePrice.requestFocus();
            purchasePrice.postDelayed(() -> KeyboardUtils.showSoftInput(purchasePrice), 200);
        });

        // On gaining focus the clear button shows only if the field has text, and the cursor is
        // moved to the end after layout. On losing focus the button is hidden 100 ms later, so it
        // stays visible briefly after focus leaves.
        originalPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (TextUtils.isEmpty(originalPrice.getText().toString())) {
                    helper.setGone(R.id.ib_clear_original, false);
                } else {
                    helper.setGone(R.id.ib_clear_original, true);
                }
                originalPrice.post(() -> originalPrice.setSelection(originalPrice.getText().length()));
            } else {
                originalPrice.postDelayed(() -> helper.setGone(R.id.ib_clear_original, false), 100);
            }
        });
        // Same focus handling as the original price, applied to the retail field and its clear
        // button.
        retailPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (TextUtils.isEmpty(retailPrice.getText().toString())) {
                    helper.setGone(R.id.ib_clear_retail, false);
                } else {
                    helper.setGone(R.id.ib_clear_retail, true);
                }
                retailPrice.post(() -> retailPrice.setSelection(retailPrice.getText().length()));
            } else {
                retailPrice.postDelayed(() -> helper.setGone(R.id.ib_clear_retail, false), 100);
            }
        });
        // Same focus handling, applied to the wholesale field and ib_clear_trade.
        tradePrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (TextUtils.isEmpty(tradePrice.getText().toString())) {
                    helper.setGone(R.id.ib_clear_trade, false);
                } else {
                    helper.setGone(R.id.ib_clear_trade, true);
                }
                tradePrice.post(() -> tradePrice.setSelection(tradePrice.getText().length()));
            } else {
                tradePrice.postDelayed(() -> helper.setGone(R.id.ib_clear_trade, false), 100);
            }
        });
        // Same focus handling, applied to the purchase field and ib_clear_purchase.
        purchasePrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (TextUtils.isEmpty(purchasePrice.getText().toString())) {
                    helper.setGone(R.id.ib_clear_purchase, false);
                } else {
                    helper.setGone(R.id.ib_clear_purchase, true);
                }
                purchasePrice.post(() -> purchasePrice.setSelection(purchasePrice.getText().length()));
            } else {
                purchasePrice.postDelayed(() -> helper.setGone(R.id.ib_clear_purchase, false), 100);
            }
        });

        // Watchers read the holder's current position, so they are added only once per holder.
        if (originalPrice.getTag(R.id.et_original_price) != null) {
            return;
        }
        // The marker tag on the original-price field stands for all four fields, because all four
        // watchers are added together below.
        originalPrice.setTag(R.id.et_original_price, Boolean.TRUE);

        originalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying a field hides its clear button, but typing never shows it; only a fresh
                // focus gain does.
                if (TextUtils.isEmpty(s.toString())) {
                    helper.setGone(R.id.ib_clear_original, false);
                }
                // Stores the raw text, including an empty string, into the bean at the holder's
                // current position rather than at the position it had when bound.
                getData().get(helper.getLayoutPosition()).setOriginalPrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        retailPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    helper.setGone(R.id.ib_clear_retail, false);
                }
                // Retail text is written to the current row's bean the same way.
                getData().get(helper.getLayoutPosition()).setRetailPrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tradePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    helper.setGone(R.id.ib_clear_trade, false);
                }
                // Wholesale text goes into setWholesalePrice although the field id is
                // et_trade_price.
                getData().get(helper.getLayoutPosition()).setWholesalePrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        purchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    helper.setGone(R.id.ib_clear_purchase, false);
                }
                // Purchase text is written to the current row's bean the same way.
                getData().get(helper.getLayoutPosition()).setPurchasePrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs once per holder, together with the watchers above, over all four fields.
        EditTextDoubleNumWatchUtil.watchEditView(originalPrice, retailPrice, tradePrice, purchasePrice);
    }

    @Override
    public void setNewData(List<MallListDetailBean.SkuListBean> data) {
        super.setNewData(data);
        // Expects a non-null list, since the loop reads its size; each bean takes the adapter's
        // current multi-spec flag.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setMultiSpec(isMultiSpec);
        }
    }
}
