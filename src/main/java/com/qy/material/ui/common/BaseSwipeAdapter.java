/*
 * Base list adapter for rows built around a SwipeRevealLayout with id swipe_reveal_layout. Each
 * bind resets the row to closed, applies the shared drag lock and installs a listener. The
 * listener closes the previously opened row, so at most one row stays open. Subclasses should call
 * super.convert to keep this behaviour.
 */
package com.qy.material.ui.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public abstract class BaseSwipeAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Applied on each bind, so a change reaches a row only when it is bound again.
     */
    protected boolean isLockDrag = false;
    /**
     * Holder of the row opened most recently; onOpened reads it to close that row.
     */
    private BaseViewHolder openHolder;

    public BaseSwipeAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(K helper, T item) {

        try {
            SwipeRevealLayout swipeRevealLayout = helper.getView(R.id.swipe_reveal_layout);
            // Closed without animation because a recycled view may still be open from the item it
            // showed before.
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
                        // The old holder may now show a different item, but closing its swipe view
                        // is still correct, because only one view may be open.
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
            // Any exception while wiring the swipe layout is printed, and binding goes on without
            // swipe behaviour.
            e.printStackTrace();
        }
    }

    public void setLockDrag(boolean lockDrag) {
        isLockDrag = lockDrag;
    }
}
