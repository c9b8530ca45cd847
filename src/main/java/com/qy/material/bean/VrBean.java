/*
 * A serializable entry pairing a name, a URL and an optional id with a check flag that callers
 * toggle through setCheck.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class VrBean implements Serializable {
    private String name;
    private String url;
    /**
     * Starts false in every constructor, since no constructor takes it.
     */
    private boolean check;
    private String id;

    public VrBean() {
    }

    /**
     * Leaves id null; use the three-argument form when an id is needed, because id has no setter.
     */
    public VrBean(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public VrBean(String url, String name, String id) {
        this.url = url;
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }
}
