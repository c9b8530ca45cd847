/*
 * Holds one goods-return detail record as a plain data object: mostly String fields for messages,
 * images, quantities, remarks, contact details and times, one int quantity, a nested
 * SongHuoMsgBean and a list of KuCunListBean rows. Every method only reads or writes one field, so
 * nothing is validated or computed, and numeric text must be parsed by the caller. Unlike the
 * attendance beans it has no base class.
 */
package com.qy.material.bean;

import java.util.List;

public class BackGoodsDetailBean {

    /**
     * Top-level title text; SongHuoMsgBean has its own titMsg, and the two are separate values.
     */
    private String titMsg;
    private String orderImage ;
    /**
     * Quantity kept as a String, so a value such as 12 must be parsed before arithmetic, whereas
     * shiJiRuKuNum below is an int.
     */
    private String orderGoodCount ;
    private String dataMsg ;
    private String historyId ;
    private String piHaoName ;
    /**
     * buHuoNum and buHuoCount are distinct fields with their own accessors; the buHuoNum pair sits
     * near the end of the class.
     */
    private String buHuoNum ;
    private String buHuoCount ;
    private String chuKuNum ;
    private String songhuoyuanName ;
    private String songhuoyuanPhone ;
    /**
     * Each image field holds a single String; nothing here splits, loads or checks it.
     */
    private String songhuoyuanHeandImage ;
    private String chuKuRemark ;
    private String chuKuRemarkImage ;
    private String attributeMsg ;
    private String beiHuoRemark ;
    private String beiHuoRemarkImage ;
    private String chuliRemark ;
    private String chuliRemarkImage ;
    private String wuliuName;
    /**
     * Phone numbers are Strings, which keeps leading zeros or a leading plus sign that an int
     * would lose.
     */
    private String wuliuPhone ;
    private String shremark ;
    /**
     * type and chooseType are separate String codes; neither is compared against known values in
     * this class.
     */
    private String type ;
    private String shRemarkImage ;
    private String returnTime ;
    private String chooseType ;
    /**
     * The only primitive in the outer class, so when unset it reads 0 instead of null.
     */
    private int shiJiRuKuNum ;
    /**
     * Single nested object that stays null until set, so callers reading its fields must check it
     * first.
     */
    private SongHuoMsgBean songHuoMsg ;
    /**
     * The setter stores the given list itself, so later changes to that list are visible through
     * getKuCunList.
     */
    private List<KuCunListBean> kuCunList ;
    /**
     * Free-form String rather than a fixed set of values; nothing here restricts what is stored.
     */
    private String howToHandle;
    public String getOrderImage() {
        return orderImage;
    }

    public void setOrderImage(String orderImage) {
        this.orderImage = orderImage;
    }

    public String getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(String dataMsg) {
        this.dataMsg = dataMsg;
    }


    public String getOrderGoodCount() {
        return orderGoodCount;
    }

    public void setOrderGoodCount(String orderGoodCount) {
        this.orderGoodCount = orderGoodCount;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getPiHaoName() {
        return piHaoName;
    }

    public void setPiHaoName(String piHaoName) {
        this.piHaoName = piHaoName;
    }

    public String getBuHuoCount() {
        return buHuoCount;
    }

    public void setBuHuoCount(String buHuoCount) {
        this.buHuoCount = buHuoCount;
    }

    public String getChuKuNum() {
        return chuKuNum;
    }

    public void setChuKuNum(String chuKuNum) {
        this.chuKuNum = chuKuNum;
    }

    public String getSonghuoyuanName() {
        return songhuoyuanName;
    }

    public void setSonghuoyuanName(String songhuoyuanName) {
        this.songhuoyuanName = songhuoyuanName;
    }

    public String getSonghuoyuanPhone() {
        return songhuoyuanPhone;
    }

    public void setSonghuoyuanPhone(String songhuoyuanPhone) {
        this.songhuoyuanPhone = songhuoyuanPhone;
    }

    public String getSonghuoyuanHeandImage() {
        return songhuoyuanHeandImage;
    }

    public void setSonghuoyuanHeandImage(String songhuoyuanHeandImage) {
        this.songhuoyuanHeandImage = songhuoyuanHeandImage;
    }

    public String getBeiHuoRemark() {
        return beiHuoRemark;
    }

    public void setBeiHuoRemark(String beiHuoRemark) {
        this.beiHuoRemark = beiHuoRemark;
    }

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    public String getHowToHandle() {
        return howToHandle;
    }

    public void setHowToHandle(String howToHandle) {
        this.howToHandle = howToHandle;
    }

    public String getBeiHuoRemarkImage() {
        return beiHuoRemarkImage;
    }

    public void setBeiHuoRemarkImage(String beiHuoRemarkImage) {
        this.beiHuoRemarkImage = beiHuoRemarkImage;
    }

    public String getChuliRemark() {
        return chuliRemark;
    }

    public void setChuliRemark(String chuliRemark) {
        this.chuliRemark = chuliRemark;
    }

    public String getChuliRemarkImage() {
        return chuliRemarkImage;
    }

    public void setChuliRemarkImage(String chuliRemarkImage) {
        this.chuliRemarkImage = chuliRemarkImage;
    }

    public String getWuliuName() {
        return wuliuName;
    }

    public void setWuliuName(String wuliuName) {
        this.wuliuName = wuliuName;
    }

    public String getWuliuPhone() {
        return wuliuPhone;
    }

    public void setWuliuPhone(String wuliuPhone) {
        this.wuliuPhone = wuliuPhone;
    }

    public String getShremark() {
        return shremark;
    }

    public void setShremark(String shremark) {
        this.shremark = shremark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShRemarkImage() {
        return shRemarkImage;
    }

    public void setShRemarkImage(String shRemarkImage) {
        this.shRemarkImage = shRemarkImage;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getChooseType() {
        return chooseType;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public int getShiJiRuKuNum() {
        return shiJiRuKuNum;
    }

    public void setShiJiRuKuNum(int shiJiRuKuNum) {
        this.shiJiRuKuNum = shiJiRuKuNum;
    }

    public String getBuHuoNum() {
        return buHuoNum;
    }

    public void setBuHuoNum(String buHuoNum) {
        this.buHuoNum = buHuoNum;
    }

    public List<KuCunListBean> getKuCunList() {
        return kuCunList;
    }

    public void setKuCunList(List<KuCunListBean> kuCunList) {
        this.kuCunList = kuCunList;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    public String getChuKuRemarkImage() {
        return chuKuRemarkImage;
    }

    public void setChuKuRemarkImage(String chuKuRemarkImage) {
        this.chuKuRemarkImage = chuKuRemarkImage;
    }

    public String getChuKuRemark() {
        return chuKuRemark;
    }

    public void setChuKuRemark(String chuKuRemark) {
        this.chuKuRemark = chuKuRemark;
    }

    public SongHuoMsgBean getSongHuoMsg() {
        return songHuoMsg;
    }

    public void setSongHuoMsg(SongHuoMsgBean songHuoMsg) {
        this.songHuoMsg = songHuoMsg;
    }

    /**
     * Static nested class, so it holds no reference to an outer BackGoodsDetailBean and can be
     * created on its own, for example by a JSON parser or a test.
     */
    public static class SongHuoMsgBean {
        private String jiesHourenHeandImage;
        private String jiesHourenName ;
        private String jiesHourenPhone ;
        private String songHuoAddress ;
        private String songHuoTime ;
        private String titMsg ;
        /**
         * Coordinates kept as Strings; numeric use needs Double.parseDouble on each, which throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String latitude ;
        private String longitude ;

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

        public String getSongHuoAddress() {
            return songHuoAddress;
        }

        public void setSongHuoAddress(String songHuoAddress) {
            this.songHuoAddress = songHuoAddress;
        }

        public String getSongHuoTime() {
            return songHuoTime;
        }

        public void setSongHuoTime(String songHuoTime) {
            this.songHuoTime = songHuoTime;
        }

        public String getJiesHourenPhone() {
            return jiesHourenPhone;
        }

        public void setJiesHourenPhone(String jiesHourenPhone) {
            this.jiesHourenPhone = jiesHourenPhone;
        }

        public String getTitMsg() {
            return titMsg;
        }

        public void setTitMsg(String titMsg) {
            this.titMsg = titMsg;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * One row of kuCunList; its piHaoName is separate from the outer class's piHaoName, so one
     * record can carry a top-level value and another per row.
     */
    public static class KuCunListBean {

        /**
         * Count as text, like orderGoodCount, so it must be parsed before rows are summed.
         */
        private String goodCount ;
        private String piHaoName ;

        public String getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(String goodCount) {
            this.goodCount = goodCount;
        }

        public String getPiHaoName() {
            return piHaoName;
        }

        public void setPiHaoName(String piHaoName) {
            this.piHaoName = piHaoName;
        }
    }
}
