/*
 * Folds a long text to a set number of lines and ends it with a coloured, tappable label that
 * unfolds it in place. The fold is worked out after layout, from where the last allowed line ends.
 * Tapping the label calls the same method again with expanded set, which shows the whole text.
 */
package com.qy.material.util;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Long texts folded to a number of lines with a coloured, tappable label ("全文") that unfolds them.
 */
public class TextViewSpanUtils {

    /**
     * Shows text in textView folded to maxLines, ending in "…" + expandText; tapping the label shows
     * the whole text. expanded true shows the whole text at once.
     */
    public static void toggleEllipsize(Context context, TextView textView, int maxLines, String text,
                                       String expandText, int colorRes, boolean expanded) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            return;
        }
        if (expanded) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setText(text);
            return;
        }
        textView.setText(text);
        // Posted because getLayout is null until the view has been measured; a text that already
        // fits in maxLines stays as it was set.
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout == null || layout.getLineCount() <= maxLines) {
                return;
            }
            int end = layout.getLineEnd(maxLines - 1);
            String tail = "…" + expandText;
            // Cuts early enough for "…" plus the label to fit on the last line, with one character
            // to spare: if the last line ends at 60 and "…全文" is three long, the kept text is 0 to
            // 56.
            int cut = Math.max(0, end - tail.length() - 1);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text.substring(0, cut).trim()).append("…");
            int start = ssb.length();
            ssb.append(expandText);
            int color = ContextCompat.getColor(context, colorRes);
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    toggleEllipsize(context, textView, maxLines, text, expandText, colorRes, true);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
            // Without LinkMovementMethod the ClickableSpan receives no taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        });
    }
}
