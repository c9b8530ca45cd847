/*
 * The outer class only groups ChildrenTypesBean, which has a read-only name and platform type id.
 */
package com.qy.material.bean;

public class MallClassification {

    public static class ChildrenTypesBean {
        private String name;
        /**
         * This is the only settable field in ChildrenTypesBean, and it starts false.
         */
        private boolean checked;
        private String goodsPlatformTypeId;

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getGoodsPlatformTypeId() {
            return goodsPlatformTypeId;
        }
    }
}
