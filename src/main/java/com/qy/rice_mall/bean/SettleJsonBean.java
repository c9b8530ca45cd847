/*
 * A serializable settlement request made up of an address id, a payment method and a list of goods
 * entries, each with a SKU id, a quantity and a remark. Every value is a String. The goods list is
 * null until setSysGoodsList is called, so a request built without calling it carries no items.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;
import java.util.List;

public class SettleJsonBean implements Serializable {

    private String sysAddressId;//收货地址
    /**
     * Kept as a raw string, and this class places no limit on which values are allowed.
     */
    private String sysPayWay;
    private List<SysGoodsListDTO> sysGoodsList;

    public String getSysAddressId() {
        return sysAddressId;
    }

    public void setSysAddressId(String sysAddressId) {
        this.sysAddressId = sysAddressId;
    }

    public String getSysPayWay() {
        return sysPayWay;
    }

    public void setSysPayWay(String sysPayWay) {
        this.sysPayWay = sysPayWay;
    }

    public List<SysGoodsListDTO> getSysGoodsList() {
        return sysGoodsList;
    }

    public void setSysGoodsList(List<SysGoodsListDTO> sysGoodsList) {
        this.sysGoodsList = sysGoodsList;
    }


    /**
     * One item in the goods list, with the same SKU id and quantity pair as SettleAccountBean plus
     * a free-text remark. Unlike that class, it has an implicit no-argument constructor and
     * getters.
     */
    public static class SysGoodsListDTO {
        /**
         * sysGoodsSkuId : 1
         * sysGoodsSkuNum : 15
         * sysGoodsRemark : 测试备注
         */

        private String sysGoodsSkuId;
        private String sysGoodsSkuNum;
        private String sysGoodsRemark;

        public String getSysGoodsSkuId() {
            return sysGoodsSkuId;
        }

        public void setSysGoodsSkuId(String sysGoodsSkuId) {
            this.sysGoodsSkuId = sysGoodsSkuId;
        }

        public String getSysGoodsSkuNum() {
            return sysGoodsSkuNum;
        }

        public void setSysGoodsSkuNum(String sysGoodsSkuNum) {
            this.sysGoodsSkuNum = sysGoodsSkuNum;
        }

        public String getSysGoodsRemark() {
            return sysGoodsRemark;
        }

        public void setSysGoodsRemark(String sysGoodsRemark) {
            this.sysGoodsRemark = sysGoodsRemark;
        }
    }
}
