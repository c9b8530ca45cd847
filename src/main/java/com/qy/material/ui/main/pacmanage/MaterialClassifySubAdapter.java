/*
 * Renders category labels as toggleable text views and makes them behave as a single choice
 * through the shared prePosition field. Tapping a label flips its checked flag, unchecks the label
 * at prePosition if that is another row, stores the tapped row in prePosition, and passes the
 * tapped bean to the listener. clearChecked resets every flag and prePosition together.
 */
package com.qy.material.ui.main.pacmanage;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopMultiClassifyBean;

import java.util.List;

public class MaterialClassifySubAdapter extends BaseQuickAdapter<ShopMultiClassifyBean, BaseViewHolder> {

    /**
     * Row of the last tapped label, or -1 for none; seeding it through setPosition means a later
     * tap on a different row unchecks the seeded row.
     */
    private int prePosition = -1;
    /**
     * -1 leaves the TextView's max ems as the layout defines them.
     */
    private int maxTextSize = -1;
    private OnCategoryCheckedListener mOnCategoryCheckedListener;

    public MaterialClassifySubAdapter(List<ShopMultiClassifyBean> data) {
        super(R.layout.item_picker_label, data);
    }

    public void setPosition(int prePosition) {
        this.prePosition = prePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMultiClassifyBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        if (maxTextSize != -1) {
            textView.setMaxEms(maxTextSize);
        }

        textView.setSelected(item.isChecked());

        textView.setOnClickListener(view -> {
            // The position is read when the click happens, not when the row was bound, because the
            // holder can be rebound to a different row.
            ShopMultiClassifyBean lastItem = getData().get(helper.getLayoutPosition());

            // This is a toggle: tapping the checked label again unchecks it and prePosition stays
            // on that row. Example: tap row 2, then row 5; row 5 becomes checked, row 2 is
            // unchecked and prePosition becomes 5.
            lastItem.setChecked(!lastItem.isChecked());
            notifyItemChanged(helper.getLayoutPosition());

            if (prePosition != -1 && prePosition != helper.getLayoutPosition()) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = helper.getLayoutPosition();

            if (null != mOnCategoryCheckedListener) {
                mOnCategoryCheckedListener.OnCategoryChecked(lastItem);
            }
        });
    }

    /**
     * Only rows whose flag actually changes are refreshed, and resetting prePosition to -1 means
     * the next tap unchecks no other row.
     */
    public void clearChecked() {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            ShopMultiClassifyBean shopMultiClassifyBean = getData().get(i);
            if (shopMultiClassifyBean.isChecked()) {
                shopMultiClassifyBean.setChecked(false);
                notifyItemChanged(i);
            }
        }
        prePosition = -1;
    }

    public void setOnCategoryCheckedListener(OnCategoryCheckedListener onCategoryCheckedListener) {
        this.mOnCategoryCheckedListener = onCategoryCheckedListener;
    }

    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
    }

    public interface OnCategoryCheckedListener {
        void OnCategoryChecked(ShopMultiClassifyBean shopMultiClassifyBean);
    }

}
