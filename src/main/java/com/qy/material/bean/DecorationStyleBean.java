/*
 * A series name and display text paired with a checked flag for selection; only the flag can
 * change once the object is filled.
 */
package com.qy.material.bean;

public class DecorationStyleBean {

    private boolean checked;
    private String seriesName;
    private String text;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getText() {
        return text;
    }
}
