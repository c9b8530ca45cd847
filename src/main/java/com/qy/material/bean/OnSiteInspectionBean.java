/*
 * Holds one inspection record as plain mutable properties, each read and written through a getter
 * and setter pair with no checks or conversion. The type nests in itself: four lists and one
 * single reference hold further instances, so one object can carry a tree of records, each using
 * only some of the fields. The constructors each fill one small group of fields (the category
 * pair, the rectification and audit texts, or the nested goods reference) and leave the rest at
 * Java defaults for the setters to fill.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so the nested lists and the nested instance are written along with the
 * object, and serialization throws NotSerializableException if a stored list implementation is not
 * serializable.
 */
public class OnSiteInspectionBean implements Serializable {
    /**
     * Exposed as the property checked through isChecked and setChecked, and starts false on every
     * constructor path.
     */
    private boolean isChecked;
    /**
     * Starts at 0 until setGoodsType runs; nothing in this class gives its values meaning.
     */
    private int goodsType;
    private String brandName;
    private String goodsId;
    private String goodsSkuId;
    private String name;
    /**
     * Two fields declared together; both start null and have separate accessors further down.
     */
    private String options,rectificationFinishTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared after its accessors; Java allows members in any order, so the placement has no
     * effect.
     */
    private String id;
    private String optionsChoise;
    private String goodsSpecName;
    private String skuUnits;
    private String thumbnail;
    private String updateTime;
    private String title;
    private String mainId;

    // Does not receive the secondary category, so those fields keep their current values.
    public OnSiteInspectionBean(List<OnSiteInspectionBean> inspectionInfoMaterialVOS, String goodsPidPlatformTypeId, String goodsPidPlatformTypeName) {
        this.inspectionInfoMaterialVOS = inspectionInfoMaterialVOS;
        this.goodsPidPlatformTypeId = goodsPidPlatformTypeId;
        this.goodsPidPlatformTypeName = goodsPidPlatformTypeName;
        goodsPlatformTypeId = goodsPlatformTypeId;
        goodsPlatformTypeName = goodsPlatformTypeName;
    }

    /**
     * Like the three-argument form but also stores the secondary category pair, so all four
     * category fields are set; every other field stays at its default.
     */
    public OnSiteInspectionBean(List<OnSiteInspectionBean> inspectionInfoMaterialVOS, String goodsPidPlatformTypeId, String goodsPidPlatformTypeName, String goodsPlatformTypeId, String goodsPlatformTypeName) {
        this.inspectionInfoMaterialVOS = inspectionInfoMaterialVOS;
        this.goodsPidPlatformTypeId = goodsPidPlatformTypeId;
        this.goodsPidPlatformTypeName = goodsPidPlatformTypeName;
        this.goodsPlatformTypeId = goodsPlatformTypeId;
        this.goodsPlatformTypeName = goodsPlatformTypeName;
    }

    /**
     * Has the same arity as the category constructor above, so a call whose first argument is a
     * bare null matches both List and String and does not compile without a cast.
     */
    public OnSiteInspectionBean(String rectificationRemark, String rectificationImage, String auditRemark, String auditImage, String auditOptionsChoise) {
        this.rectificationRemark = rectificationRemark;
        this.rectificationImage = rectificationImage;
        this.auditRemark = auditRemark;
        this.auditImage = auditImage;
        this.auditOptionsChoise = auditOptionsChoise;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Leaves every field at its default (null, false or 0), so a record built this way is filled
     * only through setters.
     */
    public OnSiteInspectionBean() {
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Does not copy the argument's fields: it stores the reference as the nested goods instance,
     * so the new object's own name, id and other fields stay unset, and later changes to the
     * argument show through getInspectionGoodsVO.
     */
    public OnSiteInspectionBean(OnSiteInspectionBean inspectionGoodsVO) {
        this.inspectionGoodsVO = inspectionGoodsVO;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * record; the same holds for the other three list getters.
     */
    public List<OnSiteInspectionBean> getInspectionBaseInfoListVOList() {
        return inspectionBaseInfoListVOList;
    }

    public void setInspectionBaseInfoListVOList(List<OnSiteInspectionBean> inspectionBaseInfoListVOList) {
        this.inspectionBaseInfoListVOList = inspectionBaseInfoListVOList;
    }

    public List<OnSiteInspectionBean> getInspectionInfoImageVOS() {
        return inspectionInfoImageVOS;
    }

    public void setInspectionInfoImageVOS(List<OnSiteInspectionBean> inspectionInfoImageVOS) {
        this.inspectionInfoImageVOS = inspectionInfoImageVOS;
    }

    public List<OnSiteInspectionBean> getInspectionInfoBaseInstalledVOS() {
        return inspectionInfoBaseInstalledVOS;
    }

    public void setInspectionInfoBaseInstalledVOS(List<OnSiteInspectionBean> inspectionInfoBaseInstalledVOS) {
        this.inspectionInfoBaseInstalledVOS = inspectionInfoBaseInstalledVOS;
    }

    public List<OnSiteInspectionBean> getInspectionInfoMaterialVOS() {
        return inspectionInfoMaterialVOS;
    }

    public void setInspectionInfoMaterialVOS(List<OnSiteInspectionBean> inspectionInfoMaterialVOS) {
        this.inspectionInfoMaterialVOS = inspectionInfoMaterialVOS;
    }

    /**
     * Each child list starts null and its getter returns null until the matching setter runs, so
     * readers must handle null as well as empty.
     */
    private List<OnSiteInspectionBean> inspectionBaseInfoListVOList;
    private List<OnSiteInspectionBean> inspectionInfoMaterialVOS;
    private List<OnSiteInspectionBean> inspectionInfoBaseInstalledVOS;
    private List<OnSiteInspectionBean> inspectionInfoImageVOS;
    /**
     * Filled by the one-argument constructor or by setInspectionGoodsVO; otherwise null.
     */
    private OnSiteInspectionBean inspectionGoodsVO;
    private String problemDescriptionOptions;

    public OnSiteInspectionBean getInspectionGoodsVO() {
        return inspectionGoodsVO;
    }

    public void setInspectionGoodsVO(OnSiteInspectionBean inspectionGoodsVO) {
        this.inspectionGoodsVO = inspectionGoodsVO;
    }

    public String getProblemDescriptionOptions() {
        return problemDescriptionOptions;
    }

    public void setProblemDescriptionOptions(String problemDescriptionOptions) {
        this.problemDescriptionOptions = problemDescriptionOptions;
    }

    public String getRectificationFinishTime() {
        return rectificationFinishTime;
    }

    public void setRectificationFinishTime(String rectificationFinishTime) {
        this.rectificationFinishTime = rectificationFinishTime;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Starts null; like most String fields here it has no default text.
     */
    private String tips;

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Starts at 0 until setJumpType runs.
     */
    private int jumpType;

    public int getIsHasSubmitRole() {
        return isHasSubmitRole;
    }

    public void setIsHasSubmitRole(int isHasSubmitRole) {
        this.isHasSubmitRole = isHasSubmitRole;
    }

    /**
     * Held as an int, unlike isHasSupplierSubmit, which is a String, so the two flags need
     * different comparisons.
     */
    private int isHasSubmitRole;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPidPlatformTypeId() {
        return goodsPidPlatformTypeId;
    }

    public void setGoodsPidPlatformTypeId(String goodsPidPlatformTypeId) {
        this.goodsPidPlatformTypeId = goodsPidPlatformTypeId;
    }

    public String getGoodsPidPlatformTypeName() {
        return goodsPidPlatformTypeName;
    }

    public void setGoodsPidPlatformTypeName(String goodsPidPlatformTypeName) {
        this.goodsPidPlatformTypeName = goodsPidPlatformTypeName;
    }

    public String getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public void setGoodsPlatformTypeId(String goodsPlatformTypeId) {
        this.goodsPlatformTypeId = goodsPlatformTypeId;
    }

    public String getGoodsPlatformTypeName() {
        return goodsPlatformTypeName;
    }

    public void setGoodsPlatformTypeName(String goodsPlatformTypeName) {
        this.goodsPlatformTypeName = goodsPlatformTypeName;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public void setGoodsSpecName(String goodsSpecName) {
        this.goodsSpecName = goodsSpecName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getMainprocessGoodsId() {
        return mainprocessGoodsId;
    }

    public void setMainprocessGoodsId(String mainprocessGoodsId) {
        this.mainprocessGoodsId = mainprocessGoodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public void setSkuUnits(String skuUnits) {
        this.skuUnits = skuUnits;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
    /**
     * Returns a String, so a caller checking this flag compares text rather than numbers.
     */
    public String getIsHasSupplierSubmit() {
        return isHasSupplierSubmit;
    }

    public void setIsHasSupplierSubmit(String isHasSupplierSubmit) {
        this.isHasSupplierSubmit = isHasSupplierSubmit;
    }
    /**
     * Returns an int that is 0 unless setIsShowGoodsProblem has stored another value.
     */
    public int  getIsShowGoodsProblem() {
        return isShowGoodsProblem;
    }

    public void setIsShowGoodsProblem(int isShowGoodsProblem) {
        this.isShowGoodsProblem = isShowGoodsProblem;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getOptionsChoise() {
        return optionsChoise;
    }

    public void setOptionsChoise(String optionsChoise) {
        this.optionsChoise = optionsChoise;
    }

    public String getProblemOptions() {
        return problemOptions;
    }

    public void setProblemOptions(String problemOptions) {
        this.problemOptions = problemOptions;
    }

    public String getProblemOptionsChoise() {
        return problemOptionsChoise;
    }

    public void setProblemOptionsChoise(String problemOptionsChoise) {
        this.problemOptionsChoise = problemOptionsChoise;
    }

    public String getProblemOptionsChoiseNote() {
        return problemOptionsChoiseNote;
    }

    public void setProblemOptionsChoiseNote(String problemOptionsChoiseNote) {
        this.problemOptionsChoiseNote = problemOptionsChoiseNote;
    }

    public String getSubmitRemark() {
        return submitRemark;
    }

    public void setSubmitRemark(String submitRemark) {
        this.submitRemark = submitRemark;
    }

    public String getSubmitImage() {
        return submitImage;
    }

    public void setSubmitImage(String submitImage) {
        this.submitImage = submitImage;
    }

    public String getRectificationRemark() {
        return rectificationRemark;
    }

    public void setRectificationRemark(String rectificationRemark) {
        this.rectificationRemark = rectificationRemark;
    }

    public String getRectificationImage() {
        return rectificationImage;
    }

    public void setRectificationImage(String rectificationImage) {
        this.rectificationImage = rectificationImage;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getAuditImage() {
        return auditImage;
    }

    public void setAuditImage(String auditImage) {
        this.auditImage = auditImage;
    }

    public String getAuditOptions() {
        return auditOptions;
    }

    public void setAuditOptions(String auditOptions) {
        this.auditOptions = auditOptions;
    }

    public String getAuditOptionsChoise() {
        return auditOptionsChoise;
    }

    public void setAuditOptionsChoise(String auditOptionsChoise) {
        this.auditOptionsChoise = auditOptionsChoise;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Fields from here down are declared after all accessors; the order has no effect on
     * behaviour.
     */
    private String retailPrice;
    private String supplierId;
    private String mainprocessGoodsId;
    private String isHasSupplierSubmit;
    private int isShowGoodsProblem;
    private String problemOptions;
    private String problemOptionsChoise;
    private String problemOptionsChoiseNote;
    private String submitRemark;
    private String submitImage;
    /**
     * This and the next four fields except auditOptions are the ones the text constructor fills,
     * in its parameter order: rectification remark, rectification image, audit remark, audit
     * image, audit options choice.
     */
    private String rectificationRemark;
    private String rectificationImage;
    private String auditRemark;
    private String auditImage;
    /**
     * Not set by the text constructor, unlike auditOptionsChoise, so on that path it stays null
     * until setAuditOptions runs.
     */
    private String auditOptions;
    private String auditOptionsChoise;
//标签id
    private String goodsPidPlatformTypeId;
    //标签内容
    private String goodsPidPlatformTypeName;
    //二级分类
    private String goodsPlatformTypeId;
    //二级内容
    private String goodsPlatformTypeName;


    }
