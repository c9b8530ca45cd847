package com.qy.material.event;

/**
 * Return time and photos picked in BackGoodsTimeActivity, sent to the visible PlaceOrdersFragment.
 */
public class BackGoodsTimeEvent {
    private String time;
    private String images;

    public BackGoodsTimeEvent(String time, String images) {
        this.time = time;
        this.images = images;
    }

    public String getTime() {
        return time;
    }

    public String getImages() {
        return images;
    }
}
