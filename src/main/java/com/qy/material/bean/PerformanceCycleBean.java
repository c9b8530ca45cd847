/*
 * Cycle settings with a start time, a day count and a message, plus StarCycleTimeInfoVOSDTO
 * entries that each carry their own id, start time and day count.
 */
package com.qy.material.bean;

import java.util.List;

public class PerformanceCycleBean {
    private String startTime;
    /**
     * numDay is a String, so it must be parsed before use as a number.
     */
    private String numDay;
    private String msg;
    private List<StarCycleTimeInfoVOSDTO> starCycleTimeInfoVOS;

    public String getStartTime() {
        return startTime;
    }

    public String getNumDay() {
        return numDay;
    }

    public String getMsg() {
        return msg;
    }

    public List<StarCycleTimeInfoVOSDTO> getStarCycleTimeInfoVOS() {
        return starCycleTimeInfoVOS;
    }

    public static class StarCycleTimeInfoVOSDTO {
        /**
         * Entries keep their own start time and day count apart from the outer startTime and
         * numDay, and nothing here ties them together.
         */
        private String nowStartTime;
        private String id;
        private String nowNumDay;

        public String getNowStartTime() {
            return nowStartTime;
        }

        public String getId() {
            return id;
        }

        public String getNowNumDay() {
            return nowNumDay;
        }
    }
}
