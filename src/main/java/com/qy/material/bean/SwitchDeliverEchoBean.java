/*
 * Bundles the parts of one record: a DataMsg of signatures and remarks, a supplier entry, a
 * grouped goods list, a title string, two more DataMsg slots, a SonghuoMsg of names, phones,
 * images, address and time, and a package list. The outer class only stores references to these
 * parts and returns them unchanged. The two nested types are plain field holders, and nothing
 * links or validates the parts against each other.
 */
package com.qy.material.bean;

import java.util.List;

public class SwitchDeliverEchoBean {
    /**
     * dataMsg, caoZaoMsg and caoZuoMsg share the DataMsg type but are separate fields with
     * separate accessors. Setting one leaves the others untouched, so a caller must read the same
     * one it filled.
     */
    private DataMsg dataMsg;
    /**
     * This field's type is the nested SupListDTO of SwitchDeliverSupMsgBean, so this bean depends
     * on that class for its supplier slot.
     */
    private SwitchDeliverSupMsgBean.SupListDTO supMsg;
    /**
     * Each entry is a SwitchDeliverGoodsListBean, which can nest further groups. As with
     * packageList, the getter and setter share the list reference rather than copying it.
     */
    private List<SwitchDeliverGoodsListBean> goodsList;
    private String titMsg;
    private DataMsg caoZaoMsg;
    private DataMsg caoZuoMsg; // 操作
    private SonghuoMsg songHuoMsg;
    private List<PackageBean> packageList;
    public DataMsg getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(DataMsg dataMsg) {
        this.dataMsg = dataMsg;
    }

    public SwitchDeliverSupMsgBean.SupListDTO getSupMsg() {
        return supMsg;
    }

    public void setSupMsg(SwitchDeliverSupMsgBean.SupListDTO supMsg) {
        this.supMsg = supMsg;
    }

    public List<SwitchDeliverGoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<SwitchDeliverGoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<PackageBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackageBean> packageList) {
        this.packageList = packageList;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    public DataMsg getCaoZuoMsg() {
        return caoZuoMsg;
    }

    public void setCaoZuoMsg(DataMsg caoZuoMsg) {
        this.caoZuoMsg = caoZuoMsg;
    }

    public SonghuoMsg getSongHuoMsg() {
        return songHuoMsg;
    }

    public void setSongHuoMsg(SonghuoMsg songHuoMsg) {
        this.songHuoMsg = songHuoMsg;
    }

    public DataMsg getCaoZaoMsg() {
        return caoZaoMsg;
    }

    public void setCaoZaoMsg(DataMsg caoZaoMsg) {
        this.caoZaoMsg = caoZaoMsg;
    }

    /**
     * Every field is a String kept as given, whether it holds a signature, a certificate, a remark
     * image or remark text; nothing here checks its format or whether it is empty.
     */
    public static class DataMsg{
        private String signatureCus;
        private String signatureComp;
        private String signatureSup;
        private String deliveryCertificate;
        private String supRemarkImage;
        private String supRemark;

        public String getSignatureCus() {
            return signatureCus;
        }

        public void setSignatureCus(String signatureCus) {
            this.signatureCus = signatureCus;
        }

        public String getSignatureComp() {
            return signatureComp;
        }

        public void setSignatureComp(String signatureComp) {
            this.signatureComp = signatureComp;
        }

        public String getSignatureSup() {
            return signatureSup;
        }

        public void setSignatureSup(String signatureSup) {
            this.signatureSup = signatureSup;
        }

        public String getDeliveryCertificate() {
            return deliveryCertificate;
        }

        public void setDeliveryCertificate(String deliveryCertificate) {
            this.deliveryCertificate = deliveryCertificate;
        }

        public String getSupRemarkImage() {
            return supRemarkImage;
        }

        public void setSupRemarkImage(String supRemarkImage) {
            this.supRemarkImage = supRemarkImage;
        }

        public String getSupRemark() {
            return supRemark;
        }

        public void setSupRemark(String supRemark) {
            this.supRemark = supRemark;
        }
    }
    /**
     * Every field is a String, including reserveTime, so this class does no date parsing or
     * ordering, and a time comes back exactly as it was set.
     */
    public static class SonghuoMsg{
        /**
         * The accessors repeat these field names letter for letter (for example
         * getJiesHourenHeandImage), so anything matched by accessor name depends on that exact
         * spelling.
         */
        private String jiesHourenName;
        private String jiesHourenPhone;
        private String songHuoYuanName;
        private String songHuoYuanPhone;
        private String songHuoYuanHeandImage;
        private String jiesHourenHeandImage;
        private String songHuoAddress;
        private String reserveTime;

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

        public String getSongHuoYuanHeandImage() {
            return songHuoYuanHeandImage;
        }

        public void setSongHuoYuanHeandImage(String songHuoYuanHeandImage) {
            this.songHuoYuanHeandImage = songHuoYuanHeandImage;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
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
    }
}
