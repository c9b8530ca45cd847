/*
 * A serializable account summary with income and expense counts, two coin balances and a
 * month-by-month ledger. The ledger is nested two levels deep: a list of MonthDataDTO, each with a
 * yearMonth label and its own list of RiceCoinListDTO entries. To read every entry, iterate over
 * the months first and then over each month's riceCoinList. Amounts and flags are ints, while
 * labels and times are strings.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;
import java.util.List;

public class RiceAccountBean implements Serializable {

    /**
     * incomeNum : 1
     * expendNum : 0
     * riceCoin : 23200
     * goldCoin : 0
     */

    private int incomeNum;
    private int expendNum;
    /**
     * An int tops out at 2147483647, so the sample balance of 23200 is well within range, but
     * larger values would not fit.
     */
    private int riceCoin;
    private int goldCoin;
    /**
     * Stays null until it is set, and either list level may be null or empty, so check both before
     * iterating.
     */
    private List<MonthDataDTO> monthData;

    public int getExpendNum() {
        return expendNum;
    }

    public void setExpendNum(int expendNum) {
        this.expendNum = expendNum;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
    }

    public int getIncomeNum() {
        return incomeNum;
    }

    public void setIncomeNum(int incomeNum) {
        this.incomeNum = incomeNum;
    }

    /**
     * The accessor pair is named onthData while the field is monthData. Anything that maps
     * properties through getters and setters sees the name onthData, while field-based mapping
     * sees monthData.
     */
    public List<MonthDataDTO> getOnthData() {
        return monthData;
    }

    public void setOnthData(List<MonthDataDTO> onthData) {
        this.monthData = onthData;
    }

    public int getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(int riceCoin) {
        this.riceCoin = riceCoin;
    }

    /**
     * Groups ledger entries under a single yearMonth label.
     */
    public static class MonthDataDTO {

        private String yearMonth;
        private List<RiceCoinListDTO> riceCoinList;

        public List<RiceCoinListDTO> getRiceCoinList() {
            return riceCoinList;
        }

        public void setRiceCoinList(List<RiceCoinListDTO> riceCoinList) {
            this.riceCoinList = riceCoinList;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        /**
         * One ledger line: an amount of rice, an isAdd flag held as an int, a type, a cusId, a
         * reason, a detail text and a creation time.
         */
        public static class RiceCoinListDTO {
            /**
             * type : 1
             * cusId : 0
             * reson : 福利领取
             * rice : 200
             * isAdd : 0
             * detail : 每日福利获得
             */

            private int type;
            private int cusId;
            private String reson;
            /**
             * Held as a plain int, and nothing in this class applies isAdd to it or ties it to the
             * outer balances.
             */
            private int rice;
            private int isAdd;
            private String detail;
            private String createTime;
            /**
             * Stored separately from the enclosing MonthDataDTO's yearMonth, and nothing here
             * checks that the two agree.
             */
            private String yearMonths;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getCusId() {
                return cusId;
            }

            public void setCusId(int cusId) {
                this.cusId = cusId;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getIsAdd() {
                return isAdd;
            }

            public void setIsAdd(int isAdd) {
                this.isAdd = isAdd;
            }

            public String getReson() {
                return reson;
            }

            public void setReson(String reson) {
                this.reson = reson;
            }

            public int getRice() {
                return rice;
            }

            public void setRice(int rice) {
                this.rice = rice;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getYearMonths() {
                return yearMonths;
            }

            public void setYearMonths(String yearMonths) {
                this.yearMonths = yearMonths;
            }
        }
    }
}
