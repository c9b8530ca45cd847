/*
 * Read-only pair of content text and a thumbnail reference.
 */
package com.qy.material.bean;

public class DesignerAdvantageBean {

    private String content;
    private String thumbnail;

    public String getContent() {
        return content;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
