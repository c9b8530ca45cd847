/*
 * Full production detail covering house type analysis and per-room text, company and designer
 * data, counters, like and collect state, comments, a linked goods count, related productions and
 * audit data. Nothing in the class sets a field, so each value keeps its Java default unless
 * filled from outside. Counters such as commentNum, likeNum and collectNum are Strings, while
 * goodsLinkNum and the state flags are ints, so callers mix parsing with direct comparisons.
 */
package com.qy.material.bean;

import java.util.List;

public class ProductionDetailBean {
    /**
     * houseTypeAnalysis and houseTypeImg describe the house type as a whole, while hall through
     * others carry one string per room kind.
     */
    private String houseTypeAnalysis;
    private String houseTypeImg;
    private String hall;
    private String balcony;
    private String childrenroom;
    private String bathroom;
    private String kitchen;
    private String bedroom;
    private String hallway;
    private String diningroom;
    private String studyroom;
    private String others;
    private int caseType;
    private String companyId;
    private int companyType;
    private String id;
    /**
     * imgs is a single String, not a list; any splitting into several images happens outside this
     * class.
     */
    private String imgs;
    private String designerId;
    /**
     * attentioned, liked and collected are ints, not booleans, and their codes are not defined
     * here.
     */
    private int attentioned;
    private String title;
    private String categorySubName;
    private int companyClassify;
    private String companyLogo;
    private String companyName;
    private String subtitle;
    private String designerPhoto;
    private String designerName;
    private String alreadyAppointment;
    private String village;
    private String seriesName;
    private String coveredArea;
    private String doorModel;
    private String content;
    /**
     * The count fields are Strings and need parsing before any change: adding one to "12" means
     * Integer.parseInt, giving 13, then formatting back.
     */
    private String commentNum;
    private String likeNum;
    private String collectNum;
    private int liked;
    private int collected;
    /**
     * commentList holds short CommentListBean entries with only a nickname and content, not the
     * threaded ProductionCommentBean.CommentBean.
     */
    private List<CommentListBean> commentList;
    private int goodsLinkNum;
    /**
     * interestList reuses ProductionBean, so its items compare by id alone.
     */
    private List<ProductionBean> interestList;
    private String vrLinks;
    private String compositeIndex;
    private String cooperationNum;
    private String thumbnail;
    /**
     * Two audit channels are kept side by side, auditOpinion with auditImg and
     * platformAuditOpinion with platformAuditImg. auditState and auditPermission are raw ints.
     */
    private int auditState;
    private int auditPermission;
    private String auditOpinion;
    private String auditImg;
    private String platformAuditOpinion;
    private String platformAuditImg;
    /**
     * showEditDel is a raw int, and this class does not define which values allow editing or
     * deleting.
     */
    private int showEditDel;
    private String doorModelImg;
    private String departmentName;
    private String positionName;
    private String createTime;
    private String type;
    /**
     * praiseRate and compositeIndex are Strings with no range check here.
     */
    private String praiseRate;

    public String getHouseTypeAnalysis() {
        return houseTypeAnalysis;
    }

    public String getHouseTypeImg() {
        return houseTypeImg;
    }

    public String getHall() {
        return hall;
    }

    public String getBalcony() {
        return balcony;
    }

    public String getChildrenroom() {
        return childrenroom;
    }

    public String getBathroom() {
        return bathroom;
    }

    public String getKitchen() {
        return kitchen;
    }

    public String getBedroom() {
        return bedroom;
    }

    public String getHallway() {
        return hallway;
    }

    public String getDiningroom() {
        return diningroom;
    }

    public String getStudyroom() {
        return studyroom;
    }

    public String getOthers() {
        return others;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public String getDesignerId() {
        return designerId;
    }

    public int getAttentioned() {
        return attentioned;
    }

    public String getTitle() {
        return title;
    }

    public String getCategorySubName() {
        return categorySubName;
    }

    public int getCompanyClassify() {
        return companyClassify;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDesignerPhoto() {
        return designerPhoto;
    }

    public String getDesignerName() {
        return designerName;
    }

    public String getAlreadyAppointment() {
        return alreadyAppointment;
    }

    public String getVillage() {
        return village;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public String getDoorModel() {
        return doorModel;
    }

    public String getContent() {
        return content;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public int getLiked() {
        return liked;
    }

    public int getCollected() {
        return collected;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public int getGoodsLinkNum() {
        return goodsLinkNum;
    }

    public List<ProductionBean> getInterestList() {
        return interestList;
    }

    public String getVrLinks() {
        return vrLinks;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public String getCooperationNum() {
        return cooperationNum;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getAuditState() {
        return auditState;
    }

    public int getAuditPermission() {
        return auditPermission;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public String getAuditImg() {
        return auditImg;
    }

    public String getPlatformAuditOpinion() {
        return platformAuditOpinion;
    }

    public String getPlatformAuditImg() {
        return platformAuditImg;
    }

    public int getShowEditDel() {
        return showEditDel;
    }

    public String getDoorModelImg() {
        return doorModelImg;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    /**
     * Minimal comment row with only a nickname and content; neither field is set in this class.
     */
    public static class CommentListBean {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
