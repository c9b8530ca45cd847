/*
 * Year entry for a two-level picker. Each instance is a PickerView.PickerItem for one year and
 * holds StarTeamTaskYearListVOSBean children, which are picker items as well. The constructor sets
 * only year and the children; text and value are never assigned in this class.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;
import java.util.List;

public class PerformanCycleBean implements PickerView.PickerItem {
    private String year;
    private List<StarTeamTaskYearListVOSBean> starTeamTaskYearListVOS;
    private String text;
    private String value;

    public PerformanCycleBean(String year, List<StarTeamTaskYearListVOSBean> starTeamTaskYearListVOS) {
        this.year = year;
        this.starTeamTaskYearListVOS = starTeamTaskYearListVOS;
    }

    public String getYear() {
        return year;
    }

    public List<StarTeamTaskYearListVOSBean> getStarTeamTaskYearListVOS() {
        return starTeamTaskYearListVOS;
    }

    public String getText() {
        // Falls back to year when text is null: an instance built as new PerformanCycleBean("X",
        // list) returns "X".
        return text != null ? text : year;
    }

    public String getValue() {
        // value is not set by the constructor, so it stays null unless filled from outside.
        return value;
    }

    public static class StarTeamTaskYearListVOSBean implements PickerView.PickerItem {
        private String text;
        private String id;
        private String name;
        private String value;

        /**
         * Unlike the outer class, this returns text with no fallback, so a child with null text
         * yields null even when name is set.
         */
        public String getText() {
            return text;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
