/*
 * Backs a label picker whose selection lives in each PickerItemBean's checked flag, so taps, the
 * preset methods and the getters all work on one list. A tap toggles a label; in single-choose
 * mode setSingleSelectItem then makes the tapped value the only checked one, and in radio mode a
 * checked label ignores taps. Presets come in as a value list, a comma-separated string or an
 * order-type code. Results go out as values, texts, beans, transfer beans or JSON, and several
 * setters return this for chaining.
 */
package com.qy.material.ui.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.ValueTransmissionBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickerLabelAdapter extends BaseKeyHighLightAdapter<PickerItemBean, BaseViewHolder> {
    private boolean isRadio;
    private boolean isSingleChoose;
    /**
     * When false, the last row's text view is made INVISIBLE, so it still keeps its space in the
     * layout.
     */
    private boolean isShowIndex = true;
    private OnItemCheckListener mOnItemCheckListener;
    /**
     * Maximum width of the label text in ems; -1 leaves the layout's own width rules in place.
     */
    private int maxTextSize = -1;
    /**
     * Position last checked by a tap, or -1 after an uncheck or clearChecked.
     */
    private int prePosition = -1;
    private String mTag;

    public PickerLabelAdapter(List<PickerItemBean> data) {
        super(R.layout.item_picker_label, data);
    }

    public void setShowIndex(boolean showIndex) {
        isShowIndex = showIndex;
    }

    public PickerLabelAdapter(int layoutResId, List<PickerItemBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, PickerItemBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        // isShowIndex only affects the last row; other rows are always visible.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            if (isShowIndex) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        if (maxTextSize != -1) {
            textView.setMaxEms(maxTextSize);
        }
        setTextHighLight(textView, item.getText());
        textView.setSelected(item.isChecked());
        textView.setOnClickListener(view -> {
            // The bean is looked up by the current layout position at tap time, so the click acts
            // on the row the holder shows now rather than on the item it was bound with.
            PickerItemBean bean = getData().get(helper.getLayoutPosition());
            if (isRadio && bean.isChecked()) {
                return;
            }
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            // setSingleSelectItem checks every label whose value equals the tapped one and clears
            // the rest. In this mode a tap on a checked, non-radio label therefore leaves it
            // checked again after the toggle above cleared it, and labels that share a value end
            // up checked together.
            if (isSingleChoose) {
                setSingleSelectItem(bean);
            }

            if (mOnItemCheckListener != null) {
                mOnItemCheckListener.onCheckChange(helper.getLayoutPosition(), bean.isChecked());
            }
            // Unchecking resets prePosition to -1.
            prePosition = bean.isChecked() ? helper.getLayoutPosition() : -1;
        });
    }


    /**
     * 订单交易类型
     *
     * @param type 选中 ：1 、2
     */
    public void setOrderTypeSelectItem(String type) {
        // Rows 0 and 1 stand for the two types, so the list needs at least two items. Any other
        // type leaves the checks unchanged but still refreshes the list.
        if (TextUtils.equals(type, "1")) {
            getData().get(0).setChecked(true);
            getData().get(1).setChecked(false);
        } else if (TextUtils.equals(type, "2")) {
            getData().get(0).setChecked(false);
            getData().get(1).setChecked(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中项
     *
     * @param selectItemValue 选中的值
     */
    public void setSingleSelectItem(String selectItemValue) {
        // This only adds checks: labels that are already checked stay checked, so call
        // clearChecked or reset first to replace a selection. Every label whose value matches any
        // entry returned by Utils.str2List is checked.
        List<String> values = Utils.str2List(selectItemValue);
        for (int i = 0; i < values.size(); i++) {
            for (int j = 0; j < getData().size(); j++) {
                if (TextUtils.equals(values.get(i), getData().get(j).getValue())) {
                    getData().get(j).setChecked(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 根据值单选
     *
     * @param bean
     */
    public void setSingleSelectItem(PickerItemBean bean) {
        // Labels are compared by value, not by identity, so a bean from another list works as the
        // argument. A null value matches every label whose value is null.
        for (PickerItemBean itemBean : getData()) {
            itemBean.setChecked(TextUtils.equals(bean.getValue(), itemBean.getValue()));
        }
        notifyDataSetChanged();
    }

    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
    }

    /**
     * Single-choose mode returns at most the first checked label; otherwise there is one entry per
     * checked label, in list order. When nothing is checked the result is an empty list, never
     * null.
     */
    public List<ValueTransmissionBean> getCheckedListItem() {
        List<ValueTransmissionBean> beanList = new ArrayList<>();
        if (isSingleChoose) {
            for (PickerItemBean bean : getData()) {
                if (bean.isChecked()) {
                    beanList.add(new ValueTransmissionBean(bean.getText(), bean.getValue()));
                    break;
                }
            }
            return beanList;
        } else {
            for (PickerItemBean bean : getData()) {
                if (bean.isChecked()) {
                    beanList.add(new ValueTransmissionBean(bean.getText(), bean.getValue()));
                }
            }
            return beanList;
        }
    }
    /**
     * Returns the checked beans themselves, in list order and whatever the mode, so changes made
     * to them change the adapter's data.
     */
    public List<PickerItemBean> getCheckedList() {
        List<PickerItemBean> list = new ArrayList<>();
        for (PickerItemBean bean : getData()) {
            if (bean.isChecked()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 选中的值
     */
    public String getCheckedItem() {
        // Single-choose mode returns the first checked value, or "" when none is checked.
        // Otherwise the checked values are joined with commas and the trailing comma is removed,
        // e.g. values "a" and "c" give "a,c", and nothing checked gives "".
        if (isSingleChoose) {
            for (PickerItemBean bean : getData()) {
                if (bean.isChecked()) {
                    return bean.getValue();
                }
            }
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (PickerItemBean bean : getData()) {
                if (bean.isChecked()) {
                    builder.append(bean.getValue());
                    builder.append(",");
                }
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }
    }

    /**
     * 选中的文本
     */
    public String getCheckedText() {
        // Follows the same rules as getCheckedItem but uses the label text, e.g. checked texts
        // "Red" and "Blue" give "Red,Blue".
        if (isSingleChoose) {
            for (PickerItemBean bean : getData()) {
                if (bean.isChecked()) {
                    return bean.getText();
                }
            }
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (PickerItemBean bean : getData()) {
                if (bean.isChecked()) {
                    builder.append(bean.getText());
                    builder.append(",");
                }
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }

    /**
     * Also resets prePosition, while reset unchecks the same way but leaves prePosition as it is.
     */
    public void clearChecked() {
        prePosition = -1;
        for (PickerItemBean bean : getData()) {
            bean.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public PickerLabelAdapter setRadio() {
        isRadio = true;
        isSingleChoose = true;
        return this;
    }

    public PickerLabelAdapter setPrePosition(int prePosition) {
        this.prePosition = prePosition;
        return this;
    }

    public PickerLabelAdapter setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
        return this;
    }

    public String getTag() {
        return mTag;
    }

    public PickerLabelAdapter setTag(String tag) {
        mTag = tag;
        return this;
    }

    public void reset() {
        for (PickerItemBean itemChildBean : getData()) {
            itemChildBean.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null in multi-choose mode even when labels are checked, and also when nothing is
     * checked; otherwise it returns the first checked bean.
     */
    public PickerItemBean getCheckedBean() {
        if (isSingleChoose) {
            for (PickerItemBean childBean : getData()) {
                if (childBean.isChecked()) {
                    return childBean;
                }
            }
        }
        return null;
    }

    /**
     * Splits the string on commas and checks each label whose value is among the parts, leaving
     * other checks untouched; e.g. "2,5" checks the labels valued "2" and "5". Parts are not
     * trimmed, so " 5" does not match "5", and empty or null input does nothing. No notify call
     * follows, so rows already on screen show the new state only after the next refresh.
     */
    public void setPreSelected(String value) {
        if (!TextUtils.isEmpty(value)) {
            String[] checks = value.split(",");
            for (PickerItemBean childBean : getData()) {
                if (Arrays.asList(checks).contains(childBean.getValue())) {
                    childBean.setChecked(true);
                }
            }
        }
    }

    /**
     * Serializes the checked beans through GsonUtil whatever the mode; when nothing is checked, an
     * empty list is serialized.
     */
    public String getCheckedListStr() {
        List<PickerItemBean> list = new ArrayList<>();
        for (PickerItemBean itemBean : getData()) {
            if (itemBean.isChecked()){
                list.add(itemBean);
            }
        }
        return GsonUtil.toJson(list);
    }
}
