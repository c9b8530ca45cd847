/*
 * Helpers for tests that drive the app's bottom-sheet pickers, always acting on the dialog
 * Robolectric's ShadowDialog reports as shown last. columns and dateView walk that dialog's decor
 * view depth-first in child order. columns collects every PickerView, while dateView stops at the
 * first DateTimePickerView. pickMonth opens a sheet by clicking its label, sets the date view to
 * the first of the given month and confirms through tv_confirm.
 */
package com.qy.material.ui.main.mine;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.rice_mall.widget.picker.DateTimePickerView;
import com.qy.rice_mall.widget.picker.PickerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Test support: the app's bottom-sheet pickers (BaseBottomSheetDialog with PickerView columns). */
public final class Sheets {
    private Sheets() {
    }

    /** The picker columns of the sheet shown last, left to right. */
    public static List<PickerView> columns() {
        // Depth-first child order is what makes the list run left to right, as long as the layout
        // declares the columns in that order.
        return collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
    }

    /** Taps the sheet's confirm button. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** Opens a year-month sheet through its label, picks year/month and confirms. */
    public static void pickMonth(View label, int year, int month) {
        // Clears StandIn's guard before the label click, the same step the other helpers take
        // before each tap.
        StandIn.letTapsThrough();
        label.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so the date set below has no time of day or seconds left
        // over from now.
        c.clear();
        // The month argument counts from 1 and Calendar's from 0, so month 3 becomes index 2,
        // which is March, on day 1.
        c.set(year, month - 1, 1);
        dateView(sheet.getWindow().getDecorView()).setSelectedDate(c);
        confirm();
    }

    private static DateTimePickerView dateView(View v) {
        if (v instanceof DateTimePickerView) {
            return (DateTimePickerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DateTimePickerView found = dateView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when neither this view nor any view under it is a DateTimePickerView.
        return null;
    }

    /**
     * A PickerView is added without looking inside it, so nothing nested under a column is
     * collected.
     */
    private static List<PickerView> collect(View v, List<PickerView> found) {
        if (v instanceof PickerView) {
            found.add((PickerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }
}
