/*
 * Holds a user's clock-in detail: button text, a Wi-Fi punch flag, head image, name, department
 * and zhuangtai as strings, plus three nested parts. TodayPunchCardBean keeps the scheduled work
 * and close times and, for each of the two punches, its time, Wi-Fi name, address, state, image,
 * remarks and Wi-Fi flag. TodayBeginBean and TodayOverBean declare the same seven out-punch
 * fields, but the outer bean holds a single TodayBeginBean and a list of TodayOverBean. Everything
 * is plain storage except getIsWifiPunch, which turns null into an empty string.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

/**
 * Extends BaseBean. Apart from getIsWifiPunch, every getter here returns its field unchanged, so
 * the other getters may return null.
 */
public class ClockInDetailBean extends BaseBean {

    private String button;  //按钮文字
    /**
     * Kept as a String rather than a boolean, so callers test it by comparing text; its getter
     * never returns null.
     */
    private String isWifiPunch;
    private String headiamge;
    /**
     * todayPunchCard and todayBegin are single objects that stay null until set, so callers check
     * them before reading nested fields.
     */
    private TodayPunchCardBean todayPunchCard;
    private TodayBeginBean todayBegin;
    private String userName;
    private String depName;
    /**
     * zhuangtai is stored as a String with no mapping here; callers compare it by value.
     */
    private String zhuangtai;
    /**
     * Unlike todayBegin this is a list, so it can hold several records of the same shape. It is
     * null, not empty, if never set, and the getter returns it by reference.
     */
    private List<TodayOverBean> todayOver;

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    /**
     * Turns null into "" so callers can call equals or isEmpty on the result without a null check.
     * Any stored text, such as "1", is returned exactly as it is.
     */
    public String getIsWifiPunch() {
        return isWifiPunch ==null?"":isWifiPunch;
    }

    public void setIsWifiPunch(String isWifiPunch) {
        this.isWifiPunch = isWifiPunch;
    }

    public String getHeadiamge() {
        return headiamge;
    }

    public void setHeadiamge(String headiamge) {
        this.headiamge = headiamge;
    }

    public TodayPunchCardBean getTodayPunchCard() {
        return todayPunchCard;
    }

    public void setTodayPunchCard(TodayPunchCardBean todayPunchCard) {
        this.todayPunchCard = todayPunchCard;
    }

    public TodayBeginBean getTodayBegin() {
        return todayBegin;
    }

    public void setTodayBegin(TodayBeginBean todayBegin) {
        this.todayBegin = todayBegin;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    public List<TodayOverBean> getTodayOver() {
        return todayOver;
    }

    public void setTodayOver(List<TodayOverBean> todayOver) {
        this.todayOver = todayOver;
    }

    /**
     * Every time, state and flag here is a String with no default, so ordering or comparing times
     * needs parsing by the caller. The work and close punches are kept as parallel field pairs,
     * and each getter returns its field unchanged, null included.
     */
    public static class TodayPunchCardBean {

        private String punchTime;
        private String workTime;
        private String closeTime;
        private String punchCloseTime;
        private String punchWorkTime;
        private String punchCloseWifiName;
        private String punchWorkWifiName;
        private String punchWorkAddress;
        private String punchCloseAddress;
        private String punchWorkState;
        private String punchCloseState;
        private String shiftsName;
        private String weekDay;
        private String punchCloseImage;
        private String punchWorkImage;
        private String workRemarks;
        private String closeRemarks;
        /**
         * punchWorkIsWifi and punchCloseIsWifi are Strings like the outer isWifiPunch, but unlike
         * getIsWifiPunch their getters return null when the value is unset.
         */
        private String punchWorkIsWifi;
        private String punchCloseIsWifi;

        public String getPunchTime() {
            return punchTime;
        }

        public void setPunchTime(String punchTime) {
            this.punchTime = punchTime;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public String getPunchWorkTime() {
            return punchWorkTime;
        }

        public void setPunchWorkTime(String punchWorkTime) {
            this.punchWorkTime = punchWorkTime;
        }

        public String getPunchCloseTime() {
            return punchCloseTime;
        }

        public void setPunchCloseTime(String punchCloseTime) {
            this.punchCloseTime = punchCloseTime;
        }

        public String getPunchWorkWifiName() {
            return punchWorkWifiName;
        }

        public void setPunchWorkWifiName(String punchWorkWifiName) {
            this.punchWorkWifiName = punchWorkWifiName;
        }

        public String getPunchCloseWifiName() {
            return punchCloseWifiName;
        }

        public void setPunchCloseWifiName(String punchCloseWifiName) {
            this.punchCloseWifiName = punchCloseWifiName;
        }

        public String getPunchWorkAddress() {
            return punchWorkAddress;
        }

        public void setPunchWorkAddress(String punchWorkAddress) {
            this.punchWorkAddress = punchWorkAddress;
        }

        public String getPunchCloseAddress() {
            return punchCloseAddress;
        }

        public void setPunchCloseAddress(String punchCloseAddress) {
            this.punchCloseAddress = punchCloseAddress;
        }

        public String getPunchWorkState() {
            return punchWorkState;
        }

        public void setPunchWorkState(String punchWorkState) {
            this.punchWorkState = punchWorkState;
        }

        public String getPunchCloseState() {
            return punchCloseState;
        }

        public void setPunchCloseState(String punchCloseState) {
            this.punchCloseState = punchCloseState;
        }

        public String getShiftsName() {
            return shiftsName;
        }

        public void setShiftsName(String shiftsName) {
            this.shiftsName = shiftsName;
        }

        public String getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(String weekDay) {
            this.weekDay = weekDay;
        }

        public String getPunchWorkImage() {
            return punchWorkImage;
        }

        public void setPunchWorkImage(String punchWorkImage) {
            this.punchWorkImage = punchWorkImage;
        }

        public String getPunchCloseImage() {
            return punchCloseImage;
        }

        public void setPunchCloseImage(String punchCloseImage) {
            this.punchCloseImage = punchCloseImage;
        }

        public String getWorkRemarks() {
            return workRemarks;
        }

        public void setWorkRemarks(String workRemarks) {
            this.workRemarks = workRemarks;
        }

        public String getCloseRemarks() {
            return closeRemarks;
        }

        public void setCloseRemarks(String closeRemarks) {
            this.closeRemarks = closeRemarks;
        }

        public String getPunchWorkIsWifi() {
            return punchWorkIsWifi;
        }

        public void setPunchWorkIsWifi(String punchWorkIsWifi) {
            this.punchWorkIsWifi = punchWorkIsWifi;
        }

        public String getPunchCloseIsWifi() {
            return punchCloseIsWifi;
        }

        public void setPunchCloseIsWifi(String punchCloseIsWifi) {
            this.punchCloseIsWifi = punchCloseIsWifi;
        }
    }

    /**
     * Declares the same seven fields as TodayOverBean, but the two are separate types. An object
     * of one cannot be used where the other is expected, and a field added to one does not appear
     * in the other.
     */
    public static class TodayBeginBean {

        private String id;
        private String outPunchWorkTime;
        private String outPunchCloseTime;
        private String outPunchWorkAddress;
        private String outPunchCloseAddress;
        private String outPunchWorkState;
        private String outPunchCloseState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOutPunchWorkTime() {
            return outPunchWorkTime;
        }

        public void setOutPunchWorkTime(String outPunchWorkTime) {
            this.outPunchWorkTime = outPunchWorkTime;
        }

        public String getOutPunchCloseTime() {
            return outPunchCloseTime;
        }

        public void setOutPunchCloseTime(String outPunchCloseTime) {
            this.outPunchCloseTime = outPunchCloseTime;
        }

        public String getOutPunchWorkAddress() {
            return outPunchWorkAddress;
        }

        public void setOutPunchWorkAddress(String outPunchWorkAddress) {
            this.outPunchWorkAddress = outPunchWorkAddress;
        }

        public String getOutPunchCloseAddress() {
            return outPunchCloseAddress;
        }

        public void setOutPunchCloseAddress(String outPunchCloseAddress) {
            this.outPunchCloseAddress = outPunchCloseAddress;
        }

        public String getOutPunchWorkState() {
            return outPunchWorkState;
        }

        public void setOutPunchWorkState(String outPunchWorkState) {
            this.outPunchWorkState = outPunchWorkState;
        }

        public String getOutPunchCloseState() {
            return outPunchCloseState;
        }

        public void setOutPunchCloseState(String outPunchCloseState) {
            this.outPunchCloseState = outPunchCloseState;
        }
    }

    /**
     * Element type of the todayOver list, so code reading it must allow for a null list, an empty
     * list, or several entries. Like TodayBeginBean, every getter returns its String unchanged.
     */
    public static class TodayOverBean {

        private String id;
        private String outPunchWorkTime;
        private String outPunchCloseTime;
        private String outPunchWorkAddress;
        private String outPunchCloseAddress;
        private String outPunchWorkState;
        private String outPunchCloseState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOutPunchWorkTime() {
            return outPunchWorkTime;
        }

        public void setOutPunchWorkTime(String outPunchWorkTime) {
            this.outPunchWorkTime = outPunchWorkTime;
        }

        public String getOutPunchCloseTime() {
            return outPunchCloseTime;
        }

        public void setOutPunchCloseTime(String outPunchCloseTime) {
            this.outPunchCloseTime = outPunchCloseTime;
        }

        public String getOutPunchWorkAddress() {
            return outPunchWorkAddress;
        }

        public void setOutPunchWorkAddress(String outPunchWorkAddress) {
            this.outPunchWorkAddress = outPunchWorkAddress;
        }

        public String getOutPunchCloseAddress() {
            return outPunchCloseAddress;
        }

        public void setOutPunchCloseAddress(String outPunchCloseAddress) {
            this.outPunchCloseAddress = outPunchCloseAddress;
        }

        public String getOutPunchWorkState() {
            return outPunchWorkState;
        }

        public void setOutPunchWorkState(String outPunchWorkState) {
            this.outPunchWorkState = outPunchWorkState;
        }

        public String getOutPunchCloseState() {
            return outPunchCloseState;
        }

        public void setOutPunchCloseState(String outPunchCloseState) {
            this.outPunchCloseState = outPunchCloseState;
        }
    }
}
