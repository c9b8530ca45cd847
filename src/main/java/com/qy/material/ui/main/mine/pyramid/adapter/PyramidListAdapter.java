/*
 * Renders ranked pyramid members. Each row shows the avatar, name, "department | position",
 * completed and dividend amounts, and level name; an empty amount shows "--". Ranks 1 to 3 are
 * drawn as icons, and other ranks are drawn as text. setShowMe(true) marks the first row with a
 * label.
 */
package com.qy.material.ui.main.mine.pyramid.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.PyramidListBean;

import java.util.List;

public class PyramidListAdapter extends BaseQuickAdapter<PyramidListBean, BaseViewHolder> {
  private boolean isShowMe = false;

  public void setShowMe(boolean showMe) {
    isShowMe = showMe;
  }

  public PyramidListAdapter(List<PyramidListBean> data) {
    super(R.layout.item_pyramidlist, data);
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void convert(BaseViewHolder helper, PyramidListBean item) {
    // The label is visible only on position 0, and only while isShowMe is true; in every other
    // case it is gone.
    helper.setGone(R.id.iv_my_label, (helper.getLayoutPosition() == 0) && isShowMe);
    GlideUtil.showCircleImg(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_pic));
    helper.setText(R.id.tv_name, item.getUsername());
    helper.setText(R.id.tv_position, item.getDepartmentName() + " | " + item.getPositionName());
    helper.setText(R.id.tv_amount_ok, TextUtils.isEmpty(item.getCompleteMoney()) ? "--" : item
    .getCompleteMoney());
    helper.setText(R.id.tv_amount_bonus, TextUtils.isEmpty(item.getDividendMoney()) ? "--" : item
    .getDividendMoney());
    helper.setText(R.id.tv_hierarchy, item.getLevelName() + "金字塔");
    MyTextView tvRanking = helper.getView(R.id.tv_ranking);
    // Resets the text and drawable first, because a recycled holder may still show the previous
    // row's rank.
    tvRanking.setText("");
    tvRanking.setDrawableNone(0);
    if (item.getRankNo() == 1) {
      tvRanking.setDrawableLeft(R.drawable.first);
    } else if (item.getRankNo() == 2) {
      tvRanking.setDrawableLeft(R.drawable.second);

    } else if (item.getRankNo() == 3) {
      tvRanking.setDrawableLeft(R.drawable.third);
    } else if (item.getRankNo() < 10) {
      // Ranks below 10 get a leading zero, so 7 shows as "07" while 12 shows as "12".
      tvRanking.setText("0" + item.getRankNo());
    } else {
      tvRanking.setText(item.getRankNo() + "");
    }
  }
}
