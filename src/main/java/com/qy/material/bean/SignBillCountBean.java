/*
 * Holds a sign-bill query result: a code, a count, a message, the list of bill entries and a
 * nested block of money and count totals. Every total is kept as text.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class SignBillCountBean extends BaseBean {

    /**
     * The code, count and message are Strings, so a numeric check on the code or count needs
     * parsing first.
     */
    private String code;
    private String count;
    private String msg;
    private OtherDataBean otherData;
    /**
     * Holds the bill entries that SignBillBean models.
     */
    private List<SignBillBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OtherDataBean getOtherData() {
        return otherData;
    }

    public void setOtherData(OtherDataBean otherData) {
        this.otherData = otherData;
    }

    public List<SignBillBean> getData() {
        return data;
    }

    public void setData(List<SignBillBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so instances can be created without an enclosing SignBillCountBean.
     */
    public static class OtherDataBean {

        /**
         * totalMoney : 认款累计金额
         * currMoney : 查询但前认款金额
         * queryMoney : 查询累计金额
         * currNum : 当前查询条数累计金额
         * queryNum : 累计认款单数
         * totalNum : 累计查询条数
         */

        private String totalMoney;
        /**
         * Every amount and count in this class is a String, so sums and comparisons need parsing
         * first.
         */
        private String currMoney;
        private String queryMoney;
        private String currNum;
        private String queryNum;
        private String totalNum;

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getCurrMoney() {
            return currMoney;
        }

        public void setCurrMoney(String currMoney) {
            this.currMoney = currMoney;
        }

        public String getQueryMoney() {
            return queryMoney;
        }

        public void setQueryMoney(String queryMoney) {
            this.queryMoney = queryMoney;
        }

        public String getCurrNum() {
            return currNum;
        }

        public void setCurrNum(String currNum) {
            this.currNum = currNum;
        }

        public String getQueryNum() {
            return queryNum;
        }

        public void setQueryNum(String queryNum) {
            this.queryNum = queryNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }
    }

}
