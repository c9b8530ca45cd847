/*
 * Read-only history entry. isOutImage and status are strings, so callers compare text rather than
 * booleans or numbers.
 */
package com.qy.material.bean;

public class CeliangHistoryBean {

    private String id;
    private String isOutImage;
    private String name;
    private String status;

    public String getId() {
        return id;
    }

    public String getIsOutImage() {
        return isOutImage;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
