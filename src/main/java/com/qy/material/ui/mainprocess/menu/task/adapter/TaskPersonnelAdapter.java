/*
 * Shows TaskEmployeeListBean rows with photo, name and role, and lets the user check at most one
 * row at a time. The click handler toggles the tapped row's checked flag and clears the row
 * remembered in prePosition. It then records the new selection and reports it through
 * OnItemCheckListener.
 */
package com.qy.material.ui.mainprocess.menu.task.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.TaskEmployeeListBean;
import com.qy.material.listener.OnItemCheckListener;

import java.util.List;

public class TaskPersonnelAdapter extends BaseQuickAdapter<TaskEmployeeListBean, BaseViewHolder> {
  /**
   * Adapter position of the currently checked row, or -1 when no row is checked.
   */
  private int prePosition = -1;
  private OnItemCheckListener mOnItemCheckListener;

  public TaskPersonnelAdapter(List<TaskEmployeeListBean> data) {
    super(R.layout.itme_task_personnel, data);
  }

  @Override
  protected void convert(final BaseViewHolder helper, TaskEmployeeListBean item) {
    GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.getView(R.id.iv_photo));
    helper.setText(R.id.tv_name, item.getUsername());
    helper.setText(R.id.tv_position, "担任：" + item.getRoles());
    // Both the check mark and the name's selected state follow the bean's checked flag, so
    // refreshing a row after a flag change redraws its selection.
    helper.setGone(R.id.tv_check, item.isChecked());
    helper.<TextView>getView(R.id.tv_name).setSelected(item.isChecked());
    helper
        .getView(R.id.ll_container)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The position is read at click time rather than bind time, so it matches the
                // row's current place in the list.
                TaskEmployeeListBean bean = getData().get(helper.getLayoutPosition());
                bean.setChecked(!bean.isChecked());
                notifyItemChanged(helper.getLayoutPosition());
                // Clears the previous selection. For example, with row 1 checked, tapping row 3
                // checks 3, unchecks 1 and sets prePosition to 3. Tapping row 3 again unchecks it
                // and resets prePosition to -1.
                if (prePosition != -1) {
                  getData().get(prePosition).setChecked(false);
                  notifyItemChanged(prePosition);
                }
                prePosition = bean.isChecked() ? helper.getLayoutPosition() : -1;
                if (mOnItemCheckListener != null) {
                  mOnItemCheckListener.onCheckChange(helper.getLayoutPosition(), bean.isChecked());
                }
              }
            });
  }

  public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
    mOnItemCheckListener = onItemCheckListener;
  }

  /**
   * Changes only the remembered index and then redraws every row. The bean at that position keeps
   * whatever checked flag it already had.
   */
  public void setPrePosition(int prePosition) {
    this.prePosition = prePosition;
    notifyDataSetChanged();
  }
}
