/*
 * Carries one image or video entry: a link, a type flag telling which it is, id fields, and
 * pl-prefixed fields for a name, parent id and level, plus company and home values. It only stores
 * and returns values and, unlike the other beans in this package, is not Serializable.
 */
package com.qy.material.bean;

public class ImgVideosBean {


    /**
     * 审批id  当前节点id
     */
    private String id;
    private String recordId;
    /**
     * 视频链接
     */
    private String plImg;
    /**
     * 0是图片  1是视频
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    private String plName;
    private String pid;
    private int plLevel;
    /**
     * An int here, while HydroelectricMaterialSheetBean and IncomeJsonBean keep homeId as text.
     */
    private int homeId;

    /**
     * Sets only the link and the type flag. id, recordId and the other text fields stay null, and
     * the remaining ints stay 0.
     */
    public ImgVideosBean(String plImg, int type) {
        this.plImg = plImg;
        this.type = type;
    }

    /**
     * Kept alongside the two-argument constructor, because declaring any constructor removes
     * Java's implicit one. An instance built here has type 0, which the field's comment marks as a
     * picture.
     */
    public ImgVideosBean() {
    }

    private String companyId;

    public String getPlName() {
        return plName;
    }

    public void setPlName(String plName) {
        this.plName = plName;
    }

    public String getPlImg() {
        return plImg;
    }

    public void setPlImg(String plImg) {
        this.plImg = plImg;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getPlLevel() {
        return plLevel;
    }

    public void setPlLevel(int plLevel) {
        this.plLevel = plLevel;
    }

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int companyType;


}
