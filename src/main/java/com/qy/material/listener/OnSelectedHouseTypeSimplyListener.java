/*
 * A shorter layout callback with only room, hall, kitchen and toilet.
 */
package com.qy.material.listener;

public interface OnSelectedHouseTypeSimplyListener {
    void onSelected(String room,String hall,String kitchen,String toilet);
}
