/*
 * A label click passing two ids, a rule, some content and a first flag.
 */
package com.qy.material.listener;

public interface OnLabelClickListener {
    void onClick(String id, String id2, String rule, String content, boolean first);
}
