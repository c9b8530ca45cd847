/*
 * Holds one house record: location parts, coordinates, budget, area, door model and house type,
 * plus counts of rooms, halls, kitchens, bathrooms, balconies and terraces. Every member but
 * getAddressDetail reads or writes a single field. getAddressDetail joins four of the location
 * fields into one display string, so its result depends on all four setters having been called.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class HomeBean extends BaseBean {
    private String address;
    private String sheng;
    private String shi;
    private String qu;
    /**
     * Latitude and longitude are Strings and are never parsed here. Callers convert them before
     * any numeric use.
     */
    private String latitude;
    private String longitude;
    private String usedTime;
    /**
     * budgetPrice and coveredArea are Strings, so units and number format are whatever the caller
     * stored.
     */
    private String budgetPrice;
    private String coveredArea;
    private String createTime;
    private String customerId;
    private String doorModel;
    private String houseType;
    private String id;
    /**
     * The six count fields are ints that read as 0 when unset. No negative-value check is made.
     */
    private int balconyNum;
    private int bathroomNum;
    private int hallNum;
    private int kitchenNum;
    private int roomNum;
    private int terraceNum;
    private String seriesName;
    private String village;

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Concatenates sheng, shi, qu and address with no separator. For example, parts "A", "B", "C"
     * and "12 Road" give "ABC12 Road". A null part becomes the text "null" under Java string
     * concatenation.
     */
    public String getAddressDetail() {
        return sheng + shi + qu + address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBalconyNum() {
        return balconyNum;
    }

    public void setBalconyNum(int balconyNum) {
        this.balconyNum = balconyNum;
    }

    public int getBathroomNum() {
        return bathroomNum;
    }

    public void setBathroomNum(int bathroomNum) {
        this.bathroomNum = bathroomNum;
    }

    public String getBudgetPrice() {
        return budgetPrice;
    }

    public void setBudgetPrice(String budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(String coveredArea) {
        this.coveredArea = coveredArea;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDoorModel() {
        return doorModel;
    }

    public void setDoorModel(String doorModel) {
        this.doorModel = doorModel;
    }

    public int getHallNum() {
        return hallNum;
    }

    public void setHallNum(int hallNum) {
        this.hallNum = hallNum;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKitchenNum() {
        return kitchenNum;
    }

    public void setKitchenNum(int kitchenNum) {
        this.kitchenNum = kitchenNum;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public int getTerraceNum() {
        return terraceNum;
    }

    public void setTerraceNum(int terraceNum) {
        this.terraceNum = terraceNum;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
