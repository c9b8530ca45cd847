/*
 * Holds recharge data: account state in OtherDataBean and a list of VipsBean entries, each with
 * prices as text, a list of benefit lines and a checked flag. Only checked can be changed, letting
 * a caller mark an entry as selected in place. Other fields are read-only and get values only from
 * outside code writing private fields.
 */
package com.qy.material.bean;

import java.util.List;

public class RechargeInfoBean {
    private OtherDataBean otherData;
    private List<VipsBean> vips;

    public OtherDataBean getOtherData() {
        return otherData;
    }

    public List<VipsBean> getVips() {
        return vips;
    }

    public static class OtherDataBean {
        /**
         * Read through isIsBuy; false when absent.
         */
        private boolean isBuy;
        private String expiredTime;
        private String employeeName;
        private String headImgUrl;

        public boolean isIsBuy() {
            return isBuy;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }

    /**
     * One entry; discountPrice, originalPrice and unitPrice are separate text values and none is
     * computed from another.
     */
    public static class VipsBean {
        private String softFeeId;
        private String vipName;
        private String discountPrice;
        private String originalPrice;
        private List<VipRightInterestListBean> vipRightInterestList;
        private String otherTypeDesc;
        private String remark;
        /**
         * Selection flag local to this object, false by default. Setting one entry does not clear
         * the others, so any single-choice behaviour must be kept by the caller.
         */
        private boolean checked;
        private String unitPrice;

        public String getSoftFeeId() {
            return softFeeId;
        }

        public String getVipName() {
            return vipName;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public List<VipRightInterestListBean> getVipRightInterestList() {
            return vipRightInterestList;
        }

        public String getOtherTypeDesc() {
            return otherTypeDesc;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        /**
         * Benefit line with title and subhead text.
         */
        public static class VipRightInterestListBean {
            private String title;
            private String subhead;

            public String getTitle() {
                return title;
            }

            public String getSubhead() {
                return subhead;
            }
        }
    }
}
