/*
 * An event with an optional type tag and a number.
 */
package com.qy.material.event;

public class SetNumberEvent {
    private String type;
    private int number;

    public SetNumberEvent(String type, int number) {
        this.type = type;
        this.number = number;
    }

    /**
     * type stays null here, so receivers that compare type must allow null; the String-only form
     * leaves number at 0.
     */
    public SetNumberEvent(int number) {
        this.number = number;
    }

    public SetNumberEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }
}
