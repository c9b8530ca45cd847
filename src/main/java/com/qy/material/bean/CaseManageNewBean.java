/*
 * Case list with an auditPermission string. Each ListDTO is one case with an int audit state, an
 * int case type and a toggleable checked flag.
 */
package com.qy.material.bean;

import java.util.List;

public class CaseManageNewBean {

    private String auditPermission;
    private List<ListDTO> list;

    public String getAuditPermission() {
        return auditPermission;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Only checked can change after the object is filled. It starts false unless the source data
     * sets it.
     */
    public static class ListDTO {

        private int auditState;
        private int caseType;
        private boolean checked;
        private String id;
        private String thumbnail;
        private String title;

        public int getAuditState() {
            return auditState;
        }

        public int getCaseType() {
            return caseType;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }
    }
}
