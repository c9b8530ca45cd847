/*
 * Read-only bank card entry with names, number, icon and two int types; no field has a setter.
 */
package com.qy.material.bean;

public class BankCardBean {

    private String bankBranchName;
    /**
     * bankCardNumber is held as a string, so leading zeros are kept.
     */
    private String bankCardNumber;
    private int bankCardType;
    private String bankIcon;
    private String bankName;
    private int familyCard;
    private String id;
    private String name;

    public BankCardBean() {
    }

    /**
     * Sets familyCard only; every other field keeps its default, which is null for the strings and
     * 0 for bankCardType.
     */
    public BankCardBean(int familyCard) {
        this.familyCard = familyCard;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public int getBankCardType() {
        return bankCardType;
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

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
