/*
 * Delivers an id, title and position; its name starts lowercase, unlike the other listeners.
 */
package com.qy.material.listener;

//超人币
public interface onSingleRiceCoinListener {
    void onSelect(String id, String title,int position);
}
