/*
 * Holds one budget space as a three-level tree of plain data: the space with its money totals and
 * area, a list of HouseListBean groups, and under each group a list of CalculateListBean line
 * items. Every value, including amounts, quantities, flags and ids, is a String, and no method
 * here parses, checks or sums any of them, so callers convert text to numbers themselves. The
 * three types share no state and only point downward, from space to groups to items. Each setter
 * stores the reference it is given and each getter hands back that same reference, so lists passed
 * in stay shared with the caller. Every field is null until it is set.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

/**
 * Adds six fields of its own to BaseBean and declares no constructor, so a freshly created
 * instance has all six null until a setter fills them.
 */
public class BudgetAllProjectBean extends BaseBean {

    /**
     * houseTitle : 空间名称
     * houseAllMoney : 总价
     * houseMaterialMoney : 材料费
     * housePeopleMoney : 人工费
     * houseAcreage : 面积
     * houseList : []
     */

    private String houseTitle;
    /**
     * Kept as text exactly as it was set, so a value such as "1200.50" must be parsed before any
     * arithmetic, and parsing a field that was never set fails on null.
     */
    private String houseAllMoney;
    /**
     * Stored independently of houseAllMoney and housePeopleMoney; nothing here keeps the three
     * amounts consistent, so changing one leaves the other two as they were.
     */
    private String houseMaterialMoney;
    private String housePeopleMoney;
    /**
     * The area is text like the amounts, so sorting or comparing spaces by size needs a numeric
     * conversion first; string comparison would put "9" after "12".
     */
    private String houseAcreage;
    /**
     * Starts as null, not as an empty list, so code that walks the groups has to check for null
     * before it iterates.
     */
    private List<HouseListBean> houseList;

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHouseAllMoney() {
        return houseAllMoney;
    }

    public void setHouseAllMoney(String houseAllMoney) {
        this.houseAllMoney = houseAllMoney;
    }

    public String getHouseMaterialMoney() {
        return houseMaterialMoney;
    }

    public void setHouseMaterialMoney(String houseMaterialMoney) {
        this.houseMaterialMoney = houseMaterialMoney;
    }

    public String getHousePeopleMoney() {
        return housePeopleMoney;
    }

    public void setHousePeopleMoney(String housePeopleMoney) {
        this.housePeopleMoney = housePeopleMoney;
    }

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(String houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    /**
     * Returns the stored list itself, so adding or removing groups through it changes this bean
     * directly.
     */
    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show up here as well.
     */
    public void setHouseList(List<HouseListBean> houseList) {
        this.houseList = houseList;
    }

    /**
     * Static nested type, so it needs no enclosing BudgetAllProjectBean and can be created on its
     * own; it is one titled group whose items sit in calculateList.
     */
    public static class HouseListBean {
        /**
         * calculateTitle : 项目名称
         * calculateList : [{"calculateHouseInfoId":"户型ID","calculateHouseListId":"费用类型ID","createTime":"创建时间","updateTime":"更新时间","createId":"创建人","updateId":"更新人","pid":"父节点","ppid":"父节点路径","level":"节点等级","ptitle":"父节点名称","mainId":"主数据ID","ctitle":"子节点名称","setMeal":"套餐名称","peopleFee":"人工单价","productAttr":"产品属性","mainPeopleFee":"主材人工单价","cpid":"！子路径","cmainid":"子数据ID","clevel":"！级别","hoursType":"工时类型","id":"自增长ID","consProjectId":"关联工程ID","consProjectTitle":"关联工程名称","productId":"产品ID","calculateNum":"数量","listUnit":"单位","calculateFormula":"计算公式","lossFee":"损耗金额","isChange":0,"status":0,"calculateMoney":"计算金额","mainProductFee":"主材费","secondProductFee":"辅材费","isDel":"是否删除","isEnabled":"是否启用","steps":"工序","isEditRule":"是否可编辑","productAttrSecond":"辅材产品属性","sort":1,"companyId":"企业编号","attributeId":"属性ID","secondGoods":"辅材产品nId","remark":"备注","isconstruction":"是否施工"}]
         */

        private String calculateTitle;
        /**
         * Null until set; a group whose list was never set and a group with an empty list look
         * different to code that checks for null.
         */
        private List<CalculateListBean> calculateList;

        public String getCalculateTitle() {
            return calculateTitle;
        }

        public void setCalculateTitle(String calculateTitle) {
            this.calculateTitle = calculateTitle;
        }

        /**
         * Hands out the live item list; editing an item through it edits the object held here.
         */
        public List<CalculateListBean> getCalculateList() {
            return calculateList;
        }

        /**
         * Stores the reference as given, with no copy and no null check.
         */
        public void setCalculateList(List<CalculateListBean> calculateList) {
            this.calculateList = calculateList;
        }

        /**
         * Static nested type, also used on its own by BudgetRefreshBean to carry a single clicked
         * item, so changes to its fields affect both places. All of its forty-odd fields are
         * Strings with plain accessors and no derived values.
         */
        public static class CalculateListBean {
            /**
             * calculateHouseInfoId : 户型ID
             * calculateHouseListId : 费用类型ID
             * createTime : 创建时间
             * updateTime : 更新时间
             * createId : 创建人
             * updateId : 更新人
             * pid : 父节点
             * ppid : 父节点路径
             * level : 节点等级
             * ptitle : 父节点名称
             * mainId : 主数据ID
             * ctitle : 子节点名称
             * setMeal : 套餐名称
             * peopleFee : 人工单价
             * productAttr : 产品属性
             * mainPeopleFee : 主材人工单价
             * cpid : ！子路径
             * cmainid : 子数据ID
             * clevel : ！级别
             * hoursType : 工时类型
             * id : 自增长ID
             * consProjectId : 关联工程ID
             * consProjectTitle : 关联工程名称
             * productId : 产品ID
             * listUnit : 单位
             * calculateFormula : 计算公式
             * lossFee : 损耗金额
             * isChange : 0
             * status : 0
             * calculateMoney : 计算金额
             * mainProductFee : 主材费
             * secondProductFee : 辅材费
             * isDel : 是否删除
             * isEnabled : 是否启用
             * steps : 工序
             * isEditRule : 是否可编辑
             * productAttrSecond : 辅材产品属性
             * sort : 1
             * companyId : 企业编号
             * attributeId : 属性ID
             * secondGoods : 辅材产品nId
             * remark : 备注
             * isconstruction : 是否施工
             */

            private String calculateHouseInfoId;
            /**
             * This id and calculateHouseInfoId are plain text references to other records; nothing
             * here checks that they point at anything.
             */
            private String calculateHouseListId;
            /**
             * Timestamps are held as text, so no date parsing or time zone handling happens in
             * this class.
             */
            private String createTime;
            private String updateTime;
            private String createId;
            private String updateId;
            /**
             * pid, ppid, level and ptitle place the item under a parent, but the bean holds no
             * link to any parent object; finding the parent means a lookup done elsewhere.
             */
            private String pid;
            private String ppid;
            private String level;
            private String ptitle;
            private String mainId;
            private String ctitle;
            private String setMeal;
            /**
             * Unit prices are text like every other amount, so multiplying by calculateNum needs
             * both values parsed first.
             */
            private String peopleFee;
            private String productAttr;
            private String mainPeopleFee;
            private String cpid;
            private String cmainid;
            private String clevel;
            private String hoursType;
            /**
             * As a String, this id must be compared with equals, not ==, because two equal ids can
             * be different String objects.
             */
            private String id;
            private String consProjectId;
            private String consProjectTitle;
            private String productId;
            private String listUnit;
            /**
             * Held only as text; nothing in this class evaluates the formula or ties it to
             * calculateMoney.
             */
            private String calculateFormula;
            /**
             * Kept separate from the other fee fields; no method adds it into any total.
             */
            private String lossFee;
            /**
             * The sample above shows this and status as the number 0, but here they are text, so a
             * check compares against "0" rather than the integer 0.
             */
            private String isChange;
            private String status;
            /**
             * Never recomputed from calculateNum, the fee fields or lossFee; after a quantity
             * changes, this keeps its old value until it is set again.
             */
            private String calculateMoney;
            private String mainProductFee;
            private String secondProductFee;
            /**
             * Flags such as isDel and isEnabled are Strings rather than booleans, so each check
             * has to compare the exact text that was stored.
             */
            private String isDel;
            private String isEnabled;
            private String steps;
            private String isEditRule;
            private String productAttrSecond;
            /**
             * The sample gives sort as the number 1, yet it is stored as text, so ordering items
             * by this field compares characters: "10" sorts before "2" unless it is parsed first.
             */
            private String sort;
            private String companyId;
            private String attributeId;
            private String secondGoods;
            private String remark;
            private String isconstruction;
            /**
             * Declared after the others, with its accessors at the end of the class, but otherwise
             * handled like every other field here.
             */
            private String calculateNum;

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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getCreateId() {
                return createId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public String getUpdateId() {
                return updateId;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getPpid() {
                return ppid;
            }

            public void setPpid(String ppid) {
                this.ppid = ppid;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getPtitle() {
                return ptitle;
            }

            public void setPtitle(String ptitle) {
                this.ptitle = ptitle;
            }

            public String getMainId() {
                return mainId;
            }

            public void setMainId(String mainId) {
                this.mainId = mainId;
            }

            public String getCtitle() {
                return ctitle;
            }

            public void setCtitle(String ctitle) {
                this.ctitle = ctitle;
            }

            public String getSetMeal() {
                return setMeal;
            }

            public void setSetMeal(String setMeal) {
                this.setMeal = setMeal;
            }

            public String getPeopleFee() {
                return peopleFee;
            }

            public void setPeopleFee(String peopleFee) {
                this.peopleFee = peopleFee;
            }

            public String getProductAttr() {
                return productAttr;
            }

            public void setProductAttr(String productAttr) {
                this.productAttr = productAttr;
            }

            public String getMainPeopleFee() {
                return mainPeopleFee;
            }

            public void setMainPeopleFee(String mainPeopleFee) {
                this.mainPeopleFee = mainPeopleFee;
            }

            public String getCpid() {
                return cpid;
            }

            public void setCpid(String cpid) {
                this.cpid = cpid;
            }

            public String getCmainid() {
                return cmainid;
            }

            public void setCmainid(String cmainid) {
                this.cmainid = cmainid;
            }

            public String getClevel() {
                return clevel;
            }

            public void setClevel(String clevel) {
                this.clevel = clevel;
            }

            public String getHoursType() {
                return hoursType;
            }

            public void setHoursType(String hoursType) {
                this.hoursType = hoursType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getConsProjectId() {
                return consProjectId;
            }

            public void setConsProjectId(String consProjectId) {
                this.consProjectId = consProjectId;
            }

            public String getConsProjectTitle() {
                return consProjectTitle;
            }

            public void setConsProjectTitle(String consProjectTitle) {
                this.consProjectTitle = consProjectTitle;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getListUnit() {
                return listUnit;
            }

            public void setListUnit(String listUnit) {
                this.listUnit = listUnit;
            }

            public String getCalculateFormula() {
                return calculateFormula;
            }

            public void setCalculateFormula(String calculateFormula) {
                this.calculateFormula = calculateFormula;
            }

            public String getLossFee() {
                return lossFee;
            }

            public void setLossFee(String lossFee) {
                this.lossFee = lossFee;
            }

            public String getIsChange() {
                return isChange;
            }

            public void setIsChange(String isChange) {
                this.isChange = isChange;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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

            public String getSecondProductFee() {
                return secondProductFee;
            }

            public void setSecondProductFee(String secondProductFee) {
                this.secondProductFee = secondProductFee;
            }

            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public String getIsEnabled() {
                return isEnabled;
            }

            public void setIsEnabled(String isEnabled) {
                this.isEnabled = isEnabled;
            }

            public String getSteps() {
                return steps;
            }

            public void setSteps(String steps) {
                this.steps = steps;
            }

            public String getIsEditRule() {
                return isEditRule;
            }

            public void setIsEditRule(String isEditRule) {
                this.isEditRule = isEditRule;
            }

            public String getProductAttrSecond() {
                return productAttrSecond;
            }

            public void setProductAttrSecond(String productAttrSecond) {
                this.productAttrSecond = productAttrSecond;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getAttributeId() {
                return attributeId;
            }

            public void setAttributeId(String attributeId) {
                this.attributeId = attributeId;
            }

            public String getSecondGoods() {
                return secondGoods;
            }

            public void setSecondGoods(String secondGoods) {
                this.secondGoods = secondGoods;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getIsconstruction() {
                return isconstruction;
            }

            public void setIsconstruction(String isconstruction) {
                this.isconstruction = isconstruction;
            }

            public String getCalculateNum() {
                return calculateNum;
            }

            public void setCalculateNum(String calculateNum) {
                this.calculateNum = calculateNum;
            }
        }
    }
}
