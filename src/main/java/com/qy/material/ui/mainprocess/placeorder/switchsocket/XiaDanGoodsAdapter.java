/*
 * Binds each group row of the goods list: it sets the group title and fills a nested vertical list
 * with an XiaDanGoodsItemAdapter built from that group's goods. The showOther flag is passed down
 * to the nested adapter. When the flag and a listener are both set, batch-number taps in a nested
 * row are forwarded with the tapped item, the outer position and the inner position.
 */
package com.qy.material.ui.mainprocess.placeorder.switchsocket;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.XiaDanGoodsListBean;
import com.qy.material.listener.OnItemViewClickListener;

import java.util.List;

public class XiaDanGoodsAdapter extends BaseQuickAdapter<XiaDanGoodsListBean, BaseViewHolder> {

    private OnItemViewClickListener mListener;
    private boolean showOther;

    public XiaDanGoodsAdapter(List<XiaDanGoodsListBean> data) {
        super(R.layout.item_xia_dan_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaDanGoodsListBean item) {
        helper.setText(R.id.tv_title, item.getTitName());
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // A new nested adapter is built on every bind, so rebinding an outer row shows the current
        // bean values.
        XiaDanGoodsItemAdapter adapter = new XiaDanGoodsItemAdapter(item.getGoodsList()).setShowOther(showOther);
        rvGoods.setAdapter(adapter);
        if (showOther && mListener != null) {
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (mListener != null) {
                    // The outer position is read when the tap happens, not at bind time, so it
                    // stays right after rows shift.
                    mListener.onClick(adapter.getItem(position), helper.getLayoutPosition(), position);
                }
            });
        }
    }

    public void setListener(OnItemViewClickListener listener) {
        mListener = listener;
    }

    public XiaDanGoodsAdapter setShowOther(boolean showOther) {
        this.showOther = showOther;
        return this;
    }
}
