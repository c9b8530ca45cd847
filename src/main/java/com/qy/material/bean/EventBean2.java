/*
 * Holds one event's settings, all as Strings: id, type, use flag, name, label, reward amounts in
 * riceCoin, money and integration, a continuity flag, and a second set of the three amounts with
 * an Fa suffix. It implements Serializable, so it can pass through Java serialization, for example
 * as an Android Intent extra.
 */
package com.qy.material.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * removing a field then makes previously serialized copies fail to load.
 */
public class EventBean2 implements Serializable {


    private String eventId;
    private String type;
    private String isUse;
    private String name;
    private String label;
    private String riceCoin;
    private String money;
    private String integration;
    private String isContinuous;
    private String moneyFa;
    private String riceCoinFa;
    private String integrationFa;


    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }


    public String getRiceCoinFa() {
        return riceCoinFa;
    }

    public void setRiceCoinFa(String riceCoinFa) {
        this.riceCoinFa = riceCoinFa;
    }


    /**
     * The money field is read and written through getOney and setOney, and moneyFa through
     * getOneyFa and setOneyFa; this class has no getMoney.
     */
    public String getOney() {
        return money;
    }

    public void setOney(String money) {
        this.money = money;
    }

    public String getOneyFa() {
        return moneyFa;
    }

    public void setOneyFa(String moneyFa) {
        this.moneyFa = moneyFa;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(String riceCoin) {
        this.riceCoin = riceCoin;
    }

    public String getIntegrationFa() {
        return integrationFa;
    }

    public void setIntegrationFa(String integrationFa) {
        this.integrationFa = integrationFa;
    }

    public String getIsContinuous() {
        return isContinuous;
    }

    public void setIsContinuous(String isContinuous) {
        this.isContinuous = isContinuous;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
