/*
 * Returns a position together with a list of values and a list of ids.
 */
package com.qy.material.listener;

import java.util.List;

public interface OngetSLDataListener {
    void onSelect(int position, List<String> values, List<String> ids);
}
