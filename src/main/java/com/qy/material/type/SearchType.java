/*
 * Labels that name search contexts. Nearly all are Chinese text, so a match depends on the exact
 * characters.
 */
package com.qy.material.type;

public interface SearchType {
    /**
     * The name stands as written; the value is the label for the history of items taken on
     * leaving.
     */
    String SUOOLOES_HISTORY = "离职领用历史";

    String INVENTORY_GOODS = "盘点商品";
    String CHECK_HISTORY = "盘点历史";
    String IN_STOCK_HISTORY = "入库历史";
    String OUT_STOCK_HISTORY = "出库历史";

    // 作品上下架 活动上下架  活动管理 作品审核
    String WORK_ON_OFF = "作品上下架";
    String Goods_ON_OFF = "商品上下架";
    /**
     * "活动" is a prefix of ACTIVITY_MANAGE's value, so only an equality check tells the two apart.
     */
    String MAIN_ACT = "活动";
    String ACTIVITY_MANAGE = "活动管理";
    String WORK_REVIEW = "作品审核";

    String Sales_Statistics_Category = "销售统计类目";
    String Sales_Statistics_Commodity = "销售统计商品";

    // 销售商城
    String All_Goods = "全部的商品";
    String First_Commodity = "首页商城商品";
    String Material_Point_Store = "材料商城店铺";
    String Material_Point_Goods = "材料商城商品";
    String Bargain_Price = "拼购低价";
    String DECORATE_MATERIAL_GOODS = "装修用材商品";

    String City_Choice = "城市选择";
    String Decoration_Mall = "装修商城";
    String Cooperative_Store = "合作店铺";

    String GOODS_MANAGE = "商品管理";
    String GOODS_LIST = "商品列表";
    String GOODS_BRAND = "商品品牌";

    String CHANGE_ORDER = "变更单";

    String CUSTOMER_DYNAMICS = "客户动态";
    String CUSTOMER_HIGH_SEAS = "客户公海";
    String CLIENT_POOL = "客户私池";
    String CONTRACT_LIST = "合同列表";
    String COOPERATIVE_MANAGEMENT = "合作管理";
    String IN_COME = "入账列表";
    String OUT_COME = "出账列表";
    String BAD_DEBT_LIST = "呆账列表";

    String ACCOUNT_PAY = "应付款项";
    String ACCOUNT_RECEIVE = "应收款项";

    String STATICS_PURCH = "统计-采购明细";
    String STATICS_IN_STOCK = "统计-入库明细";
    String STATICS_OUT_STOCK = "统计-出库明细";
    String STATICS_GAIN_LOSS = "统计-盈亏明细";

    String HOLIDAY = "假期列表";
    String SALARY_LIST = "工资列表";
    String DIMISSION_LIST = "离职列表";

    String ORGANIZATIONAL_STRUCTURE_STAFF = "组织架构员工";
    String ADDRESS_BOOK = "通讯录";

    String MENTORING_RELATIONSHIP = "师徒关系";

    String PERMISSION_EMPLOYEE_LIST = "权限管理";

    String SELECT_EMPLOYEE = "选择员工";

    /**
     * This value is a prefix of MAIN_MATERIAL_PAC_MANAGE's, the same pairing as MAIN_ACT and
     * ACTIVITY_MANAGE.
     */
    String MAIN_MATERIAL_PAC = "主材包";
    String MAIN_MATERIAL_PAC_MANAGE = "主材包管理";

    String HOME_PAGE = "个人主页";

    /**
     * These two values are English, unlike the rest.
     */
    String INDEX = "index";
    String SHOP_INDEX = "shopIndex";
    String Material_Store = "材料店铺";

    String SEARCH_INCIDENT = "事件库";
    String PURCH_SEARCH = "采购选择商品搜索";
    /**
     * "采购" also begins PURCH_SEARCH's value, so a prefix test would match both.
     */
    String PURCH_HISTORY = "采购";
    String MATERIAL_LOSS = "物资损耗";
    String MATERIAL_RECYCLE = "物资回收";
    String MATERIAL_USE = "物资领用";

    String Conflict_Handling = "冲突处理";
    String LEGWORK_APPROVE = "外勤审批";
    String LEGWORK_COPY = "外勤抄送";
    String LEAVE_APPROVE = "请假审批";
    String LEAVE_COPY = "请假抄送";

    /**
     * This value covers approval plus copy, while APPROVE_COPY's value covers copy only.
     */
    String APPROVE = "打卡审批抄送";
    String APPROVE_COPY = "打卡抄送";
}
