/*
 * Multi-view-type version of the swipe base adapter. Every view type bound through super.convert
 * is expected to contain a SwipeRevealLayout with id swipe_reveal_layout. Each bind closes it,
 * applies isLockDrag and installs a listener. The listener closes whichever row was opened before,
 * so at most one row stays open.
 */
package com.qy.material.ui.common;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.material.R;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public abstract class BaseSwipeAdapter3<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    /**
     * Copied into each row's layout on bind; set it before notifying the adapter for it to apply
     * to every row.
     */
    protected boolean isLockDrag = false;
    /**
     * Remembers the last opened holder so a newly opened row can close it.
     */
    private BaseViewHolder openHolder;

    public BaseSwipeAdapter3(List<T> data) {
        super(data);
    }

    @Override
    protected void convert(K helper, T entity) {
        try {
            SwipeRevealLayout swipeRevealLayout = helper.getView(R.id.swipe_reveal_layout);
            // Closed instantly because recycled views can keep the open state of their previous
            // item.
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
                        // The comparison uses holder identity, so reopening the same row does not
                        // close it.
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
            // An exception during swipe setup is only printed; the row still appears without swipe
            // behaviour.
            e.printStackTrace();
        }
    }

    public void setLockDrag(boolean lockDrag) {
        isLockDrag = lockDrag;
    }

}
