/*
 * A generic callback; the type parameter fixes what kind of data is delivered.
 */
package com.qy.material.listener;

/**
 * 获取数据
 */
public interface OnGetDataListener<T> {
    void onGetData(T data);
}
