/*
 * Past period entry with a day count, start and end times and a name, all Strings read through
 * getters.
 */
package com.qy.material.bean;

public class PeriodHistoryBean {
    /**
     * numDay is stored as given and is not derived from the two times here.
     */
    private String numDay;
    private String startTime;
    private String endTime;
    private String name;

    public String getNumDay() {
        return numDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }
}
