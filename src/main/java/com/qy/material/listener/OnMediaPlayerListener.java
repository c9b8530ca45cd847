/*
 * Playback ends in either a completion callback or an error callback, neither with arguments.
 */
package com.qy.material.listener;

public interface OnMediaPlayerListener {

    void onCompletion();

    void onError();
}
