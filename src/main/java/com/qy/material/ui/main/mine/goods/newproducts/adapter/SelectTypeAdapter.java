/*
 * Binds one editable form row per SelectTypeBean. The row's name decides which of two input fields
 * shows, what unit text it carries, and whether a tappable value text replaces the inputs. Each
 * text change is stored as the row's money and sent to listener with the row name. For certain
 * names the text is also copied onto a matching field of the first bean, which so gathers the
 * form's values. The watchers live in the fields' tags so the next bind can remove them, and a
 * clear button empties the visible field and reopens the keyboard.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SelectTypeBean;
import com.qy.material.listener.OnDeleteListener;
import com.qy.material.listener.OnSelectefStarListener;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.rice_mall.util.KeyboardUtils;
import com.qy.material.util.Utils;

import java.util.List;
import java.util.Objects;

public class SelectTypeAdapter extends BaseQuickAdapter<SelectTypeBean, BaseViewHolder> {
    /**
     * Told the position of a row whose tv_sl_Company text is tapped; that text is visible only on
     * the "单位" row.
     */
    private OnDeleteListener onSingleListener;
    /**
     * Gets every text change as the row name and the text, with an empty field sent as "".
     */
    private OnSelectefStarListener listener;

    public SelectTypeAdapter(List<SelectTypeBean> data) {
        super(R.layout.item_sl_type4_recy, data);
    }
    boolean isClear = false;
    @Override
    protected void convert(BaseViewHolder helper, SelectTypeBean item) {
        // A rebound holder still has the text watchers of the row it showed before (kept in the fields' tags): they
        // would store this row's input under that row's name, so they go before the texts are set.
        ((EditText) helper.getView(R.id.et_category)).removeTextChangedListener((TextWatcher) helper.getView(R.id.et_category).getTag());
        ((EditText) helper.getView(R.id.et_category2)).removeTextChangedListener((TextWatcher) helper.getView(R.id.et_category2).getTag());
        helper.setText(R.id.tv_name, item.getName());
        // A "单位" row shows only the tappable tv_sl_Company value and hides ll_ed_2; every other
        // row shows ll_ed_2 instead.
        helper.setGone(R.id.ll_ed_2, !TextUtils.equals("单位", item.getName()));
        helper.setGone(R.id.tv_sl_Company, TextUtils.equals("单位", item.getName()));
        // Unit text is hidden on the "商品库存" row and reads 天 for "定制周期" and "安装周期", 元 for the rest.
        helper.setGone(R.id.tv_Company, !TextUtils.equals("商品库存", item.getName()));
        helper.setText(R.id.tv_Company, TextUtils.equals("定制周期", item.getName()) ? "天" : TextUtils.equals("安装周期", item.getName()) ? "天" : "元");
        Utils.setHintSize(helper.getView(R.id.et_category), 12);
        Utils.setHintSize(helper.getView(R.id.et_category2), 12);
        Utils.setTextHintSize(helper.getView(R.id.tv_sl_Company), 12);
        Utils.setTextHintSize(helper.getView(R.id.tv_category), 12);
        // Texts are set while no watcher is attached, so filling a recycled row neither writes to
        // a bean nor calls listener.
        helper.setText(R.id.et_category, item.getMoney());
        // Exactly one field is visible: et_category2 for "定制周期", "安装周期" and "商品库存", et_category
        // for all other names; both get the money, so whichever one shows has it.
        helper.setGone(R.id.et_category, !TextUtils.equals(item.getName(), "定制周期")
                && !TextUtils.equals(item.getName(), "安装周期") && !TextUtils.equals(item.getName(), "商品库存"));
        helper.setGone(R.id.et_category2, TextUtils.equals(item.getName(), "定制周期")
                || TextUtils.equals(item.getName(), "安装周期") || TextUtils.equals(item.getName(), "商品库存"));
        helper.setText(R.id.et_category2, item.getMoney());
        helper.setText(R.id.tv_sl_Company, item.getMoney());
        EditText etCategory = helper.getView(R.id.et_category);
        EditText etCategory2 = helper.getView(R.id.et_category2);
        helper.getView(R.id.frame_clear).setOnClickListener(v -> {
            // The four names whose watcher copies prices onto the first bean clear et_category,
            // and every other name clears et_category2; clearing fires that field's watcher, which
            // updates the bean and hides the clear button.
            if (TextUtils.equals(item.getName(), "厂家标价")
                    || TextUtils.equals(item.getName(), "业主零售价")
                    || TextUtils.equals(item.getName(), "装修公司价")
                    || TextUtils.equals(item.getName(), "进货价")) {
                Objects.requireNonNull(etCategory.getText()).clear();

                etCategory.requestFocus();
                etCategory.postDelayed(() -> KeyboardUtils.showSoftInput(etCategory), 200);
            } else {
                Objects.requireNonNull(etCategory2.getText()).clear();
                etCategory2.requestFocus();
                etCategory2.postDelayed(() -> KeyboardUtils.showSoftInput(etCategory2), 200);
            }

        });
        etCategory.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the field is refilled from the bean's money, which fires the watcher
                // with the same value; the cursor move is posted so it runs after the new text is
                // in place.
                if (hasFocus) {
                    helper.setText(R.id.et_category, item.getMoney());
                    etCategory.post(() -> etCategory.setSelection(etCategory.getText().length()));
                } else {
                    // After focus leaves, the clear button is hidden 100 ms later if the field
                    // still has text; for an empty field the watcher has already hidden it.
                    etCategory.postDelayed(() -> {
                        if (etCategory.getText().length() > 0) {
                            helper.setGone(R.id.frame_clear, false);

                        }
                    }, 100);
                }
            }
        });
        etCategory2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    helper.setText(R.id.et_category2, item.getMoney());
                    etCategory2.post(() -> etCategory2.setSelection(etCategory2.getText().length()));
                } else {
                    etCategory2.postDelayed(() -> {
                        if (etCategory2.getText().length() > 0) {
                            helper.setGone(R.id.frame_clear, false);
                        }
                    }, 100);
                }
            }
        });
        // Stored in the tag so the removal at the top of the next bind finds it; the tag must be
        // set before the add below reads it.
        etCategory.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes to the bean at the holder's position as read when the text changes.
                getData().get(helper.getLayoutPosition()).setMoney(TextUtils.isEmpty(s.toString()) ? "" : s.toString());
                if (listener != null)
                    listener.onSelected(item.getName(), TextUtils.isEmpty(s.toString()) ? "" : s.toString());
                // The clear button shows only while the field has text.
                if (TextUtils.isEmpty(s.toString())) {
                    helper.setGone(R.id.frame_clear, false);
                } else {
                    helper.setGone(R.id.frame_clear, true);
                }
                // Mirrors price rows onto the first bean; e.g. typing 120 in the "装修公司价" row sets
                // that row's money and the first bean's wholesale price to "120", and an emptied
                // field stores "".
                switch (item.getName()) {
                    case "厂家标价": //原价
                        getData().get(0).setOriginalPrice(!TextUtils.isEmpty(s.toString()) ? s.toString() : "");
                        break;
                    case "业主零售价":
                        getData().get(0).setRetailPrice(!TextUtils.isEmpty(s.toString()) ? s.toString() : "");
                        break;
                    case "装修公司价":
                        getData().get(0).setWholesalePrice(!TextUtils.isEmpty(s.toString()) ? s.toString() : "");
                        break;
                    case "进货价":
                        getData().get(0).setPurchasePrice(!TextUtils.isEmpty(s.toString()) ? s.toString() : "");
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etCategory.addTextChangedListener((TextWatcher) etCategory.getTag());
        etCategory2.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(helper.getLayoutPosition()).setMoney(TextUtils.isEmpty(s.toString()) ? "" : s.toString());
                if (listener != null)
                    listener.onSelected(item.getName(), TextUtils.isEmpty(s.toString()) ? "" : s.toString());

                if (TextUtils.isEmpty(s.toString())) {
                    helper.setGone(R.id.frame_clear, false);
                } else {
                    helper.setGone(R.id.frame_clear, true);
                }
                switch (item.getName()) {
                    case "定制周期":
                        getData().get(0).setDingzhiDays(!TextUtils.isEmpty(s.toString()) ? s.toString() : "");
                        break;
                    case "安装周期":
                        getData().get(0).setInstallDays(!TextUtils.isEmpty(s.toString()) ? s.toString() : "");
                        break;
                    case "商品库存":
                        // Stock never becomes empty: clearing the field gives the first bean a
                        // stock of "0" and replaces the row's money, just set to "", with "0",
                        // though listener has already received "".
                        getData().get(0).setStock(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                        getData().get(helper.getLayoutPosition()).setMoney(!TextUtils.isEmpty(s.toString()) ? s.toString() : "0");
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etCategory2.addTextChangedListener((TextWatcher) etCategory2.getTag());

        EditTextDoubleNumWatchUtil.watchEditView(helper.getView(R.id.et_category), helper.getView(R.id.et_category2));
        helper.getView(R.id.tv_sl_Company).setOnClickListener(v -> {
            // Position is read at tap time, so it follows the row if items moved since binding.
            if (onSingleListener != null) onSingleListener.deleteDate(helper.getLayoutPosition());
        });
    }

    public void setListener(OnSelectefStarListener listener) {
        this.listener = listener;
    }

    public void setOnSingleListener(OnDeleteListener onSingleListener) {
        this.onSingleListener = onSingleListener;
    }
}
