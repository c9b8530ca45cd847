/*
 * An untyped success callback; implementers must cast the Object data themselves.
 */
package com.qy.material.listener;

public interface OnSucListener {
    void onSuccess(Object data);
}
