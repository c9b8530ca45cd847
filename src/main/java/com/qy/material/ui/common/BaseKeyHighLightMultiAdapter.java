/*
 * Multi-item-type version of the keyword-highlighting adapter. Subclasses bind each view type and
 * call setTextHighLight for text that should show the keyword characters set through setKeywords,
 * coloured with the colour from setColor.
 */
package com.qy.material.ui.common;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseKeyHighLightMultiAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    private String mKeywords;
    private int mColor = Color.parseColor("#fb9974");

    public BaseKeyHighLightMultiAdapter(List<T> data) {
        super(data);
    }

    /**
     * An empty or null keyword sets plain text; otherwise every character in the text that appears
     * in the keyword string gets its own one-character colour span.
     */
    protected void setTextHighLight(TextView textView, String text) {
        if (TextUtils.isEmpty(mKeywords)) {
            textView.setText(text);
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < mKeywords.length(); i++) {
            String key = "" + mKeywords.charAt(i);
            if (text.contains(key)) {
                int fstart = text.indexOf(key);
                // Each match restarts the search one character later, so for key "a" in "aXa"
                // indexes 0 and 2 are both coloured.
                while (fstart != -1) {
                    int fend = fstart + 1;
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mColor);
                    spannableString.setSpan(foregroundColorSpan, fstart, fend,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    fstart = text.indexOf(key, fend);
                }
            }
        }
        textView.setText(spannableString);
    }

    /**
     * Only stores the keywords; rows already on screen keep their old spans until the adapter is
     * notified.
     */
    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public void setColor(int color) {
        mColor = color;
    }
}
