/*
 * Holds one cycle's summary, made up of cylcleName, cycleTichengTotal and a count, all Strings,
 * together with a tichengList of TichengListDTO rows. Each row describes one entry with amount,
 * date, apprentice, home, position, department and roles fields, all read-only.
 */
package com.qy.material.bean;

import java.util.List;

public class TiChengDetailBean {
    private String cylcleName;
    /**
     * Stored as text; no code here adds up the row amounts to produce it.
     */
    private String cycleTichengTotal;
    private String count;
    private List<TichengListDTO> tichengList;

    public String getCylcleName() {
        return cylcleName;
    }

    public String getCycleTichengTotal() {
        return cycleTichengTotal;
    }

    public String getCount() {
        return count;
    }

    public List<TichengListDTO> getTichengList() {
        return tichengList;
    }

    public static class TichengListDTO {
        /**
         * createTime and createDate are separate Strings; this class neither parses them nor
         * derives one from the other.
         */
        private String createTime;
        private String amount;
        private String apprenticeId;
        private String apprenticeName;
        private String apprenticePhoto;
        private String commissionType;
        /**
         * This is the only int in a row. It reads 0 when unassigned, and this class does not
         * interpret its values.
         */
        private int frozened;
        private String createDate;
        private String homeName;
        private String positionName;
        private String departmentName;
        private String roles;
        private String homeImg;

        public String getCreateTime() {
            return createTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getApprenticeId() {
            return apprenticeId;
        }

        public String getApprenticeName() {
            return apprenticeName;
        }

        public String getApprenticePhoto() {
            return apprenticePhoto;
        }

        public String getCommissionType() {
            return commissionType;
        }

        public int getFrozened() {
            return frozened;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getHomeName() {
            return homeName;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getRoles() {
            return roles;
        }

        public String getHomeImg() {
            return homeImg;
        }
    }
}
