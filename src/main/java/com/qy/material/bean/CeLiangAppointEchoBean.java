/*
 * Echo of an appointment: a DataMsgDTO with the booking details, the selected historyId and the
 * list of HistoryListPickerBean choices. A screen can match historyId against that list to
 * preselect an entry, but nothing here ensures the id appears in it. All values are read-only.
 */
package com.qy.material.bean;

import java.util.List;

public class CeLiangAppointEchoBean {

    private DataMsgDTO dataMsg;
    private String historyId;
    private List<HistoryListPickerBean> historyList;

    public DataMsgDTO getDataMsg() {
        return dataMsg;
    }

    public String getHistoryId() {
        return historyId;
    }

    public List<HistoryListPickerBean> getHistoryList() {
        return historyList;
    }

    /**
     * Display-only booking details, such as company and other logos, address, phone, reserve time,
     * and a remark with an image reference. All are strings, returned as stored.
     */
    public static class DataMsgDTO {

        private String compLogo;
        private String compName;
        private String hourseAddress;
        private String phone;
        private String projectName;
        private String reserveTime;
        private String resverUserName;
        private String supLogo;
        private String zxremark;
        private String zxremarkImage;

        public String getCompLogo() {
            return compLogo;
        }

        public String getCompName() {
            return compName;
        }

        public String getHourseAddress() {
            return hourseAddress;
        }

        public String getPhone() {
            return phone;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public String getResverUserName() {
            return resverUserName;
        }

        public String getSupLogo() {
            return supLogo;
        }

        public String getZxremark() {
            return zxremark;
        }

        public String getZxremarkImage() {
            return zxremarkImage;
        }
    }
}
