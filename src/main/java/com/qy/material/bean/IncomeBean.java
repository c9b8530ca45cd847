/*
 * Income list grouped by year. Each DataBean holds a year with its entries in subArr, and
 * otherData carries an overall total. Because entries are DataBean subclasses, one list type can
 * hold both groups and entries.
 */
package com.qy.material.bean;

import java.util.List;

public class IncomeBean {

    private List<DataBean> data;
    private OtherDataBean otherData;

    public List<DataBean> getData() {
        return data;
    }

    public OtherDataBean getOtherData() {
        return otherData;
    }

    public static class DataBean {

        private String accountFinancialRecordId;
        private List<SubArrBean> subArr;
        private String year;

        public String getAccountFinancialRecordId() {
            return accountFinancialRecordId;
        }

        public List<SubArrBean> getSubArr() {
            return subArr;
        }

        /**
         * Entries inherit this field too, so an entry's getYear returns whatever its inherited
         * year holds, which is null unless it was set.
         */
        public String getYear() {
            return year;
        }

        /**
         * Extends DataBean so that an entry can go where a DataBean is taken
         * (InComeSearchFragment deletes through DataBean.getAccountFinancialRecordId).
         * The entry's own accountFinancialRecordId fills the inherited field.
         */
        public static class SubArrBean extends DataBean {

            private String accountCategoryId;
            private String accountCategoryName;
            private String amount;
            private String img;
            /**
             * monthDay and time are separate strings, and nothing here combines them with the
             * group's year.
             */
            private String monthDay;
            private String objectSource;
            private String remark;
            private String time;
            private String title;

            public String getAccountCategoryId() {
                return accountCategoryId;
            }

            public String getAccountCategoryName() {
                return accountCategoryName;
            }

            /**
             * Amount is a string. No total is computed here, and OtherDataBean.totalAmount is a
             * separate value that is never checked against the sum of the entries.
             */
            public String getAmount() {
                return amount;
            }

            public String getImg() {
                return img;
            }

            public String getMonthDay() {
                return monthDay;
            }

            public String getObjectSource() {
                return objectSource;
            }

            public String getRemark() {
                return remark;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    public static class OtherDataBean {

        /**
         * A string total with no setter.
         */
        private String totalAmount;

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
