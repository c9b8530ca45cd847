/*
 * A mutable holder for a chosen person or supplier: avatar, name, phone, id and an optional type,
 * each with a getter and setter.
 */
package com.qy.material.event;

/**
 * A person or supplier picked on a choice screen. It is also read from the JSON of a coin record's
 * objectSource.
 */
public class ChoiceEvent {
    private String type;
    private String userHead;
    private String username;
    private String phone;
    private String id;

    /**
     * Leaves type null; the parameter order is userHead, username, phone, id.
     */
    public ChoiceEvent(String userHead, String username, String phone, String id) {
        this.userHead = userHead;
        this.username = username;
        this.phone = phone;
        this.id = id;
    }

    /**
     * The order differs from the four-argument form: id comes before phone and username comes
     * last. All are Strings, so swapped arguments still compile and silently store values in the
     * wrong fields.
     */
    public ChoiceEvent(String type, String userHead, String id, String phone, String username) {
        this.type = type;
        this.userHead = userHead;
        this.id = id;
        this.phone = phone;
        this.username = username;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
