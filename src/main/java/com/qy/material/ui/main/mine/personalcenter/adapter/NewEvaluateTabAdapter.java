/*
 * Binds a list of EvaluateTabBean entries as single-choice text tabs: each tab's selected look
 * follows the bean's checked flag, and a tap toggles that bean, unchecks the one remembered in
 * prePosition and reports the name and new state to an optional listener. prePosition is the only
 * state shared across items, and setNewData resets it because old indexes do not apply to a new
 * list.
 */
package com.qy.material.ui.main.mine.personalcenter.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EvaluateTabBean;

import java.util.List;

public class NewEvaluateTabAdapter extends BaseQuickAdapter<EvaluateTabBean, BaseViewHolder> {

    /**
     * Index of the checked tab, or -1 when none is checked; setPrePosition lets a caller seed it
     * when the data arrives with a tab already checked.
     */
    private int prePosition = -1;

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    private OnListener mListener;

    public NewEvaluateTabAdapter(List<EvaluateTabBean> data) {
        super(R.layout.item_evaluate_new, data);
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTabBean item) {
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(item.getName());
        tv.setSelected(item.isChecked());
        tv.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, because the
            // holder can be rebound to another row; tapping the already checked tab turns it
            // false, clears it again through prePosition and leaves prePosition at -1.
            EvaluateTabBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());

            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = bean.isChecked() ? helper.getLayoutPosition() : -1;

            if (mListener != null) {
                mListener.checked(bean.getName(), bean.isChecked());
            }
        });
    }

    @Override
    public void setNewData(List<EvaluateTabBean> data) {
        // Positions from the old list would point at unrelated rows, so the remembered selection
        // is dropped.
        super.setNewData(data);
        prePosition = -1;
    }

    public interface OnListener {
        void checked(String text, boolean isChecked);
    }
}
