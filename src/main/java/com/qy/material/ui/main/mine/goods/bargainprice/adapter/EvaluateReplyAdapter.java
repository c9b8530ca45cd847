/*
 * Shows each shop reply of a review as a one-text row in item_evaluate_reply, with no state or
 * listeners. AppendEvaluateAdapter and MyEvaluateAdapter build a new one on each bind from a
 * review's reply list.
 */
package com.qy.material.ui.main.mine.goods.bargainprice.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EvaluateBean;

import java.util.List;

public class EvaluateReplyAdapter extends BaseQuickAdapter<EvaluateBean.ShoperReplyListBean,BaseViewHolder> {
    public EvaluateReplyAdapter(@Nullable List<EvaluateBean.ShoperReplyListBean> data) {
        super(R.layout.item_evaluate_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.ShoperReplyListBean item) {
        helper.setText(R.id.tv_reply_content,item.getReplyContent());
    }
}
