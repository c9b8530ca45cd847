/*
 * Identifies a source by person or home through four constructors, each setting a different subset
 * of fields. Fields a constructor leaves out keep null, or 0 for type.
 */
package com.qy.material.bean;

public class ObjectSourceBean {
    private String homeId;
    private String phone;
    private String projectName;
    private String userId;
    private String username;
    private String decorationId;
    private int type;

    public ObjectSourceBean(String homeId, String phone, String projectName, String userId, String username, int type) {
        this.homeId = homeId;
        this.phone = phone;
        this.projectName = projectName;
        this.userId = userId;
        this.username = username;
        this.type = type;
    }

    public ObjectSourceBean(String phone, String userId, String username, int type) {
        this.phone = phone;
        this.userId = userId;
        this.username = username;
        this.type = type;
    }

    /**
     * Only this constructor sets decorationId. Only the six-argument constructor sets homeId and
     * projectName.
     */
    public ObjectSourceBean(String username, String decorationId) {
        this.username = username;
        this.decorationId = decorationId;
    }

    public ObjectSourceBean(String username) {
        this.username = username;
    }
}
