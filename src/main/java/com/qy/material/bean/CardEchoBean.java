/*
 * Read-only bank card display data. familyCard is an int code whose meaning is set by its users,
 * and it defaults to 0 when absent.
 */
package com.qy.material.bean;

public class CardEchoBean {

    private String bankCardNumber;
    private String bankIcon;
    private String bankName;
    private int familyCard;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public int getFamilyCard() {
        return familyCard;
    }
}
