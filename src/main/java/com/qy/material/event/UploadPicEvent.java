/*
 * An immutable record of an uploaded picture: its URL plus its height and width, kept as strings.
 */
package com.qy.material.event;

public class UploadPicEvent {
    private String high;
    private String width;
    private String url;

    /**
     * The order is height, then width, then URL.
     */
    public UploadPicEvent(String high, String width, String url) {
        this.high = high;
        this.width = width;
        this.url = url;
    }

    public String getHigh() {
        return high;
    }

    public String getWidth() {
        return width;
    }

    public String getUrl() {
        return url;
    }
}
