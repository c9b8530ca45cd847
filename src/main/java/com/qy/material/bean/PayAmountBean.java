/*
 * Holds the total and pay amounts as strings, plus a list of ExtraMoneyBean2 extra costs.
 */
package com.qy.material.bean;

import java.util.List;

public class PayAmountBean {
    private String totalAmount;
    /**
     * payAmount has no setter, unlike totalAmount and additionalCost, so code can replace the
     * total and the cost list but not the pay amount.
     */
    private String payAmount;
    private List<ExtraMoneyBean2> additionalCost;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public List<ExtraMoneyBean2> getAdditionalCost() {
        return additionalCost;
    }

    public void setAdditionalCost(List<ExtraMoneyBean2> additionalCost) {
        this.additionalCost = additionalCost;
    }
}
