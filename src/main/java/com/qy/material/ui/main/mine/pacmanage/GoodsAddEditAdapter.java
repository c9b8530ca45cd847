/*
 * Lists goods being added to or edited in a package; each row has an image, name, spec, price,
 * quantity counter and delete button. Counter changes and deletions write straight into the
 * adapter's data list, so callers read the edited goods back from that list or from
 * getCheckedList.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.CounterView;

import java.util.ArrayList;
import java.util.List;

public class GoodsAddEditAdapter
    extends BaseQuickAdapter<PackageDetailBean.GoodsListBean, BaseViewHolder> {
  private int type;

  public GoodsAddEditAdapter(List<PackageDetailBean.GoodsListBean> data) {
    super(R.layout.item_goods_add_edit, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, PackageDetailBean.GoodsListBean item) {
    GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
    helper.setText(R.id.tv_goods_name, item.getName())
        .setText(R.id.tv_spe_name, item.getGoodsSpecName())
        .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1)
        .setGone(R.id.count_view, type != 1)
        .setText(R.id.tv_price,
            HtmlUtils.getAmountBlack(item.getRetailPrice()));
    CounterView counterView = helper.getView(R.id.count_view);
    counterView.setGoodsNumber(item.getGoodsNum());
    // The new count goes to the item at the row's current layout position, not to the item bound
    // when convert ran.
    counterView.setUpdateGoodsNumberListener(
        number -> getData().get(helper.getLayoutPosition()).setGoodsNum(number));
    helper.getView(R.id.ib_delete).setOnClickListener(view -> {
      // Removes the row's item and animates the removal; each later row's position drops by one.
      getData().remove(helper.getLayoutPosition());
      notifyItemRemoved(helper.getLayoutPosition());
    });
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Collects the items whose checked flag is set, in list order; the list is empty when none are.
   */
  public List<PackageDetailBean.GoodsListBean> getCheckedList() {
    List<PackageDetailBean.GoodsListBean> checkedList = new ArrayList<>();
    for (PackageDetailBean.GoodsListBean item : getData()) {
      if (item.isChecked()) checkedList.add(item);
    }
    return checkedList;
  }
}
