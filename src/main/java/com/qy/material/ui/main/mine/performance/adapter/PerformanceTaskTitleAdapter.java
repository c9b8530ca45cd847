/*
 * Shows the form fields as selectable title chips, each chip's selected state mirroring the
 * field's required flag. Tapping a chip toggles that flag, rebinds the row and reports the bean to
 * the registered listener. The first three chips cannot be toggled. addData appends a new field at
 * the end of the list.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;

import java.util.List;

public class PerformanceTaskTitleAdapter extends BaseQuickAdapter<CommonFormBean, BaseViewHolder> {

    private OnChangedListener mOnChangedListener;

    public PerformanceTaskTitleAdapter(List<CommonFormBean> data) {
        super(R.layout.item_performance_task_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFormBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        tvTitle.setSelected(item.isRequired());
        tvTitle.setOnClickListener(v -> {
            // Positions 0 to 2 ignore taps, so the required state they were given stays fixed.
            if (helper.getLayoutPosition() < 3) {
                return;
            }
            // The bean is read at the holder's current layout position when the tap happens, not
            // from the item bound earlier. The tap therefore toggles whatever row sits there now.
            CommonFormBean bean = getData().get(helper.getLayoutPosition());
            bean.setRequired(!bean.isRequired());
            notifyItemChanged(helper.getLayoutPosition());
            if (mOnChangedListener != null) {
                mOnChangedListener.onChanged(bean);
            }
        });
    }

    public void setOnChangedListener(OnChangedListener onChangedListener) {
        mOnChangedListener = onChangedListener;
    }

    /**
     * Builds a bean from the title, key and display value, appends it, and announces only that
     * last position as inserted. Existing rows are not rebound.
     */
    public void addData(String title, String key, String showValue) {
        CommonFormBean formBean = new CommonFormBean();
        formBean.setTitle(title)
                .setShowValue(showValue)
                .setKey(key);
        getData().add(formBean);
        notifyItemInserted(getData().size() - 1);
    }

    public interface OnChangedListener {
        void onChanged(CommonFormBean bean);
    }
}
