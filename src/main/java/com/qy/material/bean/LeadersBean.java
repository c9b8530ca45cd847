/*
 * Wraps a list of department managers, each a DepartManagersDTO with six string fields. The list
 * and every DTO field are read-only here and stay null until assigned from outside the class, so
 * callers must handle a missing list.
 */
package com.qy.material.bean;

import java.util.List;

public class LeadersBean {

    private List<DepartManagersDTO> departManagers;

    public List<DepartManagersDTO> getDepartManagers() {
        return departManagers;
    }

    public static class DepartManagersDTO {

        private String departmentName;
        private String headImgUrl;
        private String id;
        private String phone;
        private String positionName;
        private String username;

        public String getDepartmentName() {
            return departmentName;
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

        public String getPositionName() {
            return positionName;
        }

        public String getUsername() {
            return username;
        }
    }
}
