/*
 * Package list item with display fields and a mutable checked flag. Identity comes only from id,
 * so two instances with the same id count as one in equals, hash sets and hash maps.
 */
package com.qy.material.bean;

public class PackageBean {
    private String thumbnail;
    private String goodsNum;
    private int state;
    private String salePrice;
    private String name;
    private String id;
    private String saleJoinNum;
    private int activityClassify;
    /**
     * checked is the only field with a setter and is left out of equals and hashCode, so toggling
     * it does not move a bean within a hash set.
     */
    private boolean checked;
    private int classify;
    private String startTime;
    private String endTime;
    private int joinState;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public int getState() {
        return state;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getSaleJoinNum() {
        return saleJoinNum;
    }

    public int getActivityClassify() {
        return activityClassify;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getClassify() {
        return classify;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getJoinState() {
        return joinState;
    }

    /** The same item picked again on a selection screen (RelatedSubjectActivity skips it). */
    @Override
    public boolean equals(Object o) {
        // Compares id alone: two beans whose ids are both "7" are equal even if every other field
        // differs. Two beans with null ids also match, since Objects.equals(null, null) is true.
        return o instanceof PackageBean && java.util.Objects.equals(id, ((PackageBean) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes id only, which keeps it consistent with equals; a null id hashes to 0.
        return java.util.Objects.hashCode(id);
    }
}
