/*
 * Read-only event summary: an id, a name, an int type, integration, money and riceCoin as text,
 * and the continuous and use flags, which default to false when unset.
 */
package com.qy.material.bean;

public class EventBaseBean {

    private boolean continuous;
    private String eventId;
    private String integration;
    private String money;
    private String name;
    private String riceCoin;
    /**
     * 0 when unset; no allowed values are checked here.
     */
    private int type;
    private boolean use;

    public boolean isContinuous() {
        return continuous;
    }

    public String getEventId() {
        return eventId;
    }

    public String getIntegration() {
        return integration;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public int getType() {
        return type;
    }

    public boolean isUse() {
        return use;
    }
}
