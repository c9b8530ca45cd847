/*
 * Base list adapter that colours search keywords inside item text. Callers set the keyword string,
 * and optionally the colour, with the setters; subclasses then call one of the two highlight
 * helpers from their bind code. The helpers read both fields at call time, so a change only
 * appears on rows bound after it.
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

import java.util.List;

public abstract class BaseKeyHighLightAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {


    private String mKeywords;
    /**
     * Default highlight colour; setColor replaces it for spans created afterwards.
     */
    private int mColor = Color.parseColor("#fb9974");

    public BaseKeyHighLightAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Colours every character of the text that appears anywhere in the keyword string, one
     * character at a time, so the order of the keyword characters does not matter.
     */
    protected void setTextHighLight(TextView textView, String text) {
        if (TextUtils.isEmpty(mKeywords)) {
            textView.setText(text);
            return;
        }
        // 创建一个 SpannableString对象,用来将item字符串中与关键字相同的字符高亮显示
        SpannableString spannableString = new SpannableString(text);
        // For keywords "ab" and text "banana", 'a' marks indexes 1, 3 and 5, then 'b' marks index
        // 0.
        for (int i = 0; i < mKeywords.length(); i++) {
            String key = "" + mKeywords.charAt(i);
            if (text.contains(key)) {
                // 获取需要高亮的字符在当前item中的位置
                int fstart = text.indexOf(key);
                // 改变字符颜色
                while (fstart != -1) {
                    int fend = fstart + 1;
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mColor);
                    spannableString.setSpan(foregroundColorSpan, fstart, fend,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The search resumes just past the marked character, so every occurrence is
                    // found.
                    fstart = text.indexOf(key, fend);
                }
            }
        }
        textView.setText(spannableString);
    }

    /**
     * Colours only whole, exact occurrences of the keyword string; partial matches stay plain.
     */
    protected void setTextHighLightAll(TextView textView, String text) {
        if (TextUtils.isEmpty(mKeywords)) {
            textView.setText(text);
            return;
        }
        // 创建一个 SpannableString对象,用来将item字符串中出现的整个关键字高亮显示
        SpannableString spannableString = new SpannableString(text);
        if (text.contains(mKeywords)) {
            // 获取需要高亮的字符在当前item中的位置
            int fStart = text.indexOf(mKeywords);
            // 改变字符颜色
            while (fStart != -1) {
                // For keyword "an" in "banana" the spans cover 1–3 and 3–5.
                int fEnd = fStart + mKeywords.length();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mColor);
                spannableString.setSpan(foregroundColorSpan, fStart, fEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Searching from the end of the last match keeps matches from overlapping: keyword
                // "aa" in "aaa" marks only 0–2.
                fStart = text.indexOf(mKeywords, fEnd);
            }
        }

        textView.setText(spannableString);
    }

    public void setColor(int color) {
        mColor = color;
    }

    /**
     * Does not refresh the list; the caller must notify the adapter so bound rows are redrawn.
     */
    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }
}
