/*
 * Holds the detail of one video work as plain fields with getters and setters: creator and company
 * data, platform and internal audit results, like, attention and comment state, thumbnail data,
 * counts of linked goods, cases, panoramas, models and package videos, and a list of viewers.
 * Audit, like and attention markers are stored as ints or strings whose codes are assigned
 * elsewhere, and the class itself computes nothing. Most fields are declared at the top, but
 * createTime is declared among the accessors further down.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

/**
 * 视频详情
 *
 */

public class VideoDetailBean extends BaseBean {

    private String empId;
    private String empName;
    /**
     * Each viewer entry is a viewListDto, an inner class that needs an enclosing VideoDetailBean.
     * The list stays null until setViewList is called, and the setter keeps the caller's list
     * reference.
     */
    private List<viewListDto> viewList;

    /**
     * viewNum is set on its own and is not tied to the size of viewList.
     */
    private int viewNum;
    private int panoramaLinkNum;

    private int caseType;
    private int appointmentNum;
    /**
     * The platform audit and the internal audit each keep their own time, opinion and image
     * strings. The times are raw text, not parsed dates.
     */
    private String platformAuditorId;//平台审核人ID
    private String platformAuditTime;//平台审核时间
    private String platformAuditOpinion;//平台审核意见
    private String platformAuditImg;//平台审核图片
    private String auditTime;//审核时间
    private String auditOpinion;//审核意见
    private String auditImg;//审核图片
    /**
     * companyLogo can be reached through two accessor pairs, getCompanyLogo/setCompanyLogo and
     * getCompanylogo/setCompanylogo. Both pairs read and write this same field, so a value set
     * through either pair is seen through both.
     */
    private String companyLogo;//公司logo
    private String createName;//创建人名称
    private String createHeadImgUrl;//创建人头像
    private int companyClassify;//公司分类
    private int firstDLastPay;//合同付款方式
    /**
     * liked and attentioned are int flags here, while viewListDto keeps its own attentioned field
     * as a String.
     */
    private int liked;//点赞标识
    private int attentioned;//关注标识
    private int commentNum;//评论数量；
    private String companyId;//所属公司id；
    private String companyName;//所属公司名称；
    private int companyType;
    private String content;//作品描述
    private String id;// 作品id
    private int likeNum;//点赞数
    private String thumbnail;//缩略图片
    private String thumbnailHigh;//缩略图高
    /**
     * Thumbnail height and width are strings, so callers must parse them before using them as
     * sizes.
     */
    private String thumbnailWidth;//缩略图宽；
    private String title;//作品名称
    private int isValid;//审批状态
    private int auditState;//平台审核状态
    private int modelProjectLinkNum;// 模型链接数量

    private int videoPackageNum;//套餐视频数量
    private int goodsLinkNum;//已关联产品数量；
    private int caseLinkNum;//关联手绘方案数量；
    private int realCaseLinkNum;//关联实景方案数量；
    /**
     * attentionNum is a String, although the other counts here are ints. Callers get it back
     * exactly as it was set.
     */
    private String attentionNum;//关注数量；
    private int auditPermission;//是否有权审核标识
    private String likeOrCollectId;//点赞收藏id;


    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public List<viewListDto> getViewList() {
        return viewList;
    }

    public void setViewList(List<viewListDto> viewList) {
        this.viewList = viewList;
    }

    public int getPanoramaLinkNum() {
        return panoramaLinkNum;
    }

    public void setPanoramaLinkNum(int panoramaLinkNum) {
        this.panoramaLinkNum = panoramaLinkNum;
    }

    /**
     * viewListDto is a non-static inner class, so creating one requires an existing
     * VideoDetailBean, written as outer.new viewListDto(). It carries only a viewer's attention
     * flag and head image url.
     */
    public class viewListDto{
        private String attentioned;//关注标识
        private String createHeadImgUrl;//头像

        public String getAttentioned() {
            return attentioned;
        }

        public void setAttentioned(String attentioned) {
            this.attentioned = attentioned;
        }

        public String getCreateHeadImgUrl() {
            return createHeadImgUrl;
        }

        public void setCreateHeadImgUrl(String createHeadImgUrl) {
            this.createHeadImgUrl = createHeadImgUrl;
        }
    }


    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getPlatformAuditorId() {
        return platformAuditorId;
    }

    public void setPlatformAuditorId(String platformAuditorId) {
        this.platformAuditorId = platformAuditorId;
    }

    public String getPlatformAuditTime() {
        return platformAuditTime;
    }

    public void setPlatformAuditTime(String platformAuditTime) {
        this.platformAuditTime = platformAuditTime;
    }

    public String getPlatformAuditOpinion() {
        return platformAuditOpinion;
    }

    public void setPlatformAuditOpinion(String platformAuditOpinion) {
        this.platformAuditOpinion = platformAuditOpinion;
    }

    public String getPlatformAuditImg() {
        return platformAuditImg;
    }

    public void setPlatformAuditImg(String platformAuditImg) {
        this.platformAuditImg = platformAuditImg;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getAuditImg() {
        return auditImg;
    }

    public void setAuditImg(String auditImg) {
        this.auditImg = auditImg;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public int getAuditPermission() {
        return auditPermission;
    }

    public void setAuditPermission(int auditPermission) {
        this.auditPermission = auditPermission;
    }

    public String getLikeOrCollectId() {
        return likeOrCollectId;
    }

    public void setLikeOrCollectId(String likeOrCollectId) {
        this.likeOrCollectId = likeOrCollectId;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateHeadImgUrl() {
        return createHeadImgUrl;
    }

    public void setCreateHeadImgUrl(String createHeadImgUrl) {
        this.createHeadImgUrl = createHeadImgUrl;
    }

    public int getAppointmentNum() {
        return appointmentNum;
    }

    public void setAppointmentNum(int appointmentNum) {
        this.appointmentNum = appointmentNum;
    }

    /**
     * createTime is declared here, between accessors, rather than with the other fields. Like the
     * other times in this bean, it is a String.
     */
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getCompanyClassify() {
        return companyClassify;
    }

    public void setCompanyClassify(int companyClassify) {
        this.companyClassify = companyClassify;
    }

    public int getFirstDLastPay() {
        return firstDLastPay;
    }

    public void setFirstDLastPay(int firstDLastPay) {
        this.firstDLastPay = firstDLastPay;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getAttentioned() {
        return attentioned;
    }

    public void setAttentioned(int attentioned) {
        this.attentioned = attentioned;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    /**
     * This second getter over companyLogo differs from getCompanyLogo only in the case of one
     * letter and returns the same field.
     */
    public String getCompanylogo() {
        return companyLogo;
    }

    /**
     * This setter writes the same field as setCompanyLogo, so the most recent call to either
     * setter decides the value that both getters return.
     */
    public void setCompanylogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailHigh() {
        return thumbnailHigh;
    }

    public void setThumbnailHigh(String thumbnailHigh) {
        this.thumbnailHigh = thumbnailHigh;
    }

    public String getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(String thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVideoPackageNum() {
        return videoPackageNum;
    }

    public void setVideoPackageNum(int videoPackageNum) {
        this.videoPackageNum = videoPackageNum;
    }

    public int getGoodsLinkNum() {
        return goodsLinkNum;
    }

    public void setGoodsLinkNum(int goodsLinkNum) {
        this.goodsLinkNum = goodsLinkNum;
    }

    public int getCaseLinkNum() {
        return caseLinkNum;
    }

    public void setCaseLinkNum(int caseLinkNum) {
        this.caseLinkNum = caseLinkNum;
    }

    public int getRealCaseLinkNum() {
        return realCaseLinkNum;
    }

    public void setRealCaseLinkNum(int realCaseLinkNum) {
        this.realCaseLinkNum = realCaseLinkNum;
    }

    public int getModelProjectLinkNum() {
        return modelProjectLinkNum;
    }

    public void setModelProjectLinkNum(int modelProjectLinkNum) {
        this.modelProjectLinkNum = modelProjectLinkNum;
    }
}
