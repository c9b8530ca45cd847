// Stands in for MultiItemEntity of BaseRecyclerViewAdapterHelper 2.x (not served by the registry):
// an item that tells a multi-type adapter which row layout it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
