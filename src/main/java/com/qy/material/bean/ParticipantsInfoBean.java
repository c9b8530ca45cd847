/*
 * Read-only participant profile holding an avatar URL, name, position, department, profile text
 * and phone, all Strings with no setters.
 */
package com.qy.material.bean;

public class ParticipantsInfoBean {
    private String headImgUrl;
    private String username;
    /**
     * The field and its getter are spelled postionName and getPostionName; keep that spelling,
     * since the getter name follows the field.
     */
    private String postionName;
    private String departmentName;
    private String personalProfile;
    private String phone;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getPostionName() {
        return postionName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPersonalProfile() {
        return personalProfile;
    }

    public String getPhone() {
        return phone;
    }
}
