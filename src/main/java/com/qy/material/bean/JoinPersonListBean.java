/*
 * Splits PersonBean entries into two lists, currentPosition and historyPosition. Both lists are
 * read-only here and stay null until assigned from outside, so callers must check them before
 * iterating. Each PersonBean is a read-only record except for its checked flag, which is the one
 * mutable field and carries selection state.
 */
package com.qy.material.bean;

import java.util.List;

public class JoinPersonListBean {

    private List<PersonBean> currentPosition;
    private List<PersonBean> historyPosition;

    public List<PersonBean> getCurrentPosition() {
        return currentPosition;
    }

    public List<PersonBean> getHistoryPosition() {
        return historyPosition;
    }

    public static class PersonBean {

        /**
         * This is the only field with a setter, and it defaults to false, so a fresh item starts
         * unselected.
         */
        private boolean checked;
        private String companyId;
        private String companyType;
        private String departmentName;
        /**
         * Start and end times are kept as strings, and this class neither parses nor validates
         * them.
         */
        private String endTime;
        private int fromType;
        private String headImgUrl;
        private String id;
        private String phone;
        private String postionName;
        private String sexName;
        private String startTime;
        private String username;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getFromType() {
            return fromType;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getPostionName() {
            return postionName;
        }

        public String getSexName() {
            return sexName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUsername() {
            return username;
        }
    }
}
