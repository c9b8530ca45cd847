/*
 * A click with an object plus any number of String parameters, possibly none.
 */
package com.qy.material.listener;

public interface OnMultiParamsClickListener {
    void onClick(Object o, String... param);
}
