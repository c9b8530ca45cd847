/*
 * Top-level holder for one detail view: a title string, a nested DataMsgBean with two Strings, a
 * list of XiaDanGoodsListBean groups and a list of PackageBean entries. All members are plain
 * accessors, the lists are kept by reference, and every field is null until set.
 */
package com.qy.material.bean;

import java.util.List;

public class XiaDanDetailBean {

    private String titMsg;
    private DataMsgBean dataMsg;
    private List<XiaDanGoodsListBean> goodsList;
    private List<PackageBean> packageList;

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    public List<XiaDanGoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<XiaDanGoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<PackageBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackageBean> packageList) {
        this.packageList = packageList;
    }

    public DataMsgBean getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(DataMsgBean dataMsg) {
        this.dataMsg = dataMsg;
    }

    /**
     * Static nested, so it can be created without an outer instance; returntime is spelt in lower
     * case, and its accessors keep that spelling.
     */
    public static class DataMsgBean {

        private String returntime;
        private String orderCertificate;

        public String getOrderCertificate() {
            return orderCertificate;
        }

        public void setOrderCertificate(String orderCertificate) {
            this.orderCertificate = orderCertificate;
        }

        public String getReturntime() {
            return returntime;
        }

        public void setReturntime(String returntime) {
            this.returntime = returntime;
        }
    }
}
