/*
 * Read-only payment record of four Strings; paymentSalary needs parsing before arithmetic, and
 * each field is null when absent.
 */
package com.qy.material.bean;

public class SettlementSalaryLookBean {
    private String paymentSalary;
    private String paymentVoucher;
    private String paymentRemarks;
    private String paymentPicOrVidels;

    public String getPaymentSalary() {
        return paymentSalary;
    }

    public String getPaymentVoucher() {
        return paymentVoucher;
    }

    public String getPaymentRemarks() {
        return paymentRemarks;
    }

    public String getPaymentPicOrVidels() {
        return paymentPicOrVidels;
    }
}
