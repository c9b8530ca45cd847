/*
 * Holds a group of labels that share a type and type name. Each label carries its own type and a
 * checked flag. The flag is the only value with a setter, so selection can change while label text
 * and types stay as filled.
 */
package com.qy.material.bean;

import java.util.List;

public class EventLabelBean {

    private List<LabelsDTO> labels;
    private String type;
    private String typeName;

    public List<LabelsDTO> getLabels() {
        return labels;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public static class LabelsDTO {

        private boolean checked;
        private String label;
        private String type;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getLabel() {
            return label;
        }

        public String getType() {
            return type;
        }
    }
}
