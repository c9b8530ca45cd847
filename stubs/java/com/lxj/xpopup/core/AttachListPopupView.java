// Stands in for AttachListPopupView of XPopup (not served by the registry): a small list of texts that
// opens next to its anchor view; picking one tells the OnSelectListener and closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Each show() builds a new PopupWindow of plain text rows. A row click closes the window before
 * the listener hears of it. With no anchor view, show() builds the window but shows nothing.
 * PopupPosition.Top places the list above the anchor, and any other position places it below.
 */
public class AttachListPopupView extends BasePopupView {

    private final Context context;
    private final View atView;
    private final PopupPosition position;
    private final boolean darkTheme;
    private final String[] data;
    private final OnSelectListener selectListener;
    private PopupWindow window;

    public AttachListPopupView(Context context, View atView, PopupPosition position, boolean darkTheme,
                               String[] data, OnSelectListener selectListener) {
        this.context = context;
        this.atView = atView;
        this.position = position;
        this.darkTheme = darkTheme;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    public BasePopupView show() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(darkTheme ? 0xff333333 : 0xffffffff);
        int pad = (int) (12 * density);
        for (int i = 0; i < data.length; i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextColor(darkTheme ? 0xffeeeeee : 0xff333333);
            item.setTextSize(14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(index, data[index]);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        if (atView == null) {
            return this;
        }
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        if (position == PopupPosition.Top) {
            window.showAsDropDown(atView, 0, -(atView.getHeight() + list.getMeasuredHeight()));
        } else {
            window.showAsDropDown(atView);
        }
        return this;
    }

    @Override
    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
