/*
 * Renders TaskBean items into the item_task_new row: task name, the three reward amounts,
 * responsible person, expiry marker, a time line ending in a status word, and a coloured status
 * label. Each bind also installs two click handlers. One dials the responsible person's phone. The
 * other records the source screen in preferences and then navigates using the item's dataMsg. Call
 * setShowPersonLiable before the rows are bound to control whether the responsible-person row is
 * visible.
 */
package com.qy.material.ui.mainprocess.menu.task.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.bean.TaskBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;

import java.util.List;

public class MainProcessTaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
  /**
   * Drives the visibility of the responsible-person row on every bound item. The setter does not
   * refresh the list, so a change only affects rows bound afterwards.
   */
  private boolean isShowPersonLiable = false;

  public MainProcessTaskAdapter(List<TaskBean> data) {
    super(R.layout.item_task_new, data);
  }

  public void setShowPersonLiable(boolean showPersonLiable) {
    isShowPersonLiable = showPersonLiable;
  }

  @Override
  protected void convert(BaseViewHolder helper, TaskBean item) {
    // Suffix for the time line. Status 2 appends 完成 and every other status appends 到期, so a
    // finished task shows its formatted expiration time followed by 完成.
    String status = "到期";
    if (item.getStatus() == 2) {
      status = "完成";
    }
    helper
        .setText(R.id.tv_name, item.getTaskName())
        .setGone(R.id.ll_person_liable, isShowPersonLiable)
        .setText(R.id.tv1, "米币 " + item.getRiceCoin())
        .setText(R.id.tv2, "积分 " + item.getIntegral())
        .setText(R.id.tv3, "人民币 ¥" + item.getPriceMoney())
        .setText(R.id.tv_person_liable, "责任人：" + item.getLiableUsername())
        .setGone(R.id.tv_label_out_of_date, item.isIsExpired())
        .setText(R.id.tv_time2, TimeUtils.transTimeStr(item.getExpirationTime()) + status);
    // The label's text and style come from the numeric status; see the cases in setStatus.
    setStatus(helper.getView(R.id.tv_type), item.getStatus());
    GlideUtil.showWithUrl(item.getLiableHeadImgUrl(), helper.getView(R.id.iv_user));
    // Listeners are recreated on every bind, so each one captures the item currently shown in this
    // recycled row rather than an earlier one.
    helper
        .getView(R.id.ll_person_liable)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                Utils.toDial(MainProcessTaskAdapter.this.mContext, item.getPhone());
              }
            });
    helper
        .getView(R.id.ll_container)
        .setOnClickListener(
            v -> {
              // Written before jumpActivity, so the stored from-type is already in place when the
              // next screen starts.
              SpUtil.putMainProcessFromType("com.qy.material.ui.mainprocess.menu.task.MainProcessTaskList2Activity");
              LogUtil.d("lyc = " + GsonUtil.toJson(item));
              JumpUtil.jumpActivity(mContext, item.getDataMsg());
            });
  }

  /**
   * Status 1 and 2 set text, colour and background. Status 3 and 4 set only the text. Any other
   * code leaves the view as it was.
   */
  private void setStatus(TextView tvStatus, int status) {
    switch (status) {
      case 1:
        tvStatus.setText("进行中");
        tvStatus.setTextColor(
            mContext.getResources().getColor(R.color.colorPrimary));
        tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
        break;
      case 2:
        tvStatus.setText("已完成");
        tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
        tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
        break;
      case 3:
        tvStatus.setText("审核中");
        break;
      case 4:
        tvStatus.setText("已驳回");
        break;
    }
  }
}
