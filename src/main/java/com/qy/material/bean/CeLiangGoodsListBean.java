/*
 * Goods grouped under a typeName, where each GoodListDTO is one entry that can be ticked. Only
 * GoodListDTO implements Serializable, so single entries can go through Java serialization while
 * the group bean cannot.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class CeLiangGoodsListBean {

    private List<GoodListDTO> goodList;
    private String typeName;

    public List<GoodListDTO> getGoodList() {
        return goodList;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * checked is the only mutable field, and it starts false. jumpType and nodeId are kept as
     * strings for callers to act on.
     */
    public static class GoodListDTO implements Serializable {

        private String attributeMsg;
        private boolean checked;
        private String goodsCount;
        private String historyName;
        private String jumpType;
        private String nodeId;
        private String priceTitMsg;

        public String getAttributeMsg() {
            return attributeMsg;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getHistoryName() {
            return historyName;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getNodeId() {
            return nodeId;
        }

        public String getPriceTitMsg() {
            return priceTitMsg;
        }
    }
}
