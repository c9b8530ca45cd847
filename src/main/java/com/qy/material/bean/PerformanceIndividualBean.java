/*
 * Holds one employee's performance detail row: who is assessed (department, position and star,
 * each with a coefficient), the achieved figure for each indicator, a task target for most
 * indicators, and record bookkeeping such as creator, updater and template. Every field is a
 * String, including coefficients, amounts and times, so the class does no arithmetic or parsing,
 * and a value that is never set stays null. Data goes in through the setters and comes out through
 * the getters. No field depends on another, and calls can come in any order.
 */
package com.qy.material.bean;

/**
 * A plain mutable holder with the implicit no-argument constructor. No field is final, so one
 * instance can be refilled and reused, and sharing it across threads needs outside
 * synchronization.
 */
public class PerformanceIndividualBean {

    /**
     * departmentId : 被考核人部门id
     * employeeId : 被考核人员工id
     * departmentName : 被考核人部门名称
     * name : 被考核员工名称
     * postionId : 被考核人职位id
     * postionName : 被考核人职位名称
     * postionPrice : 被考核人职位系数
     * starId : 被考核人星级id
     * starName : 被考核人星级名称
     * starPrice : 被考核人星级系数
     * businessQuota : 业务指标业绩
     * spread : 造势指标业绩
     * inputNum : 投入指标业绩
     * zhunShi : 准时指标业绩
     * huiKuan : 回款指标业绩
     * zhuCai : 装材指标业绩
     * designMoney : 设计费指标业绩
     * managementPrice : 经理提成
     * jiangCheng : 奖惩
     * basicMoney : 团队提成
     * manYi : 满意业绩
     * xunJian : 巡检
     * teamCommission : 科技奖(团队总系数)
     * zhiJiang : 直奖
     * businessQuotaTask : 业务指标任务
     * spreadTask : 造势指标任务
     * inputNumTask : 投入指标任务
     * zhunShiTask : 准时指标任务
     * huiKuanTask : 回款指标任务
     * zhuCaiTask : 装材指标任务
     * jiangChengTask : 奖惩指标任务
     * manYiTask : 满意指标任务
     * xunJianTask : 巡检指标任务
     * zhiJiangTask : 直奖指标任务
     * managementLevelId : 科技奖管理层id
     * companyId : 公司id
     * companyType : 公司类型
     * createTime : 创建时间
     * createId :创建人
     * updateTime : 修改时间
     * updateId : 修改人
     * id : 员工绩效明细id
     * templateId : 绩效结构模板id
     */
    private String departmentId;//被考核人部门id
    private String employeeId;//被考核人员工id
    private String departmentName;//被考核人部门名称
    private String name;//被考核员工名称
    private String postionId;//被考核人职位id
    private String postionName;//被考核人职位名称
    /**
     * This coefficient and starPrice are kept as text and must be turned into numbers before use.
     * For example, new BigDecimal("1.2") gives 1.2, while null or non-numeric text makes that
     * constructor throw, so check the value first.
     */
    private String postionPrice;//被考核人职位系数
    private String starId;//被考核人星级id
    private String starName;//被考核人星级名称
    private String starPrice;//被考核人星级系数
    /**
     * Achieved figures start here and run to zhiJiang. Ten of them have a partner with the Task
     * suffix below; designMoney, managementPrice, basicMoney and teamCommission have none. Code
     * that pairs results with targets by name must skip those four.
     */
    private String businessQuota;//业务指标业绩
    private String spread;//造势指标业绩
    private String inputNum;//投入指标业绩
    private String zhunShi;//准时指标业绩
    private String huiKuan;//回款指标业绩
    private String zhuCai;//装材指标业绩
    private String designMoney;//设计费指标业绩
    private String managementPrice;//经理提成
    private String jiangCheng;//奖惩
    private String basicMoney;//团队提成
    private String manYi;//满意业绩
    private String xunJian;//巡检
    private String teamCommission;//科技奖(团队总系数)
    private String zhiJiang;//直奖
    /**
     * Each target name is the result name plus Task. Comparing a result with its target, for
     * example huiKuan against huiKuanTask, needs both parsed from text first.
     */
    private String businessQuotaTask;///业务指标任务
    private String spreadTask;//造势指标任务
    private String inputNumTask;//投入指标任务
    private String zhunShiTask;//准时指标任务
    private String huiKuanTask;//回款指标任务
    private String zhuCaiTask;//装材指标任务
    private String jiangChengTask;//奖惩指标任务
    private String manYiTask;//满意指标任务
    private String xunJianTask;//巡检指标任务
    private String zhiJiangTask;//直奖指标任务
    private String managementLevelId;//科技奖管理层id
    /**
     * companyId and companyType are text here, whereas PersonWishDetailBean stores the same names
     * as int. Passing values between the two classes needs a conversion.
     */
    private String companyId;//公司id
    private String companyType;//公司类型
    /**
     * Times are stored as text in whatever form the source supplies; this class neither parses nor
     * formats them.
     */
    private String createTime;//创建时间
    private String createId;//创建人
    private String updateTime;//修改时间
    private String updateId;//修改人
    private String id;//员工绩效明细id
    private String templateId;//绩效结构模板id
    /**
     * cylcleId and cycempStatus have no description in this class. They are free text like the
     * rest, reached through getCylcleId/setCylcleId and getCycempStatus/setCycempStatus.
     */
    private String cylcleId;
    private String cycempStatus;

    /**
     * The getters and setters follow an order unrelated to the field list. Each one only returns
     * or assigns its own field, with no trimming, defaulting or validation, so a null that is set
     * comes back as null.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStarId() {
        return starId;
    }

    public void setStarId(String starId) {
        this.starId = starId;
    }

    public String getJiangCheng() {
        return jiangCheng;
    }

    public void setJiangCheng(String jiangCheng) {
        this.jiangCheng = jiangCheng;
    }

    public String getManagementPrice() {
        return managementPrice;
    }

    public void setManagementPrice(String managementPrice) {
        this.managementPrice = managementPrice;
    }

    public String getZhuCaiTask() {
        return zhuCaiTask;
    }

    public void setZhuCaiTask(String zhuCaiTask) {
        this.zhuCaiTask = zhuCaiTask;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getInputNumTask() {
        return inputNumTask;
    }

    public void setInputNumTask(String inputNumTask) {
        this.inputNumTask = inputNumTask;
    }

    public String getZhiJiang() {
        return zhiJiang;
    }

    public void setZhiJiang(String zhiJiang) {
        this.zhiJiang = zhiJiang;
    }

    public String getTeamCommission() {
        return teamCommission;
    }

    public void setTeamCommission(String teamCommission) {
        this.teamCommission = teamCommission;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getPostionId() {
        return postionId;
    }

    public void setPostionId(String postionId) {
        this.postionId = postionId;
    }

    public String getBusinessQuota() {
        return businessQuota;
    }

    public void setBusinessQuota(String businessQuota) {
        this.businessQuota = businessQuota;
    }

    public String getBusinessQuotaTask() {
        return businessQuotaTask;
    }

    public void setBusinessQuotaTask(String businessQuotaTask) {
        this.businessQuotaTask = businessQuotaTask;
    }

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public String getDesignMoney() {
        return designMoney;
    }

    public void setDesignMoney(String designMoney) {
        this.designMoney = designMoney;
    }

    public String getInputNum() {
        return inputNum;
    }

    public void setInputNum(String inputNum) {
        this.inputNum = inputNum;
    }

    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public String getXunJian() {
        return xunJian;
    }

    public void setXunJian(String xunJian) {
        this.xunJian = xunJian;
    }

    public String getZhuCai() {
        return zhuCai;
    }

    public void setZhuCai(String zhuCai) {
        this.zhuCai = zhuCai;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getManYiTask() {
        return manYiTask;
    }

    public void setManYiTask(String manYiTask) {
        this.manYiTask = manYiTask;
    }

    public String getManagementLevelId() {
        return managementLevelId;
    }

    public void setManagementLevelId(String managementLevelId) {
        this.managementLevelId = managementLevelId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getSpreadTask() {
        return spreadTask;
    }

    public void setSpreadTask(String spreadTask) {
        this.spreadTask = spreadTask;
    }

    /**
     * Returns the raw coefficient text, such as "1.2", not a number. Any product with
     * getStarPrice() has to be computed from parsed values.
     */
    public String getPostionPrice() {
        return postionPrice;
    }

    public void setPostionPrice(String postionPrice) {
        this.postionPrice = postionPrice;
    }

    public String getPostionName() {
        return postionName;
    }

    public void setPostionName(String postionName) {
        this.postionName = postionName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getManYi() {
        return manYi;
    }

    public void setManYi(String manYi) {
        this.manYi = manYi;
    }

    public String getHuiKuan() {
        return huiKuan;
    }

    public void setHuiKuan(String huiKuan) {
        this.huiKuan = huiKuan;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getHuiKuanTask() {
        return huiKuanTask;
    }

    public void setHuiKuanTask(String huiKuanTask) {
        this.huiKuanTask = huiKuanTask;
    }

    public String getSpread() {
        return spread;
    }

    public void setSpread(String spread) {
        this.spread = spread;
    }

    public String getXunJianTask() {
        return xunJianTask;
    }

    public void setXunJianTask(String xunJianTask) {
        this.xunJianTask = xunJianTask;
    }

    public String getStarPrice() {
        return starPrice;
    }

    public void setStarPrice(String starPrice) {
        this.starPrice = starPrice;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBasicMoney() {
        return basicMoney;
    }

    public void setBasicMoney(String basicMoney) {
        this.basicMoney = basicMoney;
    }

    /**
     * Returns the text exactly as last set; this class defines no allowed status values.
     */
    public String getCycempStatus() {
        return cycempStatus;
    }

    public void setCycempStatus(String cycempStatus) {
        this.cycempStatus = cycempStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getZhunShiTask() {
        return zhunShiTask;
    }

    public void setZhunShiTask(String zhunShiTask) {
        this.zhunShiTask = zhunShiTask;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCylcleId() {
        return cylcleId;
    }

    public void setCylcleId(String cylcleId) {
        this.cylcleId = cylcleId;
    }

    public String getJiangChengTask() {
        return jiangChengTask;
    }

    public void setJiangChengTask(String jiangChengTask) {
        this.jiangChengTask = jiangChengTask;
    }

    public String getZhunShi() {
        return zhunShi;
    }

    public void setZhunShi(String zhunShi) {
        this.zhunShi = zhunShi;
    }

    public String getZhiJiangTask() {
        return zhiJiangTask;
    }

    public void setZhiJiangTask(String zhiJiangTask) {
        this.zhiJiangTask = zhiJiangTask;
    }
}
