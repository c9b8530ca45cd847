/*
 * A serializable, read-only record of one leave request: who asked, for which home and village,
 * from when to when, with a note, an image and an id. With no setters and only the default
 * constructor, every field stays null until something outside this class fills it.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class VacationBean implements Serializable {
    private String userName;
    private String address;
    private String name;
    private String homeId;
    /**
     * Kept as text as received; nothing here parses it or checks it against endTime.
     */
    private String startTime;
    private String endTime;
    private String note;
    private String id;
    private String image;
    private String village;

    public String getUserName() {
        return userName;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNote() {
        return note;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getVillage() {
        return village;
    }
}
