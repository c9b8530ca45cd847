/*
 * A category code and display name with a checked flag. The flag is the only field a caller can
 * change and marks a selection.
 */
package com.qy.material.bean;

public class DataSourceBean {

    private String category;
    private String categoryName;
    private boolean checked;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
