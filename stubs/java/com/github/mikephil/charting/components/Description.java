// Stands in for Description of MPAndroidChart (not served by the registry): the chart's corner text.
package com.github.mikephil.charting.components;

public class Description {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
