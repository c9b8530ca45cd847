/*
 * Holds one contract's title, money, start and end dates, home id and id as strings, plus
 * comStatus and contractFlag as int codes that read 0 when unset. Only getters exist, so these
 * values cannot be changed through this class.
 */
package com.qy.material.bean;

public class ContractBean {

    private int comStatus;
    private int contractFlag;
    private String contractMoney;
    private String contractTitle;
    private String endDate;
    private String homeId;
    private String id;
    private String startDate;

    public int getComStatus() {
        return comStatus;
    }

    public int getContractFlag() {
        return contractFlag;
    }

    public String getContractMoney() {
        return contractMoney;
    }

    public String getContractTitle() {
        return contractTitle;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }
}
