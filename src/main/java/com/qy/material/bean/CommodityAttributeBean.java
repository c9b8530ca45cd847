/*
 * Serializable holder of four strings (name, pid, specId and specName), exposed through getters
 * only and null when unset.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class CommodityAttributeBean implements Serializable {

    private String name;
    private String pid;
    private String specId;
    private String specName;

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }
}
