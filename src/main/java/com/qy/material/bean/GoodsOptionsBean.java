/*
 * Read-only id, name and status strings for one option. It is Serializable, so it can travel
 * through Java serialization such as Android bundle extras.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class GoodsOptionsBean implements Serializable {

    private String id;
    private String name;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
