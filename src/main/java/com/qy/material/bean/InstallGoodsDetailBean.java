/*
 * Models the detail of an install-goods record as a tree of plain holders. The top level holds
 * text such as the title, counts and day figures, plus a problem block (DataMsgBean), a goods
 * block (GoodMsgBean), a jiesHouren and songHuo block (InstallMsgBean) and a list of per-room
 * entries (AnZhuangMsgBean). GoodMsgBean reuses DataMsgBean, so the same problem shape appears
 * both at the top level and inside the goods block. The nested classes are static, so each can be
 * built and filled on its own without an outer instance. No method checks or derives anything;
 * every value is stored and returned as given.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

/**
 * Extends BaseBean, so what BaseBean declares is inherited alongside these fields.
 */
public class InstallGoodsDetailBean extends BaseBean{

    private String titMsg;

    /**
     * Counts and day figures are Strings, so arithmetic on them needs parsing first, and the
     * caller must handle a null or non-numeric value.
     */
    private String goodCount;

    private String dingzhiDays;

    private String installDays;

    /**
     * dataMsg and goodMsg.dataMsg are separate references; setting one does not set the other
     * unless the same DataMsgBean object is passed to both.
     */
    private DataMsgBean dataMsg;

    private String attributeMsg;

    private GoodMsgBean goodMsg;

    private InstallMsgBean installMsg;

    /**
     * Stays null until setAnZhuangMsg is called. The setter stores the given list reference
     * itself, so later changes to that list show through the getter.
     */
    private List<AnZhuangMsgBean> anZhuangMsg;

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    public DataMsgBean getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(DataMsgBean dataMsg) {
        this.dataMsg = dataMsg;
    }

    public String getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(String dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public String getInstallDays() {
        return installDays;
    }

    public void setInstallDays(String installDays) {
        this.installDays = installDays;
    }

    public GoodMsgBean getGoodMsg() {
        return goodMsg;
    }

    public void setGoodMsg(GoodMsgBean goodMsg) {
        this.goodMsg = goodMsg;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    public InstallMsgBean getInstallMsg() {
        return installMsg;
    }

    public void setInstallMsg(InstallMsgBean installMsg) {
        this.installMsg = installMsg;
    }

    public List<AnZhuangMsgBean> getAnZhuangMsg() {
        return anZhuangMsg;
    }

    public void setAnZhuangMsg(List<AnZhuangMsgBean> anZhuangMsg) {
        this.anZhuangMsg = anZhuangMsg;
    }

    /**
     * Holds the jiesHouren name, head image and phone, the reserve time, the songHuo address, and
     * a position as longitude and latitud text.
     */
    public static class InstallMsgBean {

        private String jiesHourenName;
        private String jiesHourenHeandImage;
        private String reserveTime;
        private String songHuoAddress;
        private String jiesHourenPhone;
        /**
         * Coordinates are kept as text. Turning them into numbers with Double.parseDouble throws
         * NumberFormatException on a non-numeric string and NullPointerException on null.
         */
        private String longitude;
        private String latitud;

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

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitud() {
            return latitud;
        }

        public void setLatitud(String latitud) {
            this.latitud = latitud;
        }
    }

    public static class AnZhuangMsgBean {

        /**
         * id and status are ints, so an entry whose values were never set reads 0 for both, which
         * cannot be told apart from an explicit 0.
         */
        private int id;
        private int status;
        private String roomName;
        /**
         * Typed Object, so it accepts any value; a reader must check its runtime type before
         * casting, since a wrong cast throws ClassCastException.
         */
        private Object completionMsg;
        private String remark;
        private String remarkIamge;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getCompletionMsg() {
            return completionMsg;
        }

        public void setCompletionMsg(Object completionMsg) {
            this.completionMsg = completionMsg;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemarkIamge() {
            return remarkIamge;
        }

        public void setRemarkIamge(String remarkIamge) {
            this.remarkIamge = remarkIamge;
        }


    }

    /**
     * Groups a titleName with a remark and a remarkImage; its fields are declared between methods,
     * but all three are plain stored values.
     */
    public static class CompletionMsgBean {
        private String titleName;

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        private String remark;
        private String remarkImage;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemarkImage() {
            return remarkImage;
        }

        public void setRemarkImage(String remarkImage) {
            this.remarkImage = remarkImage;
        }
    }

    /**
     * Describes a problem: description text, a buHuoNum count held as a String, and a remark with
     * its image.
     */
    public static class DataMsgBean {

        private String problemDescription;
        private String buHuoNum;
        private String problemRemarkImage;
        private String problemRemark;

        public String getProblemDescription() {
            return problemDescription;
        }

        public void setProblemDescription(String problemDescription) {
            this.problemDescription = problemDescription;
        }

        public String getBuHuoNum() {
            return buHuoNum;
        }

        public void setBuHuoNum(String buHuoNum) {
            this.buHuoNum = buHuoNum;
        }

        public String getProblemRemarkImage() {
            return problemRemarkImage;
        }

        public void setProblemRemarkImage(String problemRemarkImage) {
            this.problemRemarkImage = problemRemarkImage;
        }

        public String getProblemRemark() {
            return problemRemark;
        }

        public void setProblemRemark(String problemRemark) {
            this.problemRemark = problemRemark;
        }
    }

    public static class GoodMsgBean {

        /**
         * orderGoodCount and goodCount are separate Strings, and nothing here relates or compares
         * them.
         */
        private String orderGoodCount;
        private DataMsgBean dataMsg;
        private String attributeMsg;
        private String supplierId;
        private String goodCount;
        /**
         * historyId and supplierId are plain Strings with no format enforced.
         */
        private String historyId;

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

        public String getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(String goodCount) {
            this.goodCount = goodCount;
        }

        public String getOrderGoodCount() {
            return orderGoodCount;
        }

        public void setOrderGoodCount(String orderGoodCount) {
            this.orderGoodCount = orderGoodCount;
        }

        public DataMsgBean getDataMsg() {
            return dataMsg;
        }

        public void setDataMsg(DataMsgBean dataMsg) {
            this.dataMsg = dataMsg;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }


    }
}
