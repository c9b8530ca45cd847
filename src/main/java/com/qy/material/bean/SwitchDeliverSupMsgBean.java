/*
 * Carries a title message plus a list of supplier entries, each a flat record of strings
 * describing one supplier and its songHuoYuan contact. The outer bean holds only titMsg and the
 * list, and SupListDTO holds the per-entry fields. Every field is a plain private field with a
 * getter and a setter, with no validation, no defaults beyond null and no derived values, so
 * whatever is set comes back unchanged.
 */
package com.qy.material.bean;

import java.util.List;

public class SwitchDeliverSupMsgBean {

    private String titMsg;
    /**
     * May be null or empty, since nothing here creates it, so a caller iterating over it must
     * check for null first.
     */
    private List<SupListDTO> supList;

    public List<SupListDTO> getSupList() {
        return supList;
    }

    public void setSupList(List<SupListDTO> supList) {
        this.supList = supList;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    /**
     * Each entry keeps numbers and identifiers as Strings, including totalScore, count and
     * sucessCount, so arithmetic or comparison needs parsing first: for example, Integer.parseInt
     * on "3" and "5" before comparing them. A null or non-numeric value then throws
     * NumberFormatException.
     */
    public static class SupListDTO {

        private String supName;
        private String supLogo;
        private String totalScore;
        /**
         * homeId is a String here while TaskBean holds an int homeId, so matching the two needs a
         * conversion such as String.valueOf.
         */
        private String homeId;
        private String songHuoYuanName;
        private String songHuoYuanHeandIamge;
        private String songHuoYuanPhone;
        private String supplierId;
        private String status;
        private String historyId;
        private String nodeId;
        /**
         * count and sucessCount are stored independently, and nothing here checks that one does
         * not exceed the other.
         */
        private String count;
        private String sucessCount;

        public String getHistoryId() {
            return historyId;
        }

        public void setHistoryId(String historyId) {
            this.historyId = historyId;
        }

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSupName() {
            return supName;
        }

        public void setSupName(String supName) {
            this.supName = supName;
        }

        public String getSupLogo() {
            return supLogo;
        }

        public void setSupLogo(String supLogo) {
            this.supLogo = supLogo;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getSongHuoYuanName() {
            return songHuoYuanName;
        }

        public void setSongHuoYuanName(String songHuoYuanName) {
            this.songHuoYuanName = songHuoYuanName;
        }

        public String getSongHuoYuanHeandIamge() {
            return songHuoYuanHeandIamge;
        }

        public void setSongHuoYuanHeandIamge(String songHuoYuanHeandIamge) {
            this.songHuoYuanHeandIamge = songHuoYuanHeandIamge;
        }

        public String getSongHuoYuanPhone() {
            return songHuoYuanPhone;
        }

        public void setSongHuoYuanPhone(String songHuoYuanPhone) {
            this.songHuoYuanPhone = songHuoYuanPhone;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSucessCount() {
            return sucessCount;
        }

        public void setSucessCount(String sucessCount) {
            this.sucessCount = sucessCount;
        }
    }
}
