/*
 * Carries a list of ListDTO rows with four String totals: count, sum, sumPrice and stockNum. Each
 * ListDTO groups purchase, in-stock, out-stock and check fields for one goods entry, plus an open
 * flag that is the only field any setter changes. Within ListDTO, every field except open and
 * inStockNum is a String that stays null until assigned.
 */
package com.qy.material.bean;

import java.util.List;

public class StatisticsDetailBean {
    private List<ListDTO> list;
    private String count;
    private String sum;
    /**
     * sum and sumPrice are Strings, so totals must be parsed before any arithmetic, for example
     * "12.5" through Double.parseDouble gives 12.5.
     */
    private String sumPrice;
    private String stockNum;

    public List<ListDTO> getList() {
        return list;
    }

    public String getCount() {
        return count;
    }

    public String getSum() {
        return sum;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public String getStockNum() {
        return stockNum;
    }

    public static class ListDTO {
        /**
         * Starts false for each new row and is changed only through setOpen.
         */
        private boolean open;
        private String goodsName;
        private String price;
        private String goodsId;
        private String img;
        private String num;
        private String purchUserName;
        private String purchTime;
        private String purchId;
        private String totalPrice;
        /**
         * Unlike the String counts beside it (num, outStockNum, checkNum, stockNum), this is a
         * double and reads 0.0 when never assigned, so an absent value and a real zero look the
         * same.
         */
        private double inStockNum;
        private String stockUserName;
        private String inStockTime;
        private String inStockId;
        private String outStockNum;
        private String outStockTime;
        private String outStockId;
        private String sumpaid;
        private String checkNum;
        /**
         * Shares its name with the outer stockNum field but holds a separate value for each row;
         * no code here computes the outer value from these rows.
         */
        private String stockNum;
        private String checkUserName;
        private String checkTime;
        private String checkId;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getImg() {
            return img;
        }

        public String getNum() {
            return num;
        }

        public String getPurchUserName() {
            return purchUserName;
        }

        public String getPurchTime() {
            return purchTime;
        }

        public String getPurchId() {
            return purchId;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public double getInStockNum() {
            return inStockNum;
        }

        public String getStockUserName() {
            return stockUserName;
        }

        public String getInStockTime() {
            return inStockTime;
        }

        public String getInStockId() {
            return inStockId;
        }

        public String getOutStockNum() {
            return outStockNum;
        }

        public String getOutStockTime() {
            return outStockTime;
        }

        public String getOutStockId() {
            return outStockId;
        }

        public String getSumpaid() {
            return sumpaid;
        }

        public String getCheckNum() {
            return checkNum;
        }

        public String getStockNum() {
            return stockNum;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getCheckId() {
            return checkId;
        }
    }
}
