/*
 * Holds one calculated line item: IDs linking it to a parent, a main product, a project type, a
 * suite and a house, a formula with its quantity and amount, several fee parts, a group of int
 * flags, and two product attribute fields kept as JSON text. Every accessor stores or returns its
 * field unchanged except the two attribute getters, which return null for empty input and
 * otherwise build a GoodsBean through GsonUtil.parseJsonToBean. The setters for those two take the
 * text, so the bean's getter and setter types differ for them.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import com.qy.material.util.GsonUtil;

import java.io.Serializable;

/**
 * Every field is a String or an int, so standard Java serialization can write all of them; the
 * parsed GoodsBean objects are never kept in a field.
 */
public class ChangCaculBean implements Serializable {

    private String id;// 列表id
    private String pid;// 产品id
    /**
     * level and sort are ints, so a missing value reads as 0 rather than null.
     */
    private int level;// 产品层级
    private String remark;// 备注

    private int sort;// 排序
    private String listUnit;//产品单位
    private String consProjectTitle;// 工程类型

    private String calculateFormula;// 计算公式
    /**
     * Quantity and amount are stored as text, so any arithmetic needs them parsed first; nothing
     * here checks their format.
     */
    private String calculateNum;//计算数量
    private String calculateMoney;// 计算金额

    /**
     * The fee parts are text as well, and none is summed or derived here; calculateMoney is stored
     * separately, not computed from them.
     */
    private String mainProductFee;// 材料成本
    private String mainPeopleFee;// 主材人工费
    private String secondProductFee;//辅材成本
    private String peopleFee;// 人工费
    private String lossFee;// 损耗费

    /**
     * Both attribute fields hold raw JSON text that their getters turn into a GoodsBean on each
     * call.
     */
    private String productAttr;//产品属性
    private String productAttrSecond;//第二个产品属性

    private String mainId;// 主产品ID
    private String consProjectId;// 工程类型id
    private String apartmentId;// 套系id
    private String calculateHouseInfoId;// 房子id
    private String calculateHouseListId;
    /**
     * The int flags from setMeal through isDel default to 0, and this class does not limit them to
     * 0 and 1.
     */
    private int setMeal;// 是否套餐

    private int isPackage;// 是否打包
    private int isChange;// 单项换材
    private int isEditRule;// 工程公式是否可修改
    private int isConstruction;// 是否工程公式

    private String companyId;// 公司id
    private int isEnabled;// 是否启用
    private int isDel;// 删除标记

    private String houseTitle;// 项目名称
    private String calculateTitle;// 计算规则名称

    /**
     * Kept as text, so a sign or decimal point stays as received.
     */
    private String differencePrice;    //差价

    //单项换材调整后的产品id
    private String beforeId;

    /**
     * Returns null when the text is null, empty or exactly "{}"; e.g. null, "" and "{}" all give
     * null, but "{ }" with a space is not equal to "{}" and goes to the parser. The field stays a
     * String, so edits to the returned GoodsBean are lost unless written back as JSON through
     * setProductAttrSecond.
     */
    public GoodsBean getProductAttrSecond() {
        if (TextUtils.isEmpty(productAttrSecond) || TextUtils.equals("{}", productAttrSecond)) {
            return null;
        }
        return GsonUtil.parseJsonToBean(productAttrSecond, GoodsBean.class);
    }

    /**
     * Stores the text unchecked; it is only parsed when getProductAttrSecond is called.
     */
    public void setProductAttrSecond(String productAttrSecond) {
        this.productAttrSecond = productAttrSecond;
    }

    /**
     * Same rule as getProductAttrSecond applied to productAttr: null, empty or exactly "{}" gives
     * null, anything else is parsed again on every call.
     */
    public GoodsBean getProductAttr() {
        if (TextUtils.isEmpty(productAttr) || TextUtils.equals("{}", productAttr)) {
            return null;
        }
        return GsonUtil.parseJsonToBean(productAttr, GoodsBean.class);
    }

    public void setProductAttr(String productAttr) {
        this.productAttr = productAttr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getListUnit() {
        return listUnit;
    }

    public void setListUnit(String listUnit) {
        this.listUnit = listUnit;
    }

    public String getConsProjectTitle() {
        return consProjectTitle;
    }

    public void setConsProjectTitle(String consProjectTitle) {
        this.consProjectTitle = consProjectTitle;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCalculateFormula() {
        return calculateFormula;
    }

    public void setCalculateFormula(String calculateFormula) {
        this.calculateFormula = calculateFormula;
    }

    public String getCalculateNum() {
        return calculateNum;
    }

    public void setCalculateNum(String calculateNum) {
        this.calculateNum = calculateNum;
    }

    public String getCalculateMoney() {
        return calculateMoney;
    }

    public void setCalculateMoney(String calculateMoney) {
        this.calculateMoney = calculateMoney;
    }

    public String getMainProductFee() {
        return mainProductFee;
    }

    public void setMainProductFee(String mainProductFee) {
        this.mainProductFee = mainProductFee;
    }

    public String getMainPeopleFee() {
        return mainPeopleFee;
    }

    public void setMainPeopleFee(String mainPeopleFee) {
        this.mainPeopleFee = mainPeopleFee;
    }

    public String getSecondProductFee() {
        return secondProductFee;
    }

    public void setSecondProductFee(String secondProductFee) {
        this.secondProductFee = secondProductFee;
    }

    public String getPeopleFee() {
        return peopleFee;
    }

    public void setPeopleFee(String peopleFee) {
        this.peopleFee = peopleFee;
    }

    public String getLossFee() {
        return lossFee;
    }

    public void setLossFee(String lossFee) {
        this.lossFee = lossFee;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getConsProjectId() {
        return consProjectId;
    }

    public void setConsProjectId(String consProjectId) {
        this.consProjectId = consProjectId;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public String getCalculateHouseInfoId() {
        return calculateHouseInfoId;
    }

    public void setCalculateHouseInfoId(String calculateHouseInfoId) {
        this.calculateHouseInfoId = calculateHouseInfoId;
    }

    public String getCalculateHouseListId() {
        return calculateHouseListId;
    }

    public void setCalculateHouseListId(String calculateHouseListId) {
        this.calculateHouseListId = calculateHouseListId;
    }

    public int getSetMeal() {
        return setMeal;
    }

    public void setSetMeal(int setMeal) {
        this.setMeal = setMeal;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public int getIsChange() {
        return isChange;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    public int getIsEditRule() {
        return isEditRule;
    }

    public void setIsEditRule(int isEditRule) {
        this.isEditRule = isEditRule;
    }

    public int getIsConstruction() {
        return isConstruction;
    }

    public void setIsConstruction(int isConstruction) {
        this.isConstruction = isConstruction;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getCalculateTitle() {
        return calculateTitle;
    }

    public void setCalculateTitle(String calculateTitle) {
        this.calculateTitle = calculateTitle;
    }

    public String getDifferencePrice() {
        return differencePrice;
    }

    public void setDifferencePrice(String differencePrice) {
        this.differencePrice = differencePrice;
    }

    public String getBeforeId() {
        return beforeId;
    }

    public void setBeforeId(String beforeId) {
        this.beforeId = beforeId;
    }
}
