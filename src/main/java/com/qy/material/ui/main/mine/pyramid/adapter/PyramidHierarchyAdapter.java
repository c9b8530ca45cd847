/*
 * Renders each pyramid level as a row. The row shows the level name, the threshold in units of ten
 * thousand, the dividend ratio, and a horizontal strip of member avatars. If setState(1) is called
 * before binding, the row also shows the dividend and completed amounts and the number of members
 * who reached the level. Taps on mll_num go to the base adapter's child-click listener.
 */
package com.qy.material.ui.main.mine.pyramid.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PyramidBean;
import com.qy.material.util.DigitalConversionUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PyramidHierarchyAdapter extends BaseQuickAdapter<PyramidBean.LevelVOListBean,
    BaseViewHolder> {
  private int state  = -1;  //标识为-1  点击进去不需要展开 展开为1
  private List<String> mlist;

  public void setState(int state) {
    this.state = state;
  }

  public PyramidHierarchyAdapter(List<PyramidBean.LevelVOListBean> data) {
    super(R.layout.item_details_pyramid, data);
    mlist = new ArrayList<>();
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void convert(BaseViewHolder helper, PyramidBean.LevelVOListBean item) {
    // each row's avatar adapter keeps its own list
    mlist = new ArrayList<>();
    helper.setText(R.id.tv_level, item.getLevelName() + "金字塔");
    String s = DigitalConversionUtil.formatBigNum(item.getLevelTaskMoney(), "元", "万元");
    // The value from string2Double is divided by 10000 before "万元" is added, so a parsed 150000.0
    // shows as 15.0万元.
    helper.setText(R.id.tv_standard, "达标线：" + Utils.string2Double(item.getLevelTaskMoney()) / 10000 + "万元");
    if(!TextUtils.isEmpty(item.getLevelProportion())){
      double v = Double.parseDouble(item.getLevelProportion());
      // The ratio string is shown as received, followed by a percent sign.
      helper.setText(R.id.tv_bonus, "层级分红比例：" + item.getLevelProportion() + "%");
    }else {
      helper.setText(R.id.tv_bonus, "层级分红比例："+"");
    }
    LinearLayout llall = helper.getView(R.id.llall);
    RecyclerView rv = helper.getView(R.id.rv_pic);
    LinearLayout mllNum = helper.getView(R.id.mll_num);
    TextView tvDividendMoney = helper.getView(R.id.tv_total_bonus);
    TextView tvCompleteMoney = helper.getView(R.id.tv_total_complete);
    // Registers mll_num for child clicks, so the hosting screen's item-child-click listener
    // receives taps on it.
    helper.addOnClickListener(R.id.mll_num);

    // state is read on every bind. Only state 1 makes these views visible; any other value leaves
    // them as the layout defines them.
    if (state == 1) {
      llall.setVisibility(View.VISIBLE);
      mllNum.setVisibility(View.VISIBLE);
      // An empty or null amount falls back to "0.00".
      String DividendMoney = TextUtils.isEmpty(item.getLevelDividend()) ? "0.00" : item.getLevelDividend();
      String CompleteMoney = !TextUtils.isEmpty(item.getMoneyNum()) ? item.getMoneyNum() : "0.00";

      tvDividendMoney.setText(Html.fromHtml("分红金额(元)"+"<font>￥<Strong>"+DividendMoney+"</Strong></font>"));
      tvCompleteMoney.setText(Html.fromHtml("完成金额(元)"+"<font>￥<Strong>"+CompleteMoney+"</Strong></font>"));
      helper.setText(R.id.tv_standard_num, item.getEmployeeNum() + "人达标" );
    }

    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rv.setLayoutManager(mLayoutManager);

    // Copies each member's avatar URL in order; AvatarOverlayAdapter then shows at most the first
    // three.
    for (int i = 0; i < item.getHeadImgUrlList().size(); i++) {
      mlist.add(item.getHeadImgUrlList().get(i).getHeadImgUrl());
    }
    // Every bind attaches a new avatar adapter, which replaces any adapter left on a recycled
    // holder.
    rv.setAdapter(new AvatarOverlayAdapter(mlist));
  }

}
