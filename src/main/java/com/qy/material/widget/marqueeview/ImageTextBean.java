package com.qy.material.widget.marqueeview;

public class ImageTextBean {

    private String imageUrl;
    private String text;

    public ImageTextBean(String imageUrl, String text) {
        this.imageUrl = imageUrl;
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }
}
