/*
 * A schedule: a list of entries and an overall end time. Each entry holds a name, an int status, a
 * contract period and a working period, all times as strings.
 */
package com.qy.material.bean;

import java.util.List;

public class WorkScheduleBean {
    /**
     * Null until filled, so callers check it before iterating.
     */
    private List<DataListDTO> dataList;
    private String endTime;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Static nested, so entries exist without the outer object; its endTime is separate from the
     * outer endTime.
     */
    public static class DataListDTO {
        private int status;
        private String name;
        private String contractStartTime;
        private String contractEndTime;
        private String startTime;
        private String endTime;

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getContractStartTime() {
            return contractStartTime;
        }

        public String getContractEndTime() {
            return contractEndTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
