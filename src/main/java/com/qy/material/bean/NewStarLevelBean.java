/*
 * Describes a star level by name, sort order and openMaster text, with its employee levels listed
 * as picker items. Only getters are declared.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;
import java.util.List;

public class NewStarLevelBean {
    private String starName;
    private String openMaster;
    private int starSort;
    private List<UserEmployeeLevelSBean> userEmployeeLevelS;

    public String getStarName() {
        return starName;
    }

    public String getOpenMaster() {
        return openMaster;
    }

    public int getStarSort() {
        return starSort;
    }

    public List<UserEmployeeLevelSBean> getUserEmployeeLevelS() {
        return userEmployeeLevelS;
    }

    /**
     * Each level carries only text and value, and implements PickerView.PickerItem so it can be
     * used where that item type is expected.
     */
    public static class UserEmployeeLevelSBean implements PickerView.PickerItem {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }
}
