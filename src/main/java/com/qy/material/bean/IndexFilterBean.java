/*
 * Holds the filter state for a home-page listing query: employee, department, time range, platform
 * type, keyword, several flag strings, category, type, warranty and order status, plus a page
 * number and a refresh switch. Each field is reached only through its own getter and setter, with
 * no validation or cross-field logic. Any rule, such as startTime coming before endTime, must be
 * kept by whoever fills or reads the bean. Only isRefresh and page start with non-default values;
 * every String starts as null.
 */
package com.qy.material.bean;

/**
 *<p>描述:首页筛选的实体类<p>
 */
public class IndexFilterBean{

    /**
     * No fixed set of values is defined here; any String, including null, is stored as given.
     */
    private String queryType;

    /**
     * Starts true, so a newly built filter asks for a refresh until setRefresh(false) is called.
     */
    private boolean isRefresh=true;

    private String employeeId;//员工ID

    private String employeeName;//姓名

    private String departmentId; //部门

    private String departmentName;

    private String startTime;//开始时间

    private String endTime;//结束时间

    /**
     * The platform type id and name have separate setters, and nothing keeps them in step, so
     * changing one leaves the other as it was.
     */
    private String goodsPidPlatformTypeId;// 平台类型ID

    private String goodsPidPlatformTypeName;// 平台类型名称

    private String keyword;// 搜索框关键字

    /**
     * These is-prefixed filters are Strings, not booleans, so null (never set) is distinct from
     * any text value; their getters use the getIsX form rather than the boolean isX form.
     */
    private String isSale;// 是否在售

    private String isSettlement;// 是否结算(已生效订单)

    private String isWorking;// 是否开启机器人客服

    private String isOverdue;// 原因-是否逾期（待支付订单）

    private String mainSource;// 渠道

    private String sourceApproach;// 途径

    private String talkResult;// 聊天结果

    private String category;// 商品分类

    /**
     * categoryIds is one String beside category, and any list format inside it is not parsed here.
     */
    private String categoryIds;// 商品分类IDs

    private String type;// 商品类型

    private String warrantyStatus;// 质保期状态

    /**
     * The order status codes are held as text, so comparisons must use the string form, such as
     * "3", not the int.
     */
    private String  orderType;//0：待支付 1：已取消 2 待确认 3：已生效 4：已完成

    /**
     * With isChecked() and setChecked(), JavaBeans introspection names this property checked, just
     * as isRefresh becomes refresh.
     */
    private boolean isChecked;

    /**
     * Pages count from 1 here, and setPage accepts any int, including zero or negatives, without
     * checking.
     */
    private int page=1;

    public String getGoodsPidPlatformTypeName() {
        return goodsPidPlatformTypeName;
    }

    public void setGoodsPidPlatformTypeName(String goodsPidPlatformTypeName) {
        this.goodsPidPlatformTypeName = goodsPidPlatformTypeName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGoodsPidPlatformTypeId() {
        return goodsPidPlatformTypeId;
    }

    public void setGoodsPidPlatformTypeId(String goodsPidPlatformTypeId) {
        this.goodsPidPlatformTypeId = goodsPidPlatformTypeId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getIsSale() {
        return isSale;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    public String getIsSettlement() {
        return isSettlement;
    }

    public void setIsSettlement(String isSettlement) {
        this.isSettlement = isSettlement;
    }

    public String getIsWorking() {
        return isWorking;
    }

    public void setIsWorking(String isWorking) {
        this.isWorking = isWorking;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public String getMainSource() {
        return mainSource;
    }

    public void setMainSource(String mainSource) {
        this.mainSource = mainSource;
    }

    public String getSourceApproach() {
        return sourceApproach;
    }

    public void setSourceApproach(String sourceApproach) {
        this.sourceApproach = sourceApproach;
    }

    public String getTalkResult() {
        return talkResult;
    }

    public void setTalkResult(String talkResult) {
        this.talkResult = talkResult;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWarrantyStatus() {
        return warrantyStatus;
    }

    public void setWarrantyStatus(String warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }
}
