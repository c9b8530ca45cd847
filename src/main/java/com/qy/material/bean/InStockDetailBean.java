/*
 * Models a stock-in detail shaped like the sample below: an int status code, a message and a data
 * payload. The payload type, DataDTO, carries the header of one inbound record and a list of
 * per-goods lines. Each line is a SdGoodsListDTO nested inside DataDTO. All three types are
 * Serializable and have only accessors and implicit no-argument constructors, so a mapper can
 * create each level and call its setters. Nothing here checks that the lines agree with the header
 * totals or with each other.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class InStockDetailBean implements Serializable {

    /**
     * data : {"inStockId":"入库id","inStockName":"入库名称","purchId":"采购id","purchUserId":"采购人id","purchUserName":"采购人名称",
     * "purchUserPhoto":"采购人头像","purchTime":"采购时间","totalNum":"采购数量","totalPrice":
     * "总价","createTime":"创建时间","sdGoodsList":[{"inStockId":"入库id",
     * "inStockName":"入库名称","goodsId":"商品id","goodsName":"商品名称","companyId":1,
     * "companyType":1,"img":"商品图片","purchUserId":"采购人id","purchUserName":"采购人名称","purchUserPhoto":
     * "采购人头像","purchId":"采购id","purchTime":"采购时间","stockUserId":"入库人id",
     * "stockUserName":"入库人名称","stockNum":"采购数量","inStockNum":"入库数量","price":
     * "商品单价","isRecycle":"是否回收","createTime":"创建时间"}]}
     * code : 1
     * msg : ok
     */

    private DataDTO data;
    /**
     * An int, so an unset code reads as 0. The sample pairs 1 with msg "ok"; no method here
     * interprets the value.
     */
    private int code;
    private String msg;

    /**
     * Null until setData runs, so a read such as getData().getSdGoodsList() must check each level
     * for null first.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A static nested class, so it holds no hidden reference to an outer InStockDetailBean and can
     * be created and serialized on its own. Serializing the outer bean still writes it, because
     * data is one of its fields.
     */
    public static class DataDTO implements Serializable {
        /**
         * inStockId : 入库id
         * inStockName : 入库名称
         * purchId : 采购id
         * purchUserId : 采购人id
         * purchUserName : 采购人名称
         * purchUserPhoto : 采购人头像
         * purchTime : 采购时间
         * totalNum : 采购数量
         * totalPrice : 总价
         * createTime : 创建时间
         * sdGoodsList : [{"inStockId":"入库id","inStockName":"入库名称","goodsId":"商品id","goodsName":"商品名称",
         * "companyId":1,"companyType":1,"img":"商品图片","purchUserId":"采购人id","purchUserName":"采购人名称",
         * "purchUserPhoto":"采购人头像","purchId":"采购id","purchTime":"采购时间","stockUserId":"入库人id",
         * "stockUserName":"入库人名称","stockNum":"采购数量","inStockNum":"入库数量","price":"商品单价","isRecycle":"是否回收",
         * "createTime":"创建时间"}]
         */

        private String inStockId;
        private String inStockName;
        private String purchId;
        private String purchUserId;
        private String purchUserName;
        private String purchUserPhoto;
        private String purchTime;
        /**
         * Held as an int that defaults to 0, while totalPrice stays text. Both are stored as
         * given; no method derives either one from the goods lines.
         */
        private int totalNum;
        private String totalPrice;
        private String createTime;
        /**
         * Not listed in the sample above. It is filled only by setStockUserName, or by a mapper
         * that finds a matching key.
         */
        private String stockUserName;
        /**
         * The goods lines of this record. The list is null until set, and getSdGoodsList returns
         * the stored list itself, so changes made through it alter this DTO.
         */
        private List<SdGoodsListDTO> sdGoodsList;

        public String getInStockId() {
            return inStockId;
        }

        public void setInStockId(String inStockId) {
            this.inStockId = inStockId;
        }

        public String getInStockName() {
            return inStockName;
        }

        public void setInStockName(String inStockName) {
            this.inStockName = inStockName;
        }

        public String getPurchId() {
            return purchId;
        }

        public void setPurchId(String purchId) {
            this.purchId = purchId;
        }

        public String getPurchUserId() {
            return purchUserId;
        }

        public void setPurchUserId(String purchUserId) {
            this.purchUserId = purchUserId;
        }

        public String getPurchUserName() {
            return purchUserName;
        }

        public void setPurchUserName(String purchUserName) {
            this.purchUserName = purchUserName;
        }

        public String getPurchUserPhoto() {
            return purchUserPhoto;
        }

        public void setPurchUserPhoto(String purchUserPhoto) {
            this.purchUserPhoto = purchUserPhoto;
        }

        public String getPurchTime() {
            return purchTime;
        }

        public void setPurchTime(String purchTime) {
            this.purchTime = purchTime;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStockUserName() {
            return stockUserName;
        }

        public void setStockUserName(String stockUserName) {
            this.stockUserName = stockUserName;
        }

        public List<SdGoodsListDTO> getSdGoodsList() {
            return sdGoodsList;
        }

        public void setSdGoodsList(List<SdGoodsListDTO> sdGoodsList) {
            this.sdGoodsList = sdGoodsList;
        }

        /**
         * Also static and Serializable. Each element of sdGoodsList is one of these, and it
         * repeats header values such as inStockId, purchId and the purchaser fields on every line.
         */
        public static class SdGoodsListDTO implements Serializable {
            /**
             * inStockId : 入库id
             * inStockName : 入库名称
             * goodsId : 商品id
             * goodsName : 商品名称
             * companyId : 1
             * companyType : 1
             * img : 商品图片
             * purchUserId : 采购人id
             * purchUserName : 采购人名称
             * purchUserPhoto : 采购人头像
             * purchId : 采购id
             * purchTime : 采购时间
             * stockUserId : 入库人id
             * stockUserName : 入库人名称
             * stockNum : 采购数量
             * inStockNum : 入库数量
             * price : 商品单价
             * isRecycle : 是否回收
             * createTime : 创建时间
             */

            private String inStockId;
            private String inStockName;
            private String goodsId;
            private String goodsName;
            /**
             * An int, although most ids in these types are text, such as goodsId and purchId. The
             * sample gives it as the number 1.
             */
            private int companyId;
            private int companyType;
            private String img;
            private String purchUserId;
            private String purchUserName;
            private String purchUserPhoto;
            private String purchId;
            private String purchTime;
            private String stockUserId;
            private String stockUserName;
            /**
             * stockNum and inStockNum are separate ints, both 0 by default. Nothing here compares
             * them, so a line can hold an inStockNum larger than its stockNum.
             */
            private int stockNum;
            private int inStockNum;
            /**
             * Unit price kept as text. Any sum or product needs parsing first, and a blank or
             * non-numeric value fails to parse.
             */
            private String price;
            /**
             * An int rather than a boolean, so it accepts any number and defaults to 0. This class
             * gives no meaning to specific values.
             */
            private int isRecycle;
            private String createTime;

            public String getInStockId() {
                return inStockId;
            }

            public void setInStockId(String inStockId) {
                this.inStockId = inStockId;
            }

            public String getInStockName() {
                return inStockName;
            }

            public void setInStockName(String inStockName) {
                this.inStockName = inStockName;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public int getCompanyType() {
                return companyType;
            }

            public void setCompanyType(int companyType) {
                this.companyType = companyType;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPurchUserId() {
                return purchUserId;
            }

            public void setPurchUserId(String purchUserId) {
                this.purchUserId = purchUserId;
            }

            public String getPurchUserName() {
                return purchUserName;
            }

            public void setPurchUserName(String purchUserName) {
                this.purchUserName = purchUserName;
            }

            public String getPurchUserPhoto() {
                return purchUserPhoto;
            }

            public void setPurchUserPhoto(String purchUserPhoto) {
                this.purchUserPhoto = purchUserPhoto;
            }

            public String getPurchId() {
                return purchId;
            }

            public void setPurchId(String purchId) {
                this.purchId = purchId;
            }

            public String getPurchTime() {
                return purchTime;
            }

            public void setPurchTime(String purchTime) {
                this.purchTime = purchTime;
            }

            public String getStockUserId() {
                return stockUserId;
            }

            public void setStockUserId(String stockUserId) {
                this.stockUserId = stockUserId;
            }

            public String getStockUserName() {
                return stockUserName;
            }

            public void setStockUserName(String stockUserName) {
                this.stockUserName = stockUserName;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public int getInStockNum() {
                return inStockNum;
            }

            public void setInStockNum(int inStockNum) {
                this.inStockNum = inStockNum;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getIsRecycle() {
                return isRecycle;
            }

            public void setIsRecycle(int isRecycle) {
                this.isRecycle = isRecycle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
