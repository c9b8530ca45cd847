/*
 * An immutable description of the object an entry is booked against. Three constructors fill
 * different subsets, and fields that a constructor skips stay null or zero.
 */
package com.qy.material.event;

/**
 * The object an income or bad debt is booked against, posted under "AddIncome".
 * stateType: 1 project, 2 shared worker, 4 customer, 5 employee, 7 decoration company.
 */
public class ObjectSourceEvent {
    /**
     * Which other fields are filled depends on the constructor used, not on this value.
     */
    private int stateType;
    private String homeId;
    private String phone;
    private String projectName;
    private String userId;
    private String username;
    private String decorationId;
    private String decorationName;
    /**
     * Only the first two constructors set this; the decoration constructor leaves it 0.
     */
    private int sourceType;

    /**
     * Fills everything except decorationId and decorationName, adding a home id and a project name
     * to the person fields.
     */
    public ObjectSourceEvent(int stateType, String homeId, String phone, String projectName, String userId, String username, int sourceType) {
        this.stateType = stateType;
        this.homeId = homeId;
        this.phone = phone;
        this.projectName = projectName;
        this.userId = userId;
        this.username = username;
        this.sourceType = sourceType;
    }

    /**
     * Person form: homeId, projectName and the decoration fields stay null.
     */
    public ObjectSourceEvent(int stateType, String phone, String userId, String username, int sourceType) {
        this.stateType = stateType;
        this.phone = phone;
        this.userId = userId;
        this.username = username;
        this.sourceType = sourceType;
    }

    /**
     * A decoration company: its name is both the user name and the decoration name.
     */
    public ObjectSourceEvent(int stateType, String decorationName, String decorationId) {
        // Example: new ObjectSourceEvent(7, name, id) leaves phone, userId, homeId and projectName
        // null and sourceType 0.
        this.stateType = stateType;
        // Copying the name into username lets readers that only call getUsername still show the
        // company.
        this.username = decorationName;
        this.decorationName = decorationName;
        this.decorationId = decorationId;
    }

    public int getStateType() {
        return stateType;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getDecorationId() {
        return decorationId;
    }

    public String getDecorationName() {
        return decorationName;
    }

    public int getSourceType() {
        return sourceType;
    }
}
