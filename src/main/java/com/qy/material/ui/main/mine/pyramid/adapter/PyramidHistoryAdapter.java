package com.qy.material.ui.main.mine.pyramid.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PyramidHistoryBean;

import java.util.List;

public class PyramidHistoryAdapter extends BaseQuickAdapter<PyramidHistoryBean.HistoryListBean,
    BaseViewHolder> {
  public PyramidHistoryAdapter(List<PyramidHistoryBean.HistoryListBean> list) {
    super(R.layout.item_pyramid_history, list);
  }

  @Override
  protected void convert(BaseViewHolder helper, PyramidHistoryBean.HistoryListBean item) {
    // One row per past pyramid period. Missing amounts show as "--".
    helper.setText(R.id.tv_contetn,item.getPyramidName());
    helper.setText(R.id.tv_amount_ok, TextUtils.isEmpty(item.getCompleteMoney()) ? "--" : item.getCompleteMoney());
    helper.setText(R.id.tv_amount_bonus, TextUtils.isEmpty(item.getDividendMoney()) ? "--" : item.getDividendMoney());
    // Only the text before the first space of the end date is kept, which drops any time part.
    // When the end date is null, tv_time shows "--".
    if(item.getEndDate()!=null){
      String time=item.getEndDate();
      String [] arr=time.split(" ");
      helper.setText(R.id.tv_time,item.getStartDate()+" - "+arr[0]);
    } else {
      helper.setText(R.id.tv_time,"--");
    }
    helper.setText(R.id.tv_hierarchy,item.getLevelName()+"金字塔");
  }
}
