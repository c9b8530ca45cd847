/*
 * Read-only detail of one history record: a remark and the goods it lists. Each goods line has an
 * id, name, spec name, thumbnail, a retail price string and an int count. No line total is
 * computed, so a caller parsing price "12.5" with count 2 gets 25.
 */
package com.qy.material.bean;

import java.util.List;

public class IndexHistoryDetailBean {

    private List<GoodsListDTO> goodsList;
    private String remark;

    public List<GoodsListDTO> getGoodsList() {
        return goodsList;
    }

    public String getRemark() {
        return remark;
    }

    public static class GoodsListDTO {

        private String goodsId;
        private String goodsName;
        private int goodsNum;
        private String goodsSpecName;
        private String retailPrice;
        private String thumbnail;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsSpecName() {
            return goodsSpecName;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
