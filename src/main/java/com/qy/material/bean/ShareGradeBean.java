/*
 * Response holding header fields such as username, a list of LevelListBean tiers and remark lines;
 * qrCodeUrl is the only field with a setter, so it can be assigned after the rest is filled.
 */
package com.qy.material.bean;

import java.util.List;

public class ShareGradeBean {
    private String code;
    private String headImgUrl;
    private String username;
    private int sort;
    private String shareBalance;
    private List<LevelListBean> levelList;
    private List<String> remark;
    /**
     * Read through isIsHasBank, a name built on the field isHasBank; it defaults to false when
     * absent.
     */
    private boolean isHasBank;
    private String qrCodeUrl;

    public String getCode() {
        return code;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public int getSort() {
        return sort;
    }

    public String getShareBalance() {
        return shareBalance;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    public List<String> getRemark() {
        return remark;
    }

    public boolean isIsHasBank() {
        return isHasBank;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * One level entry; numUser and nextLevelNumUser are ints that read 0 when absent, and
     * shareBili is a String while softVipDiscountBili is a double, so only the latter needs no
     * parsing.
     */
    public static class LevelListBean {
        private int nextLevelNumUser;
        private boolean isUnlock;
        private int sort;
        private int numUser;
        private String shareBili;
        private double softVipDiscountBili;

        public int getNextLevelNumUser() {
            return nextLevelNumUser;
        }

        public boolean isIsUnlock() {
            return isUnlock;
        }

        public int getSort() {
            return sort;
        }

        public int getNumUser() {
            return numUser;
        }

        public String getShareBili() {
            return shareBili;
        }

        public double getSoftVipDiscountBili() {
            return softVipDiscountBili;
        }
    }
}
