/*
 * Wraps a list of per-employee performance rows under departList, each row a DepartListBean
 * carrying department, position and star data, money figures and paired metric and target counts.
 * Every value in a row is a string with a plain getter and setter, so numbers like the samples
 * beside the fields keep their text form and must be parsed before use. A row can also hold child
 * rows in subItems and an expanded flag, so it can act as a collapsible group, while getLevel
 * reports 0 for every row. The nested row class is Serializable; the outer wrapper is not.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class PerformanceEmployeeBean {
    /**
     * Null until setDepartList runs. The getter returns this stored list itself, so changes a
     * caller makes to it are seen through this bean.
     */
    private List<DepartListBean> departList;

    public List<DepartListBean> getDepartList() {
        return departList;
    }

    public void setDepartList(List<DepartListBean> departList) {
        this.departList = departList;
    }

    /**
     * Static, so a row needs no outer instance and can be built on its own.
     */
    public static class DepartListBean implements Serializable {

        private String companyId;
        private String username;
        /**
         * departId and departmentId, like departName and departmentName, are separate fields with
         * their own accessors. Setting one leaves the other unchanged, so code must read whichever
         * one the data actually filled.
         */
        private String departId;
        private String updateTime;
        private String updateId;
        private String departmentName;
        private String departName;

        /**
         * Money values such as basicMoney, designMoney and the price fields are text. The sample
         * beside businessQuota has a decimal part, so parse these with a decimal type rather than
         * an integer.
         */
        private String basicMoney; //: 4999,
        private String businessQuota; //: 19999.99,
        private String businessQuotaTask; //: 111,
        private String companyType; //: 1,
        private String count; //: 2,
        private String createId; //: 443,
        private String createTime; //: 1534123822000,
        private String cycempStatus; //: 1,
        private String cylcleId; //: 4,
        private String departmentId; //: 212,
        private String designMoney; //: 4444,
        private String employeeId; //: 471,
        /**
         * As the sample beside it shows, this can be null, so image loading must allow for a
         * missing value.
         */
        private String headImgUrl; //: null,
        /**
         * Metrics such as huiKuan, jiangCheng and zhuCai have matching fields ending in Task. Each
         * pair is two independent strings that nothing in this class compares, so progress toward
         * a target must be worked out by parsing both, and a null Task value, as in the manYiTask
         * sample, must be handled first.
         */
        private String huiKuan; //: 13994,
        private String huiKuanTask; //: 0,
        /**
         * id and employeeId are separate fields, as their differing samples show, and neither
         * setter fills the other.
         */
        private String id; //: 1062,
        private String inputNum; //: 0,
        private String inputNumTask; //: 0,
        private String jiangCheng; //: 36,
        private String jiangChengTask; //: 17,
        private String manYi; //: 32011.05,
        private String manYiTask; //: null,
        private String managementLevelId; //: null,
        private String managementPrice; //: 8000,
        private String phone;
        private String postionId; //: 1,
        private String postionName; //: 专员,
        private String postionPrice; //: 2999,
        private String spread; //: 0,
        private String spreadTask; //: 0,
        private String starId; //: 1,
        private String starName; //: 白星,
        private String starPrice; //: 9600
        private String teamCommission; // :0
        private String templateId; // :1
        private String xunJian; //: 2,
        private String xunJianTask; //: 0,
        private String zhiJiang; //: 300,
        private String zhiJiangTask; //: 0,
        private String zhuCai; //: 3,
        private String zhuCaiTask; //: 0,
        private String zhunShi; //: 5,
        private String zhunShiTask; //: 0,

        /**
         * Returns the stored child list directly, and it is null until setSubItems runs. An empty
         * list and a null one both mean no children, but only the null one needs a guard before
         * iterating.
         */
        public List<DepartListBean> getSubItems() {
            return subItems;
        }

        public void setSubItems(List<DepartListBean> subItems) {
            this.subItems = subItems;
        }

        private List<DepartListBean> subItems;

        /**
         * The flag stays false for a new row until setExpanded(true) is called. Nothing here
         * changes it when subItems changes.
         */
        public boolean isExpanded() {
            return isExpanded;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        /**
         * Set to false explicitly, which matches the default for a boolean field, so a newly
         * constructed row starts collapsed.
         */
        private boolean isExpanded = false;

        /**
         * count is text like every other row value, so callers that need a number must parse it
         * and handle null.
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getDepartId() {
            return departId;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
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

        /**
         * managementPrice, postionPrice and starPrice are stored separately and no total is kept.
         * Any sum of them, or with basicMoney, must be computed by the caller.
         */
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

        /**
         * postionId and postionName, like starId and starName, are independent, so updating an id
         * does not refresh its name.
         */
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

        /**
         * Setting a Task value does not touch its metric. For example, setHuiKuanTask("0") leaves
         * huiKuan as it was.
         */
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
         * cycempStatus is text, so checks against a status must compare strings, e.g.
         * "1".equals(getCycempStatus()), which also avoids dereferencing a null.
         */
        public String getCycempStatus() {
            return cycempStatus;
        }

        public void setCycempStatus(String cycempStatus) {
            this.cycempStatus = cycempStatus;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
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

        /**
         * The setter stores whatever string it receives, with no format check.
         */
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        /**
         * username is stored as given, and nothing ties it to employeeId or id.
         */
        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Always returns 0 and looks at neither subItems nor any field. A row placed in another
         * row's subItems still reports level 0, so a real depth must be tracked elsewhere.
         */
        public int getLevel() {
            return 0;
        }
    }
}
