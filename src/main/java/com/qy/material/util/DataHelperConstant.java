package com.qy.material.util;

/**
 * Keys for DataHelper. Each value must differ from every other, since an equal string would share
 * one map entry; keys match by exact text, including the Chinese ones.
 */
public interface DataHelperConstant {
    /**
     * 报备详情
     */
    String REMARK_INFO = "REMARK_INFO";
    /**
     * 水电材料单
     */
    String HMS_DATA = "水电材料单";
    /**
     * 存储二维码数据
     */
    String CODE_DATA = "二维码保存";
    /**
     * 一键搬店
     */
    String MOVE_SHOP_ONE = "一键搬店1";
    /**
     * 一键搬店
     */
    String MOVE_SHOP_TWO = "一键搬店2";
    /**
     * 一键搬店
     */
    String MOVE_SHOP_THREE = "一键搬店3";
    /**
     * 金字塔日程
     */
    String PYRAMID = "PYRAMID";
    /**
     * 是否显示安装形式
     */
    String IN_INSTALLATION_FROM = "是否显示安装形式";

    /**
     * 报备模块 待出图商品
     */
    String OUT_IMAGE_GOODS = "待出图商品";
    /**
     * 报备模块 重新出图商品
     */
    String BACK_OUT_IMAGE_GOODS = "重新出图数据";
    /**
     * 报备模块 下单商品
     */
    String ORDERS_GOODS = "下单商品";
    /**
     * 报备模块 新增属性
     */
    String NEW_ATTRIBUTE = "新增属性";
    /**
     * 报备模块 属性
     */
    String ATTRIBUTE = "属性";
    /**
     * 报备模块 样板案例
     */
    String MODEL_CASE = "样板案例";
    /**
     * 测量待出图列表
     */
    String OUT_IMAGE_GOODS_LIST = "待出图商品列表";
    /**
     * 测量删除
     */
    String MEASURE_DELETE = "测量删除";
    /**
     * 测量商品
     */
    String CE_LIANG_GOODS = "测量商品";
    /**
     * 材料节点
     */
    String MATERIAL_GOODS = "材料节点数据";
    /**
     * 材料节点非强制
     */
    String MATERIAL_NOT_FORCE = "材料节点非强制";
    /**
     * 材料节点强制
     */
    String MATERIAL_FORCE = "材料节点强制";
}
