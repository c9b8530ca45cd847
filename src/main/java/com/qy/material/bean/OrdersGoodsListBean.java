/*
 * Groups goods lines under a type name, each line being a GoodListBean with counts, ids, a nested
 * GoodsSourceBean and room and image details. Both classes are Serializable, but a whole group
 * serializes only if GoodsSourceBean is serializable too. Each line keeps a checked flag plus
 * editable goodCount, returnTime, piHaoName and kuCunNum, so a screen can mark and edit lines in
 * place.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class OrdersGoodsListBean implements Serializable {
    private List<GoodListBean> goodList;
    private String typeName;

    public List<GoodListBean> getGoodList() {
        return goodList;
    }

    public String getTypeName() {
        return typeName;
    }

    public static class GoodListBean implements Serializable {
        /**
         * jumpType is an int with only a getter. What its values mean is decided by callers.
         */
        private int jumpType;
        private String nodeId;
        private String historyId;
        private boolean checked;
        private String attributeMsg;
        private String historyName;
        /**
         * goodsCount, orderGoodCount and goodCount are three separate strings. Only goodCount can
         * be changed here, so edits to it do not touch the other two.
         */
        private String goodsCount;
        private String orderType;
        private String orderGoodCount;
        private String goodCount;
        private String returnTime;
        private GoodsSourceBean sgoodsSourceVO;
        private String piHaoName;
        /**
         * kuCunNum is the only int count on a line, while the other counts are strings. Parse
         * those strings before comparing them with it.
         */
        private int kuCunNum;
        private String homeId;
        private String id;
        private String userRoom;
        private String orderImage;

        public int getJumpType() {
            return jumpType;
        }

        public String getNodeId() {
            return nodeId;
        }

        public String getHistoryId() {
            return historyId;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Nothing links this flag across lines, so several lines can be checked at once.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getAttributeMsg() {
            return attributeMsg;
        }

        public String getHistoryName() {
            return historyName;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderGoodCount() {
            return orderGoodCount;
        }

        public String getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(String goodCount) {
            this.goodCount = goodCount;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public GoodsSourceBean getSgoodsSourceVO() {
            return sgoodsSourceVO;
        }

        public String getPiHaoName() {
            return piHaoName;
        }

        public void setPiHaoName(String piHaoName) {
            this.piHaoName = piHaoName;
        }

        public int getKuCunNum() {
            return kuCunNum;
        }

        public void setKuCunNum(int kuCunNum) {
            this.kuCunNum = kuCunNum;
        }

        public String getHomeId() {
            return homeId;
        }

        public String getId() {
            return id;
        }

        public String getUserRoom() {
            return userRoom;
        }

        public String getOrderImage() {
            return orderImage;
        }
    }
}
