/*
 * Bundles a company's logo, name and rice coin balance with the list of coin packages it offers.
 * Each package keeps a checked flag that callers toggle to track a selection. Nothing here keeps
 * the flags exclusive, so unchecking the other packages is left to the caller.
 */
package com.qy.material.bean;

import java.util.List;

public class MeterCoinData {
    private String companyLogo;
    private String companyName;
    /**
     * The balance is text while each package's riceCoin is an int, so comparing the two needs a
     * parse first.
     */
    private String riceCoinBalance;
    private List<RicecoinPackageListBean> ricecoinPackageList;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRiceCoinBalance() {
        return riceCoinBalance;
    }

    public List<RicecoinPackageListBean> getRicecoinPackageList() {
        return ricecoinPackageList;
    }

    public static class RicecoinPackageListBean {
        private String name;
        private String remark;
        private String discountPrice;
        private String originalPrice;
        private boolean checked;
        private int riceCoin;

        public RicecoinPackageListBean() {
        }

        /**
         * Creates a package with only a name. Prices and remark stay null, checked stays false,
         * and riceCoin stays 0.
         */
        public RicecoinPackageListBean(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getRiceCoin() {
            return riceCoin;
        }
    }
}
