/*
 * Lists goods to choose for a package; tapping a row toggles that item's checked flag. In
 * single-choice mode, prePosition holds the last checked row, and that row is unchecked when
 * another row is tapped. Each tap notifies the optional OnCheckedNumChangedListener, and
 * getCheckedList returns the current selection.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter
    extends BaseQuickAdapter<PackageDetailBean.GoodsListBean, BaseViewHolder> {
  private OnCheckedNumChangedListener mOnCheckedNumChangedListener;
  private boolean isSingleChoose;
  private int type;
  /**
   * -1 when no row is held as the last checked one.
   */
  private int prePosition = -1;

  public GoodsListAdapter(List<PackageDetailBean.GoodsListBean> data) {
    super(R.layout.item_choose_pac_goods, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, PackageDetailBean.GoodsListBean item) {
    GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
    helper.setText(R.id.tv_goods_name, item.getName())
        .setText(R.id.tv_spe_name, "品牌: " + item.getBrandName() + "  " + item.getGoodsSpecName())
        .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1)
        .setGone(R.id.tv_spe_name, type == 1)
        .setText(R.id.tv_price,
            HtmlUtils.getAmountBlack(item.getRetailPrice()));
    // The selected state shows the item's checked flag, so notifyItemChanged is enough to redraw
    // the mark.
    helper.getView(R.id.view_checked).setSelected(item.isChecked());
    helper.getView(R.id.ll_container).setOnClickListener(view -> {
      int position = helper.getLayoutPosition();
      PackageDetailBean.GoodsListBean bean = getData().get(position);
      bean.setChecked(!bean.isChecked());
      notifyItemChanged(position);
      // Single-choice example: tapping row 2 with prePosition -1 checks it and sets prePosition to
      // 2; tapping row 5 checks it, unchecks row 2 and sets prePosition to 5; tapping row 5 again
      // unchecks it and resets prePosition to -1.
      if (isSingleChoose && prePosition != -1) {
        getData().get(prePosition).setChecked(false);
        notifyItemChanged(prePosition);
      }
      prePosition = !bean.isChecked() ? -1 : position;
      if (mOnCheckedNumChangedListener != null) mOnCheckedNumChangedListener.onChanged();
    });
  }

  public void setSingleChoose(boolean singleChoose) {
    isSingleChoose = singleChoose;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setOnCheckedNumChangedListener(
      OnCheckedNumChangedListener onCheckedNumChangedListener) {
    mOnCheckedNumChangedListener = onCheckedNumChangedListener;
  }

  public List<PackageDetailBean.GoodsListBean> getCheckedList() {
    List<PackageDetailBean.GoodsListBean> checkedList = new ArrayList<>();
    for (PackageDetailBean.GoodsListBean item : getData()) {
      if (item.isChecked()) checkedList.add(item);
    }
    return checkedList;
  }

  /**
   * Called with no arguments after every tap, whether the tap checked or unchecked an item;
   * listeners read the selection from getCheckedList.
   */
  public interface OnCheckedNumChangedListener {
    void onChanged();
  }
}
