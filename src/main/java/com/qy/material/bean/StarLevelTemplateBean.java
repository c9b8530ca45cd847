/*
 * Holds a template's name, id and two int flags. Implementing Serializable lets instances pass
 * through Java serialization. Only name has a setter, and enabledSate and isOpen read 0 until they
 * are assigned.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class StarLevelTemplateBean implements Serializable {
    private String name;
    private int enabledSate;
    private int isOpen;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEnabledSate() {
        return enabledSate;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getId() {
        return id;
    }
}
