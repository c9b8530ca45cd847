/*
 * Holds a customer's details together with a list of house entries, each a HouseListDTO of
 * address, village, door model, area, budget and series strings. Both levels expose getters only,
 * so nothing outside the class can fill them through this API, and unset values read as null, or 0
 * for sex.
 */
package com.qy.material.bean;

import java.util.List;

public class ClientSeaDetailBean {

    private String customerId;
    private String customerName;
    private String headImgUrl;
    /**
     * The getter hands back this same list, so a caller that sorts or edits it changes the bean.
     */
    private List<HouseListDTO> houseList;
    private String id;
    private String phone;
    private int sex;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public List<HouseListDTO> getHouseList() {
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

    public static class HouseListDTO {

        private String address;
        private String budgetPrice;
        private String coveredArea;
        private String doorModel;
        private String seriesName;
        private String village;

        public String getAddress() {
            return address;
        }

        public String getBudgetPrice() {
            return budgetPrice;
        }

        public String getCoveredArea() {
            return coveredArea;
        }

        public String getDoorModel() {
            return doorModel;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getVillage() {
            return village;
        }
    }
}
