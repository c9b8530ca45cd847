/*
 * Holds one banner's advert image, which callers can only read through its getter.
 */
package com.qy.material.bean;

public class BannerBean {

    private String advertsImg;

    public String getAdvertsImg() {
        return advertsImg;
    }
}
