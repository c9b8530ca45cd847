/*
 * Builds and shows filter popups that drop down below an anchor view: a three-column grid of text
 * options, a list of grouped labels, or a text grid tied to a picker view whose arrow icon follows
 * the open state. Each call inflates a fresh layout into a new PopupWindow. It then marks in the
 * caller's list which item matches the current selection and hands the list to an adapter. Two
 * ways to close are wired up: tapping an item forwards it to the caller's listener and then
 * dismisses, and tapping the outer container dismisses without a callback. Nothing is kept between
 * calls except the checked flags written into the passed-in beans.
 */
package com.qy.material.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.FiltrateLabelAdapter;
import com.qy.material.base.FiltrateTextAdapter;
import com.qy.material.bean.EventLabelBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.listener.OnClickFiltrrateListener;
import com.qy.material.listener.OnClickListener2;
import com.qy.material.listener.OnLabelClickListener;

import java.util.List;

public class FiltrateHelper {

    /**
     * Shows the text-option grid directly below anchor with no offset. The item whose text (not
     * value) equals del is pre-checked, and every other item is cleared. A null del checks any
     * items whose text is null, and several items with equal text are all checked. data must be
     * non-null and is modified in place, so the caller's beans keep these flags afterwards.
     */
    public static void showFiltrate(Context context, String title, List<PickerItemBean> data, View anchor, String del, OnClickListener2 listener) {
        PopupWindow popupWindow = new PopupWindow(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_house_filtrate, null, false);
        popupWindow.setContentView(inflate);
        LinearLayout ll_container = inflate.findViewById(R.id.ll_container);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        RecyclerView rv = inflate.findViewById(R.id.rv);
        tv_title.setText(title);

        // Created empty and only filled by setNewData after the checked flags are set, so the
        // first layout already shows the current selection.
        FiltrateTextAdapter adapter = new FiltrateTextAdapter(null);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(adapter);
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getText(), del)) {
                data.get(i).setChecked(true);
            } else {
                data.get(i).setChecked(false);
            }
        }
        // Taps that no child view consumes land on the container and close the popup without
        // notifying the listener.
        ll_container.setOnClickListener(v -> popupWindow.dismiss());
        adapter.setNewData(data);

        // A tap on an option reports text, value and isChecked from the adapter, then always
        // closes the popup, so each opening yields at most one choice; listener may be null.
        adapter.setListener((text, value, isChecked) -> {
            if (listener != null) {
                listener.onClick(text, value, isChecked);
            }
            popupWindow.dismiss();
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width matches the parent; height is the full display height in pixels less
        // Utils.dp2px(76.0F).
        popupWindow.setHeight(context.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76.0F));
        // A non-null background together with focusable and outside-touchable lets a touch outside
        // the window or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);

    }

    /**
     * Same as the previous overload, except the popup is placed xOff and yOff pixels from the
     * anchor's bottom-left corner; items are again matched to del by text.
     */
    public static void showFiltrate(Context context, String title, List<PickerItemBean> data, View anchor, String del, OnClickListener2 listener, int xOff, int yOff) {
        PopupWindow popupWindow = new PopupWindow(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_house_filtrate, null, false);
        popupWindow.setContentView(inflate);
        LinearLayout ll_container = inflate.findViewById(R.id.ll_container);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        RecyclerView rv = inflate.findViewById(R.id.rv);
        tv_title.setText(title);

        FiltrateTextAdapter adapter = new FiltrateTextAdapter(null);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(adapter);
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getText(), del)) {
                data.get(i).setChecked(true);
            } else {
                data.get(i).setChecked(false);
            }
        }
        ll_container.setOnClickListener(v -> popupWindow.dismiss());
        adapter.setNewData(data);

        adapter.setListener((text, value, isChecked) -> {
            if (listener != null) {
                listener.onClick(text, value, isChecked);
            }
            popupWindow.dismiss();
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(context.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76.0F));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, xOff, yOff);

    }

    /**
     * 活动筛选标签
     */
    public static void showFiltrateLabel(Context context, List<EventLabelBean> data, View anchor, String del, OnLabelClickListener listener) {
        PopupWindow popupWindow = new PopupWindow(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_label_filtrate, null, false);
        popupWindow.setContentView(inflate);
        LinearLayout ll_container = inflate.findViewById(R.id.ll_container);

        RecyclerView rv = inflate.findViewById(R.id.rv);

        FiltrateLabelAdapter adapter = new FiltrateLabelAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // Every label in every group whose label string equals del is checked and all others are
        // cleared, so the same label in two groups ends up checked in both. Each group's label
        // list must be non-null.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getLabels().size(); j++) {
                if (TextUtils.equals(data.get(i).getLabels().get(j).getLabel(), del)) {
                    data.get(i).getLabels().get(j).setChecked(true);
                } else {
                    data.get(i).getLabels().get(j).setChecked(false);
                }
            }
        }
        adapter.setNewData(data);
        // Runs after setNewData so that each group is shown open with its labels; before the data
        // is set there is nothing to expand.
        adapter.expandAll();
        // Forwards title, label, text, value and isChecked from the adapter to listener when
        // present, then closes the popup.
        adapter.setListener((title, label, text, value, isChecked) -> {
            if (listener != null) {
                listener.onClick(title, label, text, value, isChecked);
            }
            popupWindow.dismiss();
        });
        ll_container.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(context.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76.0F));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * 筛选文本选择框
     */
    public static void showFiltrateTextValue(Context context, String title, List<PickerItemBean> data, View anchor, MyTextView tv_picker, String del, OnClickFiltrrateListener dismissBlock) {
        // Defaults radio to false; what radio changes is decided by FiltrateTextAdapter.setRadio.
        showFiltrateTextValue(context, title, data, anchor, tv_picker, del, false, dismissBlock);
    }

    /**
     * Unlike showFiltrate, the preselected item is the one whose value, not text, equals del.
     * tv_picker's right drawable switches to an open arrow while the popup is up and back to a
     * closed arrow on dismissal. The primary-colored icons are used whenever tv_picker is
     * selected.
     */
    public static void showFiltrateTextValue(Context context, String title, List<PickerItemBean> data, View anchor, MyTextView tv_picker, String del, boolean radio, OnClickFiltrrateListener dismissBlock) {
        PopupWindow popupWindow = new PopupWindow(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_text_filtrate, null, false);
        popupWindow.setContentView(inflate);
        LinearLayout ll_container = inflate.findViewById(R.id.ll_container);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        RecyclerView rv = inflate.findViewById(R.id.rv);
        tv_title.setText(title);

        FiltrateTextAdapter adapter = new FiltrateTextAdapter(null);
        adapter.setRadio(radio);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(adapter);
        // The popup was just created and not yet shown, so isShowing() is false here and the
        // second icon of each pair (icon_arrow_primary_open or icon_arrow_up_black) is the one
        // applied; the 5 is passed through to MyTextView.setDrawableRight.
        if (tv_picker.isSelected()) {
            tv_picker.setDrawableRight(popupWindow.isShowing() ? R.drawable.icon_down_primary1 : R.drawable.icon_arrow_primary_open, 5);
        } else {
            tv_picker.setDrawableRight(popupWindow.isShowing() ? R.drawable.icon_arrow_down_black : R.drawable.icon_arrow_up_black, 5);
        }

        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getValue(), del)) {
                data.get(i).setChecked(true);
            } else {
                data.get(i).setChecked(false);
            }
        }
        ll_container.setOnClickListener(v -> popupWindow.dismiss());
        adapter.setNewData(data);

        // Choosing an item reports text, value and isChecked to dismissBlock and then dismisses,
        // which also fires the dismiss listener below to restore the arrow.
        adapter.setListener((text, value, isChecked) -> {
            if (dismissBlock != null) {
                dismissBlock.onClick(text, value, isChecked);
            }
            popupWindow.dismiss();
        });
        // However the popup closes, the collapsed arrow comes back. The primary variant is kept
        // while the picker is selected.
        popupWindow.setOnDismissListener(() -> {
            if (tv_picker.isSelected()) {
                tv_picker.setDrawableRight(R.drawable.icon_down_primary1, 5);
            } else {
                tv_picker.setDrawableRight(R.drawable.icon_arrow_down_black, 5);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(context.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76.0F));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
