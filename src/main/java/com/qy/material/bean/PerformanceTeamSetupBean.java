/*
 * Team performance summary made of a list of member rows plus xaxis, taskPrice and
 * taskSuccessPrice strings for the team.
 */
package com.qy.material.bean;

import java.util.List;

public class PerformanceTeamSetupBean {
    private List<DepartTeamEmpListVOSBean> departTeamEmpListVOS;
    /**
     * xaxis is a single String that this class never parses or splits.
     */
    private String xaxis;
    private String taskPrice;
    /**
     * The team-level taskSuccessPrice and each member's taskSuccessPrice are kept separately, and
     * nothing here checks that the members add up to the team value.
     */
    private String taskSuccessPrice;

    public List<DepartTeamEmpListVOSBean> getDepartTeamEmpListVOS() {
        return departTeamEmpListVOS;
    }

    public String getXaxis() {
        return xaxis;
    }

    public String getTaskPrice() {
        return taskPrice;
    }

    public String getTaskSuccessPrice() {
        return taskSuccessPrice;
    }

    public static class DepartTeamEmpListVOSBean {
        private String headImgUrl;
        private String username;
        private String postionName;
        private String taskSuccessPrice;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUsername() {
            return username;
        }

        public String getPostionName() {
            return postionName;
        }

        public String getTaskSuccessPrice() {
            return taskSuccessPrice;
        }
    }
}
