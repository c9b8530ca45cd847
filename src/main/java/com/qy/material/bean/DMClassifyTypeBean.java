/*
 * Models a named group of child types for a two-level pick list. Each child carries an id, a name
 * and a checked flag, and that flag is the only writable state, so a selection can be toggled in
 * place while ids and names stay as received.
 */
package com.qy.material.bean;

import java.util.List;

public class DMClassifyTypeBean {

    private List<ChildrenTypesDTO> childrenTypes;
    private String name;

    public List<ChildrenTypesDTO> getChildrenTypes() {
        return childrenTypes;
    }

    public String getName() {
        return name;
    }

    public static class ChildrenTypesDTO {

        /**
         * Starts false; setChecked is its single writer.
         */
        private boolean checked;
        private String goodsPlatformTypeId;
        private String name;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getGoodsPlatformTypeId() {
            return goodsPlatformTypeId;
        }

        public String getName() {
            return name;
        }
    }
}
