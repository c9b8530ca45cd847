/*
 * Read-only snapshot of a case for editing: address, village, area, budget, door model, a text per
 * room, house-type analysis and image, category and series names, title, subtitle, VR links, and a
 * thumbnail with its height and width. Every field except caseType is a String. Numbers such as
 * area, budget or thumbnail size need parsing before use, and an unset field is null rather than
 * zero or empty.
 */
package com.qy.material.bean;

public class EditCaseShowBean {

    private String address;
    /**
     * The room fields from balcony to studyroom are separate Strings; nothing here checks that
     * they agree with doorModel.
     */
    private String balcony;
    private String bathroom;
    private String bedroom;
    private String budgetPrice;
    /**
     * The only int field; 0 when unset.
     */
    private int caseType;
    private String categoryName;
    private String categorySubId;
    private String categorySubName;
    private String childrenroom;
    private String coveredArea;
    private String diningroom;
    private String doorModel;
    private String hall;
    private String hallway;
    private String houseTypeAnalysis;
    private String houseTypeImg;
    private String kitchen;
    private String others;
    private String seriesName;
    private String studyroom;
    private String subtitle;
    private String thumbnail;
    /**
     * Height and width arrive as text and must be converted before computing a ratio; for example,
     * a height of 300 and a width of 600 give 0.5.
     */
    private String thumbnailHigh;
    private String thumbnailWidth;
    private String title;
    private String type;
    private String village;
    /**
     * Text as received; no link format is checked here.
     */
    private String vrLinks;

    public String getAddress() {
        return address;
    }

    public String getBalcony() {
        return balcony;
    }

    public String getBathroom() {
        return bathroom;
    }

    public String getBedroom() {
        return bedroom;
    }

    public String getBudgetPrice() {
        return budgetPrice;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategorySubId() {
        return categorySubId;
    }

    public String getCategorySubName() {
        return categorySubName;
    }

    public String getChildrenroom() {
        return childrenroom;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public String getDiningroom() {
        return diningroom;
    }

    public String getDoorModel() {
        return doorModel;
    }

    public String getHall() {
        return hall;
    }

    public String getHallway() {
        return hallway;
    }

    public String getHouseTypeAnalysis() {
        return houseTypeAnalysis;
    }

    public String getHouseTypeImg() {
        return houseTypeImg;
    }

    public String getKitchen() {
        return kitchen;
    }

    public String getOthers() {
        return others;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getStudyroom() {
        return studyroom;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailHigh() {
        return thumbnailHigh;
    }

    public String getThumbnailWidth() {
        return thumbnailWidth;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVillage() {
        return village;
    }

    public String getVrLinks() {
        return vrLinks;
    }
}
