/*
 * Same one-open-row swipe handling as BaseSwipeAdapter, but built on the library's draggable
 * adapter so rows can also be reordered by drag. Each bind closes the row's SwipeRevealLayout,
 * applies the shared lock flag and installs a listener. The listener closes the row opened before
 * when another row opens.
 */
package com.qy.material.ui.common;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public abstract class BaseSwipeAdapter2<T, K extends BaseViewHolder> extends BaseItemDraggableAdapter<T, K> {

    /**
     * Read during each bind, so toggling it takes effect only for rows bound later.
     */
    protected boolean isLockDrag = false;
    /**
     * Tracks the single open row shared across all bound holders.
     */
    private BaseViewHolder openHolder;

    public BaseSwipeAdapter2(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(K helper, T item) {

        try {
            SwipeRevealLayout swipeRevealLayout = helper.getView(R.id.swipe_reveal_layout);
            // Resets recycled rows to closed before they show new data, with no animation.
            swipeRevealLayout.close(false);
            swipeRevealLayout.setLockDrag(isLockDrag);
            swipeRevealLayout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {

                @Override
                public void onClosed(SwipeRevealLayout view) {
                }

                @Override
                public void onOpened(SwipeRevealLayout view) {
                    // 同一时间只保持一个条目展开
                    if (openHolder != null && openHolder != helper) {
                        // Closing with animation so the user sees the earlier row slide shut as
                        // the new one opens.
                        SwipeRevealLayout other = openHolder.getView(R.id.swipe_reveal_layout);
                        other.close(true);
                    }
                    openHolder = helper;
                }

                @Override
                public void onSlide(SwipeRevealLayout view, float slideOffset) {

                }
            });
        } catch (Exception e) {
            // Printed and swallowed, so a layout without the expected swipe view still binds.
            e.printStackTrace();
        }
    }

    public void setLockDrag(boolean lockDrag) {
        isLockDrag = lockDrag;
    }
}
