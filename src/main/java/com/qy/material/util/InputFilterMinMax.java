package com.qy.material.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private double min, max;

    public InputFilterMinMax(double min, double max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Bounds are parsed as int, so "1.5" throws NumberFormatException here.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Checks the text as it would be after the edit, with dest[dstart, dend) replaced by
            // source[start, end). A partial non-negative value below the lower bound is kept so
            // that further digits can be typed, and an empty field is allowed.
            String candidate = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            if (candidate.isEmpty())
                return null;
            Double input = Double.parseDouble(candidate);
            if (isInRange(min, max, input) || (input >= 0 && input < Math.min(min, max)))
                return null;
        } catch (Exception nfe) {
            nfe.printStackTrace();
        }
        // Returning "" rejects the edit and returning null keeps it. Unparsable text such as a
        // lone "-" is rejected.
        return "";
    }

    private boolean isInRange(double min, double max, double input) {
        // Bounds may be given in either order, and both ends are inclusive.
        return max > min ? input >= min && input <= max : input >= max && input <= min;
    }
}
