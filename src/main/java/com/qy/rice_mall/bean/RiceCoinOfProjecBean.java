/*
 * One project's rice balance with a selectable flag. Only the flag can be changed after filling.
 */
package com.qy.rice_mall.bean;

public class RiceCoinOfProjecBean {
    /**
     * Starts false. setChicked is the only setter in the class, so only selection state changes
     * locally.
     */
    private boolean chicked;
    private String balanceRice;
    private String projectName;
    private String homeId;

    public boolean isChicked() {
        return chicked;
    }

    public void setChicked(boolean chicked) {
        this.chicked = chicked;
    }

    public String getBalanceRice() {
        return balanceRice;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getHomeId() {
        return homeId;
    }
}
