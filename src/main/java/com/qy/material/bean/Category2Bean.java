/*
 * Picker entry that shows titile and yields id, with a list of NextListBean children.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;

import java.util.List;

public class Category2Bean implements PickerView.PickerItem {

    private String id;
    private List<NextListBean> nextList;
    private String titile;

    public List<NextListBean> getNextList() {
        return nextList;
    }

    public String getTitile() {
        return titile;
    }

    @Override
    public String getText() {
        return titile;
    }

    @Override
    public String getValue() {
        return id;
    }

    /**
     * Not a picker item itself. Its getText and getValue simply return its own text and value
     * fields, while its titile and id are separate values.
     */
    public static class NextListBean {

        private String id;
        private String text;
        private String titile;
        private String value;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getTitile() {
            return titile;
        }

        public String getValue() {
            return value;
        }
    }
}
