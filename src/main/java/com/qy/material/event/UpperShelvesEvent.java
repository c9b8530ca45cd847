/*
 * Holds one int shelf-state code, given at construction and changeable through setUpperShelves.
 */
package com.qy.material.event;

public class UpperShelvesEvent {
    private int UpperShelves;//	上下架操作

    public UpperShelvesEvent(int UpperShelves) {
        this.UpperShelves = UpperShelves;
    }

    public int getUpperShelves() {
        return UpperShelves;
    }

    public void setUpperShelves(int upperShelves) {
        this.UpperShelves = upperShelves;
    }
}
