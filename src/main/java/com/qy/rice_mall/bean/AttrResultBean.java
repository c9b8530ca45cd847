/*
 * Holds a list of attribute groups, each an AttrDTO with a value, its options both as plain detail
 * Strings and as PickerItemBean details, a check flag and an int slPosition; every field has a
 * getter and a setter.
 */
package com.qy.rice_mall.bean;

import java.util.List;

public class AttrResultBean {
    private List<AttrDTO> attr;

    public List<AttrDTO> getAttr() {
        return attr;
    }

    public void setAttr(List<AttrDTO> attr) {
        this.attr = attr;
    }

    public static class AttrDTO {
        /**
         * detail and details are separate lists; nothing here keeps them in step.
         */
        private List<String> detail;
        private List<PickerItemBean> details;
        private String value;
        private boolean check;
        /**
         * slPosition is a plain int, 0 until set.
         */
        private int slPosition;

        public List<String> getDetail() {
            return detail;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }

        public List<PickerItemBean> getDetails() {
            return details;
        }

        public void setDetails(List<PickerItemBean> details) {
            this.details = details;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getSlPosition() {
            return slPosition;
        }

        public void setSlPosition(int slPosition) {
            this.slPosition = slPosition;
        }
    }
}
