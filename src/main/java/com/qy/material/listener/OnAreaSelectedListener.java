/*
 * Delivers a chosen province, city and county together as three strings.
 */
package com.qy.material.listener;

public interface OnAreaSelectedListener {
    void onSelect(String province, String city, String county);
}
