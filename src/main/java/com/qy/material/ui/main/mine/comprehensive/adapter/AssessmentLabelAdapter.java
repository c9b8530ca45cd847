/*
 * Shows tappable labels whose selected look follows each bean's checked flag, and flips that flag
 * on tap. In multi mode any number of labels may be checked. setSingleChoose(true) unchecks the
 * previous choice through prePosition, and setRadio also stops a tap from unchecking the current
 * choice. The listener hears each change after the data is updated. getCheckedListItem returns the
 * selection as copies, and getCheckedItem returns it as a comma-joined value string.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AssessmentLabelBean;
import com.qy.material.listener.OnItemCheckListener;

import java.util.ArrayList;
import java.util.List;

public class AssessmentLabelAdapter extends BaseQuickAdapter<AssessmentLabelBean, BaseViewHolder> {
    //radio模式
    private boolean isRadio, isSingleChoose;
    /**
     * Position of the label checked last in single-choice mode, or -1. setPrePosition lets a
     * caller seed it when labels arrive already checked; if it is not seeded, the first new choice
     * leaves that label checked too.
     */
    private int prePosition = -1;
    private OnItemCheckListener mOnItemCheckListener;

    public AssessmentLabelAdapter(List<AssessmentLabelBean> mlist) {
        super(R.layout.item_assessment_label, mlist);
    }


    public void setOnItemCheckListener(OnItemCheckListener mOnItemCheckListener) {
        this.mOnItemCheckListener = mOnItemCheckListener;
    }

    /**
     * 清空全部选中
     */
    public void clearChecked() {
        // Resetting to -1 stops the next single choice from unchecking a position that is no
        // longer selected.
        prePosition = -1;
        for (AssessmentLabelBean item : getData()) {
            item.setChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessmentLabelBean item) {

        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getTitle());
        textView.setSelected(item.isChecked());
        textView.setOnClickListener(view -> {
            // The position is read when the tap happens, not when the row was bound, so it stays
            // right after rows move.
            AssessmentLabelBean labelBean = getData().get(helper.getLayoutPosition());
            //单选模式已经选中的再点直接返回
            if (isRadio && labelBean.isChecked()) return;
            labelBean.setChecked(!labelBean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            //单选
            if (isSingleChoose && labelBean.isChecked() && prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            if (mOnItemCheckListener != null) {
                mOnItemCheckListener.onCheckChange(helper.getLayoutPosition(), labelBean.isChecked());
            }
            // An uncheck resets this to -1, so the next choice has nothing to clear.
            prePosition = labelBean.isChecked() ? helper.getLayoutPosition() : -1;

        });

    }

    /**
     * 获取选中的标签
     */
    public List<AssessmentLabelBean> getCheckedListItem() {
        List<AssessmentLabelBean> labelBeans = new ArrayList<>();
        // Single mode copies only the first checked label it finds.
        if (isSingleChoose) {
            for (AssessmentLabelBean item : getData()) {
                if (item.isChecked()) {
                    // Each copy takes the label's title and passes its value as both the second
                    // and third argument.
                    labelBeans.add(new AssessmentLabelBean(item.getTitle(), item.getValue(), item.getValue()));
                    break;
                }
            }
        } else {
            for (AssessmentLabelBean item : getData()) {
                if (item.isChecked()) {
                    labelBeans.add(new AssessmentLabelBean(item.getTitle(), item.getValue(), item.getValue()));
                }
            }
        }

        return labelBeans;
    }

    /**
     * 获取选中的标签
     */
    public String getCheckedItem() {
        if (isSingleChoose) {
            for (AssessmentLabelBean item : getData()) {
                if (item.isChecked()) {
                    return item.getValue();
                }
            }
            // Single mode with nothing checked returns an empty string.
            return "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (AssessmentLabelBean item : getData()) {
                if (item.isChecked()) {
                    stringBuilder.append(item.getValue()).append(",");
                }
            }
            // Example: with values "a" and "c" checked, the builder holds "a,c," and the trailing
            // comma is cut to give "a,c". With nothing checked it returns "".
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Radio mode turns on single choice as well. It returns this so calls can be chained.
     */
    public AssessmentLabelAdapter setRadio() {
        isRadio = true;
        isSingleChoose = true;
        return this;
    }

    /**
     * Turning single choice off leaves isRadio as it was.
     */
    public AssessmentLabelAdapter setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
        return this;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }
}
