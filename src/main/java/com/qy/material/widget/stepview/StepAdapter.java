/*
 * Renders each StepBean as one cell of a horizontal step indicator, coloring the connecting
 * dividers, the check mark and both labels from the step's state, and posts a CaseTypeEvent with
 * the cell's position when it is tapped. Every bind recomputes these from the shared list, so
 * callers change states there and then refresh the adapter.
 */
package com.qy.material.widget.stepview;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.event.CaseTypeEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.List;

public class StepAdapter extends BaseQuickAdapter<StepBean, BaseViewHolder> {

    public StepAdapter(List<StepBean> data) {
        super(R.layout.item_step, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StepBean item) {
        helper.setVisible(R.id.view_divider_start, helper.getLayoutPosition() != 0);
        helper.setVisible(R.id.view_divider_end, helper.getLayoutPosition() != getData().size() - 1);

        // The leading divider follows this step's state, the trailing one the next step's: with
        // states 1, 0, -1 the line from step 1 to 2 gets the reached color and from 2 to 3 the
        // unreached color.
        helper.getView(R.id.view_divider_start).setBackgroundColor(item.getState() == -1 ? Color.parseColor("#cccccc") : Color.parseColor("#2E99A4"));
        helper.getView(R.id.view_divider_end).setBackgroundColor(getNextColor(helper.getLayoutPosition() + 1));

        View viewChecked = helper.getView(R.id.view_checked);
        viewChecked.setEnabled(item.getState() != -1);
        // The check mark is selected only for passed steps (1), while the labels below are
        // selected only for the current step (0).
        viewChecked.setSelected(item.getState() == 1);

        TextView tvStep = helper.getView(R.id.tv_step);
        tvStep.setText("STEP" + (helper.getLayoutPosition() + 1));
        tvStep.setEnabled(item.getState() != -1);
        tvStep.setSelected(item.getState() == 0);

        TextView tvText = helper.getView(R.id.tv_text);
        tvText.setText(item.getName());
        tvText.setEnabled(item.getState() != -1);
        tvText.setSelected(item.getState() == 0);

        View llContainer = helper.getView(R.id.ll_container);
        llContainer.setOnClickListener(v -> RxBusUtil.postEvent(new CaseTypeEvent(helper.getLayoutPosition())));
    }

    /**
     * An index past either end yields the unreached color.
     */
    private int getNextColor(int position) {
        if (position < 0 || position > getData().size() - 1) {
            return Color.parseColor("#cccccc");
        }
        StepBean item = getData().get(position);
        return item.getState() == -1 ? Color.parseColor("#cccccc") : Color.parseColor("#2E99A4");
    }

}
