/*
 * Renders each GoodsBean as a checkable grid card and flips its checked flag when the card is
 * tapped. A tap redraws that row, reports the new state to the OnItemCheckListener, updates
 * prePosition and posts the item on the RxBus under "checkedUser". setNewData also reports every
 * item that arrives already checked, so the listener sees the initial selection as well.
 */
package com.qy.material.ui.main.shop;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

public class BatchAddAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private OnItemCheckListener mOnItemCheckListener;
    private final boolean isMultiSelect = true;
    private int prePosition = RecyclerView.NO_POSITION;

    public BatchAddAdapter(List<GoodsBean> data) {
        super(R.layout.item_batch_add, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The checked state is read from the bean on every bind, so recycled views show the
        // correct state.
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getGoodsSpecName());
        helper.setText(R.id.tv_price, HtmlUtils.getAmountPrimary(item.getRetailPrice()));
        helper.setText(R.id.tv_desc, "定制" + item.getDingzhiDays() + "天 安装" + item.getInstallDays() + "天");
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            // The position is read when the click happens rather than captured at bind time, so it
            // matches the row's current index.
            int position = helper.getLayoutPosition();
            GoodsBean item1 = getData().get(position);
            item1.setChecked(!item1.isChecked());
            notifyItemChanged(position);
            if (mOnItemCheckListener != null) {
                mOnItemCheckListener.onCheckChange(position, item1.isChecked());
            }
            // Checking a row stores its position. Unchecking any row resets the value to
            // NO_POSITION, even if other rows stay checked.
            prePosition = item1.isChecked() ? position : RecyclerView.NO_POSITION;
            RxBusUtil.postEvent("checkedUser", item1);
        });


    }

    @Override
    public void setNewData(List<GoodsBean> data) {
        super.setNewData(data);
        // Reset before the scan. Afterwards it holds the last checked index: for example, checked
        // items at 1 and 4 leave it at 4, and the listener is called for both.
        prePosition = RecyclerView.NO_POSITION;
        // A null list reports nothing, and prePosition stays NO_POSITION.
        if (data != null) {
            for (int index = 0; index < data.size(); index++) {
                if (data.get(index).isChecked()) {
                    prePosition = index;
                    if (mOnItemCheckListener != null) {
                        mOnItemCheckListener.onCheckChange(index, true);
                    }
                }
            }
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }
}
