/*
 * Lists divisions by name and colours each character of the name that also appears in the search
 * keywords. The highlight colour is fixed here, and the letter header view is hidden on every row.
 */
package com.qy.material.ui.common;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.widget.picker.Division;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<Division, BaseViewHolder> {


    /**
     * Set through setKeywords; an empty or null value shows names unstyled.
     */
    private String mKeywords;

    public CityAdapter(List<Division> data) {
        super(R.layout.item_province, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Division item) {
        helper.setText(R.id.tv_province, item.getName());
        // Overwrites the plain text set just above with the highlighted version.
        setTextHighLight((TextView) helper.getView(R.id.tv_province), item.getName());
        // Hides the letter view for every row, since this list is not grouped by letter.
        helper.setGone(R.id.tv_letter, false);
    }

    // 关键字高亮
    private void setTextHighLight(TextView textView, String text) {
        if (TextUtils.isEmpty(mKeywords)) {
            textView.setText(text);
            return;
        }
        // 创建一个 SpannableString对象,用来将item字符串中与关键字相同的字符高亮显示
        SpannableString spannableString = new SpannableString(text);
        // Each keyword character is matched on its own, so keywords "山东" colour every '山' and
        // every '东' in the name.
        for (int i = 0; i < mKeywords.length(); i++) {
            String key = "" + mKeywords.charAt(i);
            if (text.contains(key)) {
                // 获取需要高亮的字符在当前item中的位置
                int fstart = text.indexOf(key);
                // 改变字符颜色
                while (fstart != -1) {
                    int fend = fstart + 1;
                    // Creates a new span for each match, because one span object can be attached
                    // only once per spannable.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2E99A4"));
                    spannableString.setSpan(foregroundColorSpan, fstart, fend,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    fstart = text.indexOf(key, fend);
                }
            }
        }
        textView.setText(spannableString);
    }

    /**
     * Returns this for chaining; rows refresh only after the adapter is notified.
     */
    public CityAdapter setKeywords(String keywords) {
        mKeywords = keywords;
        return this;
    }
}
