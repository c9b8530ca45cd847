/*
 * Pair of a dateTime and a price, both kept as Strings.
 */
package com.qy.material.bean;

public class PriceInfoBean {
    private String dateTime;
    private String price;

    public String getDateTime() {
        return dateTime;
    }

    public String getPrice() {
        return price;
    }
}
