/*
 * Lists filter label groups. Each row shows a group name above a three-column grid of that group's
 * labels. Label clicks reach one outer listener with the group's name and type added.
 */
package com.qy.material.base;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EventLabelBean;
import com.qy.material.listener.OnLabelClickListener;

import java.util.List;

public class FiltrateLabelAdapter extends BaseQuickAdapter<EventLabelBean, BaseViewHolder> {

    private OnLabelClickListener mListener;

    public FiltrateLabelAdapter(List<EventLabelBean> data) {
        super(R.layout.item_filtrate_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventLabelBean brand) {
        helper.setText(R.id.tv_item_title, brand.getTypeName());
        RecyclerView rv = helper.getView(R.id.rv);
        // A new layout manager and inner adapter are built on every bind. The inner adapter
        // rebuilds its selection position from each label's checked flag.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        FiltrateLabelTextAdapter adapter = new FiltrateLabelTextAdapter(brand.getLabels());
        rv.setAdapter(adapter);
        adapter.setListener((tag, value, isSelected) -> {
            if (mListener != null)
                mListener.onClick(brand.getTypeName(), brand.getType() + "", tag, value, isSelected);
        });
    }

    public void setListener(OnLabelClickListener listener) {
        this.mListener = listener;
    }
}
