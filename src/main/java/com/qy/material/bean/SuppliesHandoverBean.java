/*
 * Describes one handover record: header fields (employee, receiver, times, totals, rewards,
 * status) and two lists, goodsList and sdGoodsList, that share the GoodsListBean item type. The
 * outer class exposes only getters. Each GoodsListBean lets callers change compensationAmount,
 * lossNum and recoveryNum, so edits to individual items are made on the list elements and read
 * back from the same objects.
 */
package com.qy.material.bean;

import java.util.List;

public class SuppliesHandoverBean {
    private List<GoodsListBean> goodsList;
    /**
     * Status codes are not interpreted anywhere in this class; the field reads 0 if it is never
     * assigned.
     */
    private int status;
    private String compensateTotalMoney;
    private String remark;
    private String remarkImg;
    private String signerUrl;
    private List<GoodsListBean> sdGoodsList;
    /**
     * These three fields start with get, so their getters are named getGetUserName, getGetTime and
     * getGetUserPhoto.
     */
    private String getUserName;
    private String mateName;
    private String getTime;
    private String getUserPhoto;
    private String totalNum;
    private String totalMoney;
    private String totalPrice;
    private String id;
    private String employeeId;
    private String employeeName;
    private String topInfo;
    /**
     * This boolean is exposed as isIsExpirationTime. It is separate from the expirationTime
     * String, and nothing here keeps the two in step.
     */
    private boolean isExpirationTime;
    /**
     * riceCoin, integral and priceMoney are Strings, like the money totals above, so callers must
     * check for null and parse them before any arithmetic.
     */
    private String riceCoin;
    private String integral;
    private String priceMoney;
    private String employeePhoto;
    private String employeePhone;
    private String expirationTime;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public int getStatus() {
        return status;
    }

    public String getCompensateTotalMoney() {
        return compensateTotalMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkImg() {
        return remarkImg;
    }

    public String getSignerUrl() {
        return signerUrl;
    }

    public List<GoodsListBean> getSdGoodsList() {
        return sdGoodsList;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public String getMateName() {
        return mateName;
    }

    public String getGetTime() {
        return getTime;
    }

    public String getGetUserPhoto() {
        return getUserPhoto;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getId() {
        return id;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getTopInfo() {
        return topInfo;
    }

    public boolean isIsExpirationTime() {
        return isExpirationTime;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public String getIntegral() {
        return integral;
    }

    public String getPriceMoney() {
        return priceMoney;
    }

    public String getEmployeePhoto() {
        return employeePhoto;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    /**
     * One goods line in a handover. Only compensationAmount, lossNum and recoveryNum have setters,
     * so they are the only fields callers can change once the item exists.
     */
    public static class GoodsListBean {
        private String compensationAmount;
        /**
         * isRecycle is a read-only int, and this class does not interpret its values.
         */
        private int isRecycle;
        private String goodsId;
        private String goodsName;
        private String img;
        private String outStockNum;
        private String price;
        /**
         * lossNum and recoveryNum are ints that default to 0, while outStockNum and stockNum are
         * Strings. Any comparison between them needs parsing first, for example stockNum "3" gives
         * 3 through Integer.parseInt.
         */
        private int lossNum;
        private int recoveryNum;
        private String stockNum;
        private String leaveofficeHandoverId;
        private String getUserId;

        public String getCompensationAmount() {
            return compensationAmount;
        }

        public void setCompensationAmount(String compensationAmount) {
            this.compensationAmount = compensationAmount;
        }

        public int getIsRecycle() {
            return isRecycle;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImg() {
            return img;
        }

        public String getOutStockNum() {
            return outStockNum;
        }

        public String getPrice() {
            return price;
        }

        public int getLossNum() {
            return lossNum;
        }

        public void setLossNum(int lossNum) {
            this.lossNum = lossNum;
        }

        public int getRecoveryNum() {
            return recoveryNum;
        }

        public void setRecoveryNum(int recoveryNum) {
            this.recoveryNum = recoveryNum;
        }

        public String getStockNum() {
            return stockNum;
        }

        public String getLeaveofficeHandoverId() {
            return leaveofficeHandoverId;
        }

        public String getGetUserId() {
            return getUserId;
        }
    }
}
