/*
 * Builds a bottom-sheet year-and-month picker: a date-time picker with its day column hidden,
 * capped at the present, and preselected from a "yyyy-MM" string or the current month when none is
 * given. Confirm reports the chosen month through the listener in the same "yyyy-MM" format.
 * Cancel reports an empty string through the same success callback, so callers tell the two
 * outcomes apart by emptiness.
 */
package com.qy.rice_mall.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.qy.rice_mall.base.BaseBottomSheetDialog;
import com.qy.rice_mall.listener.OnGetResultListener;
import com.qy.rice_mall.widget.picker.DateTimePickerView;

import java.util.Calendar;

public class BottomSheetDialogHelper {

    /**
     * Returns null when any setup step throws, for example when the date string cannot be parsed
     * as "yyyy-MM", so callers must null-check before showing it.
     */
    public static BaseBottomSheetDialog getYearMouthPicker(Context context, OnGetResultListener listener, String date) {
        try {
            DateTimePickerView dateTimePickerView = new DateTimePickerView(context);
            // The end date is the current moment, so months after the present cannot be scrolled
            // to.
            dateTimePickerView.setEndDate(Calendar.getInstance());
            dateTimePickerView.getDayPickerView().setVisibility(View.GONE);
            if (!TextUtils.isEmpty(date)) {
                dateTimePickerView.setSelectedDate(TimeUtils.getCalendarFromString(date, "yyyy-MM"));
            } else {
                dateTimePickerView.setSelectedDate(Calendar.getInstance());
            }
            return new BaseBottomSheetDialog(context, true)
                    .setView(dateTimePickerView)
                    .setOnConfirmListener(() -> {
                        // Read at confirm time, not at build time, so it reflects where the user
                        // left the wheels.
                        Calendar calendar = dateTimePickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(calendar, "yyyy-MM"));
                        }
                    })
                    .setCancelListener(() -> {
                        if (listener != null) {
                            // An empty string stands for cancel here; a confirmed month is never
                            // empty.
                            listener.onGetSuccess("");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
