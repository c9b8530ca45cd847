/*
 * An immutable event carrying a single id string.
 */
package com.qy.material.event;

public class MAEvent {
    private String id;

    public MAEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
