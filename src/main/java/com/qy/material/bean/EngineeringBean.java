/*
 * Describes one project entry for a selectable list: home, customer, company and house ids,
 * customer name and phone, project name, an image with two int dimensions, and a checked flag.
 * Several ids appear twice, once as a String and once as an int with an X suffix. All fields are
 * stored independently of each other.
 */
package com.qy.material.bean;

public class EngineeringBean {

    /**
     * homeId, customerId and companyId each have an int twin ending in X. Setting one never
     * updates its twin, so code that reads one form must make sure that form was filled.
     */
    private String homeId;
    private String customerId;
    private String customerName;
    private String phone;
    private String projectName;
    private String companyId;
    private int companyIdX;
    private int companyType;
    private int customerIdX;
    private int homeIdX;
    private int homeType;
    private String houseId;
    private String img;
    /**
     * imgLong and imgWidth are ints that default to 0, so code sizing the image from them must
     * handle an unset bean.
     */
    private int imgLong;
    private int imgWidth;

    /**
     * Defaults to false. Because the flag is held on each bean, a list can mark several entries
     * checked at once, and clearing a selection means resetting every bean.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getCompanyIdX() {
        return companyIdX;
    }

    public void setCompanyIdX(int companyIdX) {
        this.companyIdX = companyIdX;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public int getCustomerIdX() {
        return customerIdX;
    }

    public void setCustomerIdX(int customerIdX) {
        this.customerIdX = customerIdX;
    }

    public int getHomeIdX() {
        return homeIdX;
    }

    public void setHomeIdX(int homeIdX) {
        this.homeIdX = homeIdX;
    }

    public int getHomeType() {
        return homeType;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }


    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImgLong() {
        return imgLong;
    }

    public void setImgLong(int imgLong) {
        this.imgLong = imgLong;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
