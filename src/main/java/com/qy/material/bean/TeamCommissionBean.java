/*
 * Holds a named group with an id and a list of PositionListBean entries, each of which is a
 * position with a name, an id and two double amounts.
 */
package com.qy.material.bean;

import java.util.List;

public class TeamCommissionBean {
    private List<PositionListBean> positionList;
    private String name;
    private String id;

    public List<PositionListBean> getPositionList() {
        return positionList;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public static class PositionListBean {
        /**
         * team_commission and salary are the only settable values. They are doubles that read 0.0
         * when unassigned, and they are edited in place on the list elements.
         */
        private double team_commission;
        private double salary;
        private String name;
        private String id;

        public double getTeam_commission() {
            return team_commission;
        }

        public void setTeam_commission(double team_commission) {
            this.team_commission = team_commission;
        }

        public double getSalary() {
            return salary;
        }

        public void setSalary(double salary) {
            this.salary = salary;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
