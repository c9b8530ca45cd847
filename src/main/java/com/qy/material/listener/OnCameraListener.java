/*
 * Three argument-free callbacks for the fullscreen, play and sound controls.
 */
package com.qy.material.listener;

public interface OnCameraListener {
    void fullscreen();
    void play();
    void sound();
}
