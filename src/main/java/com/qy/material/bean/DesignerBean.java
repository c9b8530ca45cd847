/*
 * Designer list entry: profile text, experience, price, photo, ids, an appointment count, and a
 * list of work objects that each hold only a thumbnail. Every field except checked is read-only;
 * setChecked toggles checked for selection.
 */
package com.qy.material.bean;

import java.util.List;

public class DesignerBean {

    private String abstractText;
    /**
     * An int here, while DesignerDetailBean holds the same name as a String, so moving values
     * between the two needs conversion.
     */
    private int alreadyAppointment;
    private boolean checked;
    private String companyType;
    private String designExperience;
    private String designMasterId;
    private String id;
    private String name;
    /**
     * Null when absent; each entry exposes only a thumbnail.
     */
    private List<ObjectBean> objectList;
    private String photo;
    private String price;

    public String getAbstractText() {
        return abstractText;
    }

    public int getAlreadyAppointment() {
        return alreadyAppointment;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getDesignExperience() {
        return designExperience;
    }

    public String getDesignMasterId() {
        return designMasterId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ObjectBean> getObjectList() {
        return objectList;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrice() {
        return price;
    }

    public static class ObjectBean {

        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
