/*
 * Holds one detail record that is read only through getters: customer fields, user fields, status
 * and type codes, a nested CaseEntityBean and a list of HomeBean entries. No field has a setter or
 * a constructor argument. Every value therefore stays at its Java default (null for objects, 0 for
 * ints) unless it is set by reflection or from inside the class, so callers must handle null
 * strings, a null caseEntity and a null houseList.
 */
package com.qy.material.bean;

import java.util.List;

public class ClientActionDetailBean {

    /**
     * This is a nested object rather than flat fields, and getCaseEntity returns null when it was
     * never filled, so check for null before reading its title or thumbnail.
     */
    private CaseEntityBean caseEntity;
    private int category;
    private String createTime;
    private String customerId;
    private String customerName;
    private String headImgUrl;
    /**
     * getHouseList returns this exact list, not a copy, so a caller that edits the list also
     * changes this bean's contents.
     */
    private List<HomeBean> houseList;
    private String id;
    private String phone;
    private int sex;
    private int status;
    private int toTrack;
    private String topTitle;
    private int type;
    private String userHeadImgUrl;
    private String userId;
    private String userNames;
    private String userPhone;

    public CaseEntityBean getCaseEntity() {
        return caseEntity;
    }

    public int getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public List<HomeBean> getHouseList() {
        return houseList;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getToTrack() {
        return toTrack;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public int getType() {
        return type;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNames() {
        return userNames;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Case summary nested in the detail record; it has only getters, so caseType and companyType
     * read 0 when never filled.
     */
    public static class CaseEntityBean {

        private int caseType;
        private int companyType;
        private String id;
        private String subtitle;
        private String thumbnail;
        private String title;

        public int getCaseType() {
            return caseType;
        }

        public int getCompanyType() {
            return companyType;
        }

        public String getId() {
            return id;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }
    }
}
