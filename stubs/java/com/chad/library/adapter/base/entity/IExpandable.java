// Stands in for IExpandable of BaseRecyclerViewAdapterHelper 2.x (not served by the registry):
// a row that can show its children below itself (BaseQuickAdapter.expand/collapse).
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the row in the tree; the app's items implement it. */
    int getLevel();
}
