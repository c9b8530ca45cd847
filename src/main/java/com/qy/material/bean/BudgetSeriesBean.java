/*
 * Two-level picker data. Each series is a picker item that shows name and yields id, and it holds
 * its own list of inner picker items built the same way.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;

import java.util.List;

public class BudgetSeriesBean implements PickerView.PickerItem {

    /**
     * The getter returns the stored reference, so it is null when never filled and changes made
     * through it alter this bean.
     */
    private List<DseriesVOSBean> dseriesVOS;
    private String id;
    private String name;

    public List<DseriesVOSBean> getDseriesVOS() {
        return dseriesVOS;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public String getValue() {
        return id;
    }

    public static class DseriesVOSBean implements PickerView.PickerItem {

        private String id;
        private String name;

        @Override
        public String getText() {
            return name;
        }

        @Override
        public String getValue() {
            return id;
        }
    }
}
