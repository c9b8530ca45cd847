/*
 * Models a nested delivery echo record: a top-level object holds a goods section, a title string
 * and a delivery section, and the goods section in turn holds a DataMsgDTO. That inner object's
 * fields fall into four groups, each with remark text, a remark image and an integer kind, and
 * three of them also have a signature. Every level is plain storage with getters and setters and
 * no logic. Reaching a deep value means walking getGoodMsg and then getDataMsg, and each step can
 * return null when that part was never set. Codes and supId are boxed Integer, while counts, times
 * and coordinates stay strings.
 */
package com.qy.material.bean;

/**
 * No constructor is declared, so a new instance has goodMsg, titMsg and songHuoMsg all null.
 */
public class DeliverEchoBean {

    /**
     * goodMsg and songHuoMsg are independent; one can be set while the other stays null, so check
     * each before use.
     */
    private GoodMsgDTO goodMsg;
    private String titMsg;
    private SongHuoMsgDTO songHuoMsg;

    public GoodMsgDTO getGoodMsg() {
        return goodMsg;
    }

    public void setGoodMsg(GoodMsgDTO goodMsg) {
        this.goodMsg = goodMsg;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    public SongHuoMsgDTO getSongHuoMsg() {
        return songHuoMsg;
    }

    public void setSongHuoMsg(SongHuoMsgDTO songHuoMsg) {
        this.songHuoMsg = songHuoMsg;
    }

    /**
     * Static nested, so it can be created without an enclosing DeliverEchoBean. It holds the goods
     * and signature strings and links to DataMsgDTO for the handling details.
     */
    public static class GoodMsgDTO {

        private String historyId;
        private String attributeMsg;
        /**
         * Kept as a String even though it names a count, so arithmetic requires parsing and must
         * handle null or non-numeric text.
         */
        private String orderGoodCount;
        private String orderImage;
        /**
         * Three separate signature strings; none is derived from the others or from the signatures
         * inside DataMsgDTO.
         */
        private String ownerSignature;
        private String companySignature;
        private String deliverySignature;
        private DataMsgDTO dataMsg;
        /**
         * The only numeric field at this level. It is boxed, so an unset value is null, and
         * unboxing it into an int while null throws NullPointerException.
         */
        private Integer supId;

        public String getHistoryId() {
            return historyId;
        }

        public void setHistoryId(String historyId) {
            this.historyId = historyId;
        }

        public String getAttributeMsg() {
            return attributeMsg;
        }

        public void setAttributeMsg(String attributeMsg) {
            this.attributeMsg = attributeMsg;
        }

        public String getOrderGoodCount() {
            return orderGoodCount;
        }

        public void setOrderGoodCount(String orderGoodCount) {
            this.orderGoodCount = orderGoodCount;
        }

        public String getOrderImage() {
            return orderImage;
        }

        public void setOrderImage(String orderImage) {
            this.orderImage = orderImage;
        }

        public String getOwnerSignature() {
            return ownerSignature;
        }

        public void setOwnerSignature(String ownerSignature) {
            this.ownerSignature = ownerSignature;
        }

        public String getCompanySignature() {
            return companySignature;
        }

        public void setCompanySignature(String companySignature) {
            this.companySignature = companySignature;
        }

        public String getDeliverySignature() {
            return deliverySignature;
        }

        public void setDeliverySignature(String deliverySignature) {
            this.deliverySignature = deliverySignature;
        }

        public DataMsgDTO getDataMsg() {
            return dataMsg;
        }

        public void setDataMsg(DataMsgDTO dataMsg) {
            this.dataMsg = dataMsg;
        }

        public Integer getSupId() {
            return supId;
        }

        public void setSupId(Integer supId) {
            this.supId = supId;
        }

        /**
         * Groups its fields in four blocks marked by the comments below. The blocks share no
         * fields, so filling one leaves the others null. The getters and setters do not follow
         * declaration order.
         */
        public static class DataMsgDTO {

            // 业主退货
            private Integer cusType;
            private String cusProblemInfo;
            private String cusRemakr;
            private String cusRemakrImage;
            private String signatureCus;

            /*质检退货*/
            private Integer zxJianChatype;
            /**
             * Fields in this block, like those in the others, are only stored; nothing checks that
             * a problem text comes with a remark, image or signature.
             */
            private String zxProblemInfo;
            private String zxRemakr;
            private String zxRemakrImage;
            private String signatureZX;

            /*送货员不送返回*/
            private String remakrSHY;
            private String remakrImageSHY;
            private String signatureSHY;
            /**
             * A boxed count in the SHY block, separate from typeSHY. Both are null until set, so
             * test for null before unboxing or comparing with an int.
             */
            private Integer buHuoNum;
            private Integer typeSHY;

            /*物流主管处理*/
            private Integer zxChuLiype;
            /**
             * This block has a remark and a remark image but, unlike the other three, no signature
             * field.
             */
            private String zxChuLiRemakr;
            private String zxChuLiRemakrImage;





            /**
             * Returns the block's integer kind as given; this class holds no mapping from a code
             * to its meaning.
             */
            public Integer getZxJianChatype() {
                return zxJianChatype;
            }

            public void setZxJianChatype(Integer zxJianChatype) {
                this.zxJianChatype = zxJianChatype;
            }

            public String getZxRemakr() {
                return zxRemakr;
            }

            public void setZxRemakr(String zxRemakr) {
                this.zxRemakr = zxRemakr;
            }

            public String getSignatureZX() {
                return signatureZX;
            }

            public void setSignatureZX(String signatureZX) {
                this.signatureZX = signatureZX;
            }


            public Integer getTypeSHY() {
                return typeSHY;
            }

            public void setTypeSHY(Integer typeSHY) {
                this.typeSHY = typeSHY;
            }

            /**
             * Returns the kind code of the last block; it is null unless set, even when the other
             * blocks are filled.
             */
            public Integer getZxChuLiype() {
                return zxChuLiype;
            }

            public void setZxChuLiype(Integer zxChuLiype) {
                this.zxChuLiype = zxChuLiype;
            }

            public String getZxRemakrImage() {
                return zxRemakrImage;
            }

            public void setZxRemakrImage(String zxRemakrImage) {
                this.zxRemakrImage = zxRemakrImage;
            }

            public String getCusProblemInfo() {
                return cusProblemInfo;
            }

            public void setCusProblemInfo(String cusProblemInfo) {
                this.cusProblemInfo = cusProblemInfo;
            }

            public String getCusRemakr() {
                return cusRemakr;
            }

            public void setCusRemakr(String cusRemakr) {
                this.cusRemakr = cusRemakr;
            }

            public String getCusRemakrImage() {
                return cusRemakrImage;
            }

            public void setCusRemakrImage(String cusRemakrImage) {
                this.cusRemakrImage = cusRemakrImage;
            }

            public Integer getCusType() {
                return cusType;
            }

            public void setCusType(Integer cusType) {
                this.cusType = cusType;
            }

            public String getZxChuLiRemakr() {
                return zxChuLiRemakr;
            }

            public void setZxChuLiRemakr(String zxChuLiRemakr) {
                this.zxChuLiRemakr = zxChuLiRemakr;
            }

            public String getSignatureCus() {
                return signatureCus;
            }

            public void setSignatureCus(String signatureCus) {
                this.signatureCus = signatureCus;
            }

            public Integer getBuHuoNum() {
                return buHuoNum;
            }

            public void setBuHuoNum(Integer buHuoNum) {
                this.buHuoNum = buHuoNum;
            }

            public String getSignatureSHY() {
                return signatureSHY;
            }

            public void setSignatureSHY(String signatureSHY) {
                this.signatureSHY = signatureSHY;
            }

            public String getZxChuLiRemakrImage() {
                return zxChuLiRemakrImage;
            }

            public void setZxChuLiRemakrImage(String zxChuLiRemakrImage) {
                this.zxChuLiRemakrImage = zxChuLiRemakrImage;
            }

            public String getZxProblemInfo() {
                return zxProblemInfo;
            }

            public void setZxProblemInfo(String zxProblemInfo) {
                this.zxProblemInfo = zxProblemInfo;
            }

            public String getRemakrSHY() {
                return remakrSHY;
            }

            public void setRemakrSHY(String remakrSHY) {
                this.remakrSHY = remakrSHY;
            }

            public String getRemakrImageSHY() {
                return remakrImageSHY;
            }

            public void setRemakrImageSHY(String remakrImageSHY) {
                this.remakrImageSHY = remakrImageSHY;
            }
        }
    }

    /**
     * Static nested like GoodMsgDTO, but held directly by the outer bean, not inside GoodMsgDTO.
     * It carries the receiving person, the delivery person, the address, reserveTime and a
     * coordinate pair.
     */
    public static class SongHuoMsgDTO {

        private String jiesHourenName;
        private String jiesHourenHeandImage;
        /**
         * Stored as a raw string; no date type or format is enforced here, so parsing and its
         * failures are the caller's concern.
         */
        private String reserveTime;
        private String songHuoAddress;
        private String jiesHourenPhone;
        private String songHuoYuanName;
        private String songHuoYuanHeandImage;
        private String songHuoYuanPhone;
        /**
         * latitud and longitude are strings set independently, so one may be present without the
         * other. Check both for null and format before converting them to numbers.
         */
        private String latitud;
        private String longitude;

        public String getJiesHourenName() {
            return jiesHourenName;
        }

        public void setJiesHourenName(String jiesHourenName) {
            this.jiesHourenName = jiesHourenName;
        }

        public String getJiesHourenHeandImage() {
            return jiesHourenHeandImage;
        }

        public void setJiesHourenHeandImage(String jiesHourenHeandImage) {
            this.jiesHourenHeandImage = jiesHourenHeandImage;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getSongHuoAddress() {
            return songHuoAddress;
        }

        public void setSongHuoAddress(String songHuoAddress) {
            this.songHuoAddress = songHuoAddress;
        }

        public String getJiesHourenPhone() {
            return jiesHourenPhone;
        }

        public void setJiesHourenPhone(String jiesHourenPhone) {
            this.jiesHourenPhone = jiesHourenPhone;
        }

        public String getSongHuoYuanPhone() {
            return songHuoYuanPhone;
        }

        public void setSongHuoYuanPhone(String songHuoYuanPhone) {
            this.songHuoYuanPhone = songHuoYuanPhone;
        }

        public String getSongHuoYuanName() {
            return songHuoYuanName;
        }

        public void setSongHuoYuanName(String songHuoYuanName) {
            this.songHuoYuanName = songHuoYuanName;
        }

        public String getSongHuoYuanHeandImage() {
            return songHuoYuanHeandImage;
        }

        public void setSongHuoYuanHeandImage(String songHuoYuanHeandImage) {
            this.songHuoYuanHeandImage = songHuoYuanHeandImage;
        }

        /**
         * Returns the stored text unchanged, including an empty or malformed value.
         */
        public String getLatitud() {
            return latitud;
        }

        public void setLatitud(String latitud) {
            this.latitud = latitud;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
