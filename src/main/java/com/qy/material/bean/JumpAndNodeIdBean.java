/*
 * Read-only holder of four strings: homeId, id, jumpType and name. There are no setters or
 * constructor, so each stays null unless assigned from outside.
 */
package com.qy.material.bean;

public class JumpAndNodeIdBean {

    private String homeId;
    private String id;
    private String jumpType;
    private String name;

    public String getHomeId() {
        return homeId;
    }

    public String getId() {
        return id;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }
}
