package com.qy.material.event;

/**
 * date carries a JSON photo list or a goods platform type id, as the sender puts it.
 */
public class IncomingPictureEvent {
    private String date;

    public IncomingPictureEvent(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
