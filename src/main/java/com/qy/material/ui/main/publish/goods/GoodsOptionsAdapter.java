/*
 * Renders option rows that can be swiped open to reveal edit and delete buttons, and reports
 * clicks on the name, edit and delete views to the adapter's child-click listener. Tapping the
 * name also sends the row's item over the event bus and closes the hosting screen. Only the most
 * recently bound swipe layout is kept, and close() acts on that one.
 */
package com.qy.material.ui.main.publish.goods;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.GoodsOptionsBean;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;
import com.qy.material.widget.swipereveal.ViewBinderHelper;

import java.util.List;

public class GoodsOptionsAdapter extends BaseQuickAdapter<GoodsOptionsBean, BaseViewHolder> {
    /**
     * Tracks the open or closed state of each row's swipe layout, keyed by the id passed to bind
     * in convert.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    /**
     * Overwritten on every convert, so it holds the last row bound, not necessarily the row the
     * user opened.
     */
    SwipeRevealLayout swipeRevealLayout;

    public GoodsOptionsAdapter(List<GoodsOptionsBean> data) {
        super(R.layout.item_options, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOptionsBean item) {
        swipeRevealLayout = helper.getView(R.id.swipe_view);
        viewBinderHelper.bind(swipeRevealLayout, item.getId());
        // Allows only one row to be open at a time; setting it again on every bind is redundant
        // but harmless.
        viewBinderHelper.setOpenOnlyOne(true);
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.tv_name, R.id.ib_edit, R.id.ib_delete);

        helper.getView(R.id.tv_name).setOnClickListener(view -> {
            helper.getView(R.id.swipe_view).setPressed(true);

            // The item goes out as the selection result, and then the screen closes; the cast
            // requires the adapter's context to be an Activity.
            RxBusUtil.postEvent(item);
            ((Activity) mContext).finish();
        });
    }

    /**
     * Throws a NullPointerException if called before any row has been bound, because
     * swipeRevealLayout is still null.
     */
    public void close() {
        swipeRevealLayout.close(true);
    }
}
