/*
 * Binds the goods rows of one history record's detail: thumbnail, name and spec (shown in tv_num),
 * a price prefixed with "¥ ", and a counter view preset to the stored goods number.
 */
package com.qy.material.ui.main.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.IndexHistoryDetailBean;
import com.qy.material.widget.CounterView;

import java.util.List;

public class IndexHistoryDeatilAdapter extends BaseQuickAdapter<IndexHistoryDetailBean.GoodsListDTO, BaseViewHolder> {


    public IndexHistoryDeatilAdapter(List<IndexHistoryDetailBean.GoodsListDTO> data) {
        super(R.layout.item_history_detail, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, IndexHistoryDetailBean.GoodsListDTO bean) {
      GlideUtil.showWithUrl(bean.getThumbnail(), helper.getView(R.id.iv_pic));
        // The price is joined to the prefix as it arrives, with no formatting; for example, 12.5
        // shows as "¥ 12.5".
        helper.setText(R.id.tv_goods_name,bean.getGoodsName())
                .setText(R.id.tv_num,bean.getGoodsSpecName())
                .setText(R.id.tv_price,"¥ "+bean.getRetailPrice());

        CounterView counterView = helper.getView(R.id.count_view);
        // The counter is reset from the bean on every bind, so a recycled row never shows another
        // item's number. This adapter only sets the value and attaches no change listener.
        counterView.setGoodsNumber(bean.getGoodsNum());
    }
}
