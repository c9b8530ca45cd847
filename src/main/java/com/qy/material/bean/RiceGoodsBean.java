/*
 * Goods record that can be serialized as a whole; its fields are only readable, and its imgs list
 * holds ImgsBean entries that each wrap one img string.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class RiceGoodsBean implements Serializable {
    private String thumbnail;
    private String name;
    private String rice;
    private String price;
    private String id;
    private String exchangeNum;
    private String details;
    private List<ImgsBean> imgs;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getRice() {
        return rice;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getExchangeNum() {
        return exchangeNum;
    }

    public String getDetails() {
        return details;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    /**
     * Must stay Serializable: serializing RiceGoodsBean writes the imgs list, and a
     * non-serializable element type would make that fail with NotSerializableException.
     */
    public static class ImgsBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
