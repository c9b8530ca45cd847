/*
 * Holds one room-type option as five String fields with pass-through accessors, on top of what
 * BaseBean provides.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class RoomTypeBean extends BaseBean {

    /**
     * Area is a String, so sorting or comparing by size needs parsing, because as text "9" sorts
     * after "12".
     */
    private String doorModelAcreage;
    /**
     * doorModelId and seriesId are Strings, so matching them needs equals rather than ==.
     */
    private String doorModelId;
    private String doorModelName;
    private String doorModelType;
    private String seriesId;

    public String getDoorModelAcreage() {
        return doorModelAcreage;
    }

    public void setDoorModelAcreage(String doorModelAcreage) {
        this.doorModelAcreage = doorModelAcreage;
    }

    public String getDoorModelId() {
        return doorModelId;
    }

    public void setDoorModelId(String doorModelId) {
        this.doorModelId = doorModelId;
    }

    public String getDoorModelName() {
        return doorModelName;
    }

    public void setDoorModelName(String doorModelName) {
        this.doorModelName = doorModelName;
    }

    public String getDoorModelType() {
        return doorModelType;
    }

    public void setDoorModelType(String doorModelType) {
        this.doorModelType = doorModelType;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

}
