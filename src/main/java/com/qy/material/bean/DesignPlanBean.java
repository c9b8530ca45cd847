/*
 * Plan summary for a node: begin and end times, a count, and two lists of rooms, where each room
 * is a name and a count as strings.
 */
package com.qy.material.bean;

import java.util.List;

public class DesignPlanBean {

    private String bigenTime;
    private String count;
    /**
     * dataList and dataVR share the Room type but are separate lists; either can be null when not
     * filled, and nothing keeps count in step with their sizes.
     */
    private List<Room> dataList;
    private List<Room> dataVR;
    private String endTime;
    private String nodeName;

    public String getBigenTime() {
        return bigenTime;
    }

    public String getCount() {
        return count;
    }

    public List<Room> getDataList() {
        return dataList;
    }

    public List<Room> getDataVR() {
        return dataVR;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNodeName() {
        return nodeName;
    }

    public static class Room {

        private String count;
        private String name;

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }
    }
}
