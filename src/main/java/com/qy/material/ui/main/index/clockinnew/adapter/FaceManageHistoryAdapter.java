/*
 * Lists face-management history as a timeline of time and message rows. The row at layout position
 * 0 shows the large marker and every other row shows the small one.
 */
package com.qy.material.ui.main.index.clockinnew.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.FaceManageBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;

import java.util.List;

public class FaceManageHistoryAdapter extends BaseKeyHighLightAdapter<FaceManageBean.HistoryBean, BaseViewHolder> {
  public FaceManageHistoryAdapter(List<FaceManageBean.HistoryBean> data) {
    super(R.layout.item_face_manage_history, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, FaceManageBean.HistoryBean item) {
    // setGone shows a view when its flag is true, so exactly one of the two markers is visible in
    // each row.
    helper.setGone(R.id.view_big, helper.getLayoutPosition() == 0)
            .setGone(R.id.view_small, helper.getLayoutPosition() != 0)
            .setText(R.id.tv_time, item.getCreateTime())
            .setText(R.id.tv_msg, item.getMsg());
  }
}
