/*
 * Holds one history entry, its detail rows, its image data, its extra-money list and a selection
 * flag, each behind a plain getter and setter; the nested DataMsgBean holds one detail row. No
 * method reads one field to set another. dataMsg and dataMsgStr are separate fields with no link
 * in code, and so are outImageMsg and outImageMsgStr, so the caller must set each one on its own.
 */
package com.qy.material.bean;

import java.util.List;

public class ConfirmDetailItemBean {

    private String              historyId;
    private String              historyName;
    private List<DataMsgBean>   dataMsg;
    private String              dataMsgStr;
    private String              outImageMsgStr;
    private OutImageMsgBean     outImageMsg;
    private List<ExtraMoneyBean> otherMsg;
    /**
     * No constructor is declared, so this starts false and every reference field starts null. The
     * accessors are named isChecked and setChecked, so bean tools see the property as checked
     * rather than isChecked.
     */
    private boolean             isChecked;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean; it
     * is null until setOtherMsg is called.
     */
    public List<ExtraMoneyBean> getOtherMsg() {
        return otherMsg;
    }

    public void setOtherMsg(List<ExtraMoneyBean> otherMsg) {
        this.otherMsg = otherMsg;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getHistoryName() {
        return historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

    public String getDataMsgStr() {
        return dataMsgStr;
    }

    public void setDataMsgStr(String dataMsgStr) {
        this.dataMsgStr = dataMsgStr;
    }

    public String getOutImageMsgStr() {
        return outImageMsgStr;
    }

    public void setOutImageMsgStr(String outImageMsgStr) {
        this.outImageMsgStr = outImageMsgStr;
    }

    public OutImageMsgBean getOutImageMsg() {
        return outImageMsg;
    }

    public void setOutImageMsg(OutImageMsgBean outImageMsg) {
        this.outImageMsg = outImageMsg;
    }

    public List<DataMsgBean> getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(List<DataMsgBean> dataMsg) {
        this.dataMsg = dataMsg;
    }

    /**
     * One detail row. count is a double, so fractional amounts are kept, and it reads 0.0 until
     * set.
     */
    public static class DataMsgBean {
        private double count;
        private String textMsg;
        private String remark;
        private String roomName;
        private String remarkImage;

        public String getRemarkImage() {
            return remarkImage;
        }

        public void setRemarkImage(String remarkImage) {
            this.remarkImage = remarkImage;
        }

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
            this.count = count;
        }

        public String getTextMsg() {
            return textMsg;
        }

        public void setTextMsg(String textMsg) {
            this.textMsg = textMsg;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
