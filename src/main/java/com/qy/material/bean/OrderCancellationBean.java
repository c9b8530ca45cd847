/*
 * Holds the details of one order cancellation as six independent strings, each reached only
 * through its own getter and setter, with no checks or derived values.
 */
package com.qy.material.bean;

public class OrderCancellationBean {
    private String customerName;
    private String customerHeandImage;
    private String projectName;
    private String reasonForCancellation;
    /**
     * amountOfLoss and cancellationTime are text, not a number or date, so any sum or ordering
     * must parse them first, and a null or malformed value will fail to parse.
     */
    private String amountOfLoss;
    private String cancellationTime;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerHeandImage() {
        return customerHeandImage;
    }

    public void setCustomerHeandImage(String customerHeandImage) {
        this.customerHeandImage = customerHeandImage;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getReasonForCancellation() {
        return reasonForCancellation;
    }

    public void setReasonForCancellation(String reasonForCancellation) {
        this.reasonForCancellation = reasonForCancellation;
    }

    public String getAmountOfLoss() {
        return amountOfLoss;
    }

    public void setAmountOfLoss(String amountOfLoss) {
        this.amountOfLoss = amountOfLoss;
    }

    public String getCancellationTime() {
        return cancellationTime;
    }

    public void setCancellationTime(String cancellationTime) {
        this.cancellationTime = cancellationTime;
    }
}
