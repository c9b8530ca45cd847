/*
 * Delivers a house layout as seven strings: room counts plus huxing and floor.
 */
package com.qy.material.listener;

public interface OnSelectedHouseTypeListener {
    void onSelected(String room,String hall,String kitchen,String toilet,String veranda,String huxing,String floor);
}
