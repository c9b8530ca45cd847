/*
 * Holds one entry: an id, a name, int status and isReplenish codes, an update time, a settable
 * checked flag and a nested DataMsgBean. The nested bean carries brand name, goods count and spec
 * name strings, plus a list of ExtraMoneyBean entries that is returned without copying.
 */
package com.qy.material.bean;

import java.util.List;

public class ConfirmHistoryBean {

    /**
     * The only field with a setter, so it alone can change after the entry is loaded; it starts
     * false.
     */
    private boolean checked;
    private DataMsgBean dataMsg;
    private String id;
    private int isReplenish;
    private String name;
    private int status;
    private String updateTime;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public DataMsgBean getDataMsg() {
        return dataMsg;
    }

    public String getId() {
        return id;
    }

    public int getIsReplenish() {
        return isReplenish;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public static class DataMsgBean {

        private String brandName;
        private String goodsCount;
        private String goodsSpecName;
        private List<ExtraMoneyBean> otherProject;

        public String getBrandName() {
            return brandName;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getGoodsSpecName() {
            return goodsSpecName;
        }

        public List<ExtraMoneyBean> getOtherProject() {
            return otherProject;
        }
    }
}
