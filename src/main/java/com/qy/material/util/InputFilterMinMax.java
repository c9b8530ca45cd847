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
            // Checks the existing text with the new input appended at the end, ignoring dstart and
            // dend. With range 0..100, "10" plus "5" gives 105, which is rejected.
            Double input = Double.parseDouble(dest.toString() + source.toString());
            if (isInRange(min, max, input))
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
