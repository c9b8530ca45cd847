/*
 * Lists ShopMultiClassifyBean categories vertically with exactly one checked row tracked by
 * preCheckedPosition. convert styles each row from its checked flag. A tap or setCurrentItem
 * checks the new bean, unchecks the previous one and calls notifyItemChanged on both positions.
 * Only taps call the OnCheckChangedListener.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.listener.OnCheckChangedListener;

import java.util.List;

/**
 * 垂直分类Adapter
 */
public class VerticalClassifyAdapter extends BaseQuickAdapter<ShopMultiClassifyBean, BaseViewHolder> {
    private OnCheckChangedListener mOnCheckChangedListener;

    /**
     * Last checked index. It defaults to 0 rather than -1, so bean 0 counts as the previous
     * selection until another row is chosen.
     */
    private int preCheckedPosition;

    public VerticalClassifyAdapter(List<ShopMultiClassifyBean> data) {
        super(R.layout.item_vertical_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopMultiClassifyBean bean) {
        TextView textView = holder.getView(R.id.tv_classify);
        textView.setText(bean.getName());
        textView.setSelected(bean.isChecked());
        textView.setTextSize(bean.isChecked() ? 16 : 14);
        // The background image is visible only on the checked row.
        holder.setVisible(R.id.iv_bg, bean.isChecked());
        holder.getView(R.id.fl_container).setOnClickListener(view -> {
            getData().get(holder.getLayoutPosition()).setChecked(true);
            notifyItemChanged(holder.getLayoutPosition());
            // The equality test stops a re-tap on the checked row from unchecking it. The listener
            // below still fires with that row's position and name.
            if (preCheckedPosition != -1 && preCheckedPosition != holder.getLayoutPosition()) {
                getData().get(preCheckedPosition).setChecked(false);
                notifyItemChanged(preCheckedPosition);
            }
            preCheckedPosition = holder.getLayoutPosition();
            if (mOnCheckChangedListener != null)
                mOnCheckChangedListener.onCheckChanged(holder.getLayoutPosition(), bean.getName());
        });
    }

    public void setCurrentItem(int position) {
        // If the stored index already equals position, this returns early. It never calls the
        // listener.
        if (preCheckedPosition == position) return;
        getData().get(position).setChecked(true);
        notifyItemChanged(position);
        if (preCheckedPosition != -1) {
            getData().get(preCheckedPosition).setChecked(false);
            notifyItemChanged(preCheckedPosition);
        }
        preCheckedPosition = position;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

}
