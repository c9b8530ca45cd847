/*
 * Models a two-level picker. Each MonthCycleBean is a year entry, and its nextList holds the
 * cycles inside that year as NextListBean. Both levels implement PickerView.PickerItem and expose
 * text and value getters. Only getters are declared, so the data stays as it was filled.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;
import java.util.List;

public class MonthCycleBean implements PickerView.PickerItem {
    private String years;
    private List<NextListBean> nextList;
    private String text;
    private String value;

    public String getYears() {
        return years;
    }

    public List<NextListBean> getNextList() {
        return nextList;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    /**
     * One cycle within a year. startTime and endTime bound the cycle as strings, so ordering or
     * comparing them requires parsing.
     */
    public static class NextListBean implements PickerView.PickerItem {
        private String id;
        private String name;
        private String text;
        private String startTime;
        private String endTime;
        private String startYear;
        private String value;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartYear() {
            return startYear;
        }

        public String getValue() {
            return value;
        }
    }
}
