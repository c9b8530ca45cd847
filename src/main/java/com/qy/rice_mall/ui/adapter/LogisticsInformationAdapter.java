/*
 * Lists logistics track entries, showing at most two rows until setOpen(true) is called. Each
 * entry's itemType picks its row layout. Type 0 rows show a bold status with a shortened time and
 * a body whose phone numbers dial when tapped. Type 1 rows show only the body text. setNote walks
 * the body with Utils.extractPhoneNum and hands each match to setClick, which places the spans on
 * the shared SpannableString before the text is set.
 */
package com.qy.rice_mall.ui.adapter;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.LogisticsInformationBean;
import com.qy.rice_mall.util.TimeUtils;
import com.qy.rice_mall.util.Utils;

import java.util.List;

public class LogisticsInformationAdapter extends BaseMultiItemQuickAdapter<LogisticsInformationBean.TrackListDTO, BaseViewHolder> {

    public LogisticsInformationAdapter(@Nullable List<LogisticsInformationBean.TrackListDTO> data) {
        super(data);
        // The mapping is crossed: item type 1 uses item_logisticsin_0 and item type 0 uses
        // item_logisticsin_1.
        addItemType(1, R.layout.item_logisticsin_0);
        addItemType(0, R.layout.item_logisticsin_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInformationBean.TrackListDTO item) {
        switch (item.getItemType()) {
            case 0: {
                // Only the row at layout position 1 gets the primary dot and primary/dark text
                // colors; every other type 0 row is gray.
                helper.setBackgroundRes(R.id.view_small, helper.getLayoutPosition() != 1 ? R.drawable.shape_gary_ovel : R.drawable.shape_primary_ovel);
                helper.setTextColor(R.id.tv_name, helper.getLayoutPosition() != 1 ? mContext.getResources().getColor(R.color.color_999) : mContext.getResources().getColor(R.color.colorPrimary));
                helper.setTextColor(R.id.tv_content, helper.getLayoutPosition() != 1 ? mContext.getResources().getColor(R.color.color_999) : mContext.getResources().getColor(R.color.color_222));
                // The status is shown in bold, followed by the time converted from the "yyyy-MM-dd
                // HH:mm:ss" pattern to "MM-dd HH:mm" and drawn two sizes smaller.
                helper.setText(R.id.tv_name, Html.fromHtml("<font " +
                        "><strong>" + item.getStatus() + " " +
                        "</strong><small><small>" + TimeUtils.getStringFromString(item.getTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm") + "</small></small>"));
                setNote(item.getContext(), (TextView) helper.getView(R.id.tv_content));
                break;
            }
            case 1: {
                helper.setText(R.id.tv_name, item.getContext());
                break;
            }
        }
    }

    /**
     * Makes each phone number found by Utils.extractPhoneNum tappable to dial. Null or empty text
     * clears tv and returns early.
     */
    private void setNote(String note, TextView tv) {
        if (TextUtils.isEmpty(note)) {
            tv.setText(note);
            return;
        }
        SpannableString spannable = new SpannableString(note);
        String phoneNum = Utils.extractPhoneNum(note);
        String remaining = note;
        // Example: with a body containing two numbers A and then B, the first pass links A. The
        // text is then cut past A, so the second search finds B. A third search finds nothing and
        // ends the loop.
        while (!TextUtils.isEmpty(phoneNum)) {
            setClick(spannable, phoneNum, tv, note);
            // Cuts the search text to start 11 characters after the number's first occurrence, so
            // the next extraction looks only past the number just linked.
            remaining = remaining.substring(remaining.indexOf(phoneNum)+11);
            phoneNum = Utils.extractPhoneNum(remaining);
        }
        tv.setText(spannable);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setClick(SpannableString spannable, String phoneNum, TextView tv, String note) {
        ClickableSpan dialSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(final TextPaint p) {
                super.updateDrawState(p);
                // Link text uses the primary color with no underline.
                p.setColor(mContext.getResources().getColor(R.color.colorPrimary));
                p.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Utils.toDial(mContext, phoneNum);
            }
        };
        // Span covers 11 characters from the number's first not yet linked index in the full string.
        int start = note.indexOf(phoneNum);
        // Example: if the same number appears twice, the second call finds the first occurrence
        // already covered by a span and moves on to the next occurrence.
        while (spannable.getSpans(start, start + 11, ClickableSpan.class).length > 0) {
            start = note.indexOf(phoneNum, start + 11);
        }
        spannable.setSpan(dialSpan, start, start + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary));
        // A separate color span keeps the number in the primary color on top of the clickable
        // span's draw state.
        spannable.setSpan(colorSpan, start, start + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * False until setOpen(true); while false, getItemCount caps the list at two rows.
     */
    private boolean open;

    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        if (open) {
            return size;
        }
        // Example: with five rows in the base count, the list shows 2 while collapsed and 5 once
        // opened.
        return Math.min(size, 2);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        // Rebinds everything, so the row count and bindings change immediately.
        notifyDataSetChanged();
    }
}
