/*
 * Describes one clock-in setting. The name and int icon are set only through the two-argument
 * constructor, while the start time, end time and frequency strings have setters and can be filled
 * later.
 */
package com.qy.material.bean;

public class ClockInSettingBean {

    private String endTime;
    private String frequency;
    private int icon;
    private String name;
    private String startTime;
    /**
     * No setter and no constructor argument sets type, so it stays null unless it is assigned from
     * within the class or by reflection.
     */
    private String type;

    public ClockInSettingBean() {
    }

    public ClockInSettingBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getType() {
        return type;
    }
}
