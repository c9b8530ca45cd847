/*
 * Mutable, Serializable event record with a setter for every field, so it can be built field by
 * field and passed whole. Each reward comes in a pair (integration with integrationFa, riceCoin
 * with riceCoinFa, oney with oneyFa), and the two halves stay independent because no setter
 * adjusts its partner.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class EventBean implements Serializable {

    private String eventId;
    private int integration;
    private int integrationFa;
    /**
     * An int rather than a boolean; this class does not limit it to any set of values.
     */
    private int isContinuous;
    /**
     * Accessed through isIsUse and setIsUse; false when unset.
     */
    private boolean isUse;
    private String label;
    private String name;
    /**
     * oney and oneyFa are Strings while the other amounts are ints, so combining them needs
     * parsing.
     */
    private String oney;
    private String oneyFa;
    private int riceCoin;
    private int riceCoinFa;
    private int type;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getIntegration() {
        return integration;
    }

    /**
     * Any int is accepted here, negatives included.
     */
    public void setIntegration(int integration) {
        this.integration = integration;
    }

    public int getIntegrationFa() {
        return integrationFa;
    }

    public void setIntegrationFa(int integrationFa) {
        this.integrationFa = integrationFa;
    }

    public int getIsContinuous() {
        return isContinuous;
    }

    public void setIsContinuous(int isContinuous) {
        this.isContinuous = isContinuous;
    }

    public boolean isIsUse() {
        return isUse;
    }

    public void setIsUse(boolean isUse) {
        this.isUse = isUse;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOney() {
        return oney;
    }

    public void setOney(String oney) {
        this.oney = oney;
    }

    public String getOneyFa() {
        return oneyFa;
    }

    public void setOneyFa(String oneyFa) {
        this.oneyFa = oneyFa;
    }

    public int getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(int riceCoin) {
        this.riceCoin = riceCoin;
    }

    public int getRiceCoinFa() {
        return riceCoinFa;
    }

    public void setRiceCoinFa(int riceCoinFa) {
        this.riceCoinFa = riceCoinFa;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
