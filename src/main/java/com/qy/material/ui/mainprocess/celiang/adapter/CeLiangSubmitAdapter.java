/*
 * Shows a list of echo items, each holding its own nested vertical list of room entries built by a
 * per-row CeLiangRoomAdapter. Callers reach those room entries by a (parent, child) position pair.
 * convert builds a fresh child adapter each time a row binds and stores it in a map keyed by that
 * row's position. getRoomBean and setRoomBean look the child adapter up in that map. Clicks inside
 * a child list reach the outer listener with the row position put in front, giving the same pair
 * the lookup methods take.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.listener.OnItemViewClickListener;
import com.qy.material.util.RecyclerViewUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeLiangSubmitAdapter extends BaseQuickAdapter<CeLiangEchoBean, BaseViewHolder> {
    /**
     * Keyed by layout position at bind time, so rebinding a position replaces its entry and
     * lookups return the adapter most recently bound there.
     */
    private final Map<Integer, CeLiangRoomAdapter> childAdapterList = new HashMap<>();
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * Passed unchanged to every child adapter this class creates.
     */
    private boolean edit;

    public CeLiangSubmitAdapter(List<CeLiangEchoBean> data, boolean edit) {
        super(R.layout.item_ce_liang_goods2, data);
        this.edit = edit;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CeLiangEchoBean item) {
        RecyclerView rv = holder.getView(R.id.rv);
        RecyclerViewUtil.removeAnimate(rv);
        // Turning off nested scrolling lets the inner list move with the outer one instead of
        // scrolling on its own.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        CeLiangRoomAdapter adapter = new CeLiangRoomAdapter(item.getDataMsg(), edit);
        childAdapterList.put(holder.getLayoutPosition(), adapter);
        rv.setAdapter(adapter);
        adapter.setOnItemViewClickListener((v, roomPositions) -> {
            if (onItemViewClickListener != null) {
                // The row position is read when the click happens, not at bind time, and only the
                // first child position is forwarded.
                onItemViewClickListener.onClick(v, holder.getLayoutPosition(), roomPositions[0]);
            }
        });

    }

    public CeLiangRoomAdapter getChildAdapter(int parentPosition) {
        return childAdapterList.get(parentPosition);
    }

    public CeLiangDataMsgBean getRoomBean(int... positions) {
        // Fewer than two positions gives null instead of an index error.
        if (positions.length < 2) {
            return null;
        }
        int parentPosition = positions[0];
        int childPosition = positions[1];
        // Null here means no row has been bound at that position yet.
        CeLiangRoomAdapter childAdapter = getChildAdapter(parentPosition);
        if (childAdapter != null) {
            // childPosition is not range-checked, so a value outside the child data list makes get
            // throw.
            return childAdapter.getData().get(childPosition);
        } else {
            return null;
        }
    }

    public void setRoomBean(GetRemarkEvent event, int... positions) {
        if (positions.length < 2) {
            return;
        }
        int parentPosition = positions[0];
        int childPosition = positions[1];
        CeLiangRoomAdapter childAdapter = getChildAdapter(parentPosition);
        if (childAdapter != null) {
            CeLiangDataMsgBean ceLiangDataMsgBean = childAdapter.getData().get(childPosition);
            // The bean is changed in place inside the child's data list, so notifying that single
            // row is enough to redraw it.
            ceLiangDataMsgBean.setRemark(event.getRemark());
            ceLiangDataMsgBean.setRemarkImage(event.getPhotoVideo());
            childAdapter.notifyItemChanged(childPosition);
        }
    }


}
