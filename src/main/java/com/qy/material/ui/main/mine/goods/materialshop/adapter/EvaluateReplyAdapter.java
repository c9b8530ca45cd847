/*
 * Lists the shop's replies to a review, one text line per reply; AppendEvaluateAdapter and
 * MyEvaluateAdapter nest it inside their rows.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EvaluateBean;

import java.util.List;

public class EvaluateReplyAdapter extends BaseQuickAdapter<EvaluateBean.ShoperReplyListBean, BaseViewHolder> {


    public EvaluateReplyAdapter(@Nullable List<EvaluateBean.ShoperReplyListBean> data) {
        super(R.layout.item_evaluate_reply, data);
    }

    /**
     * Only the reply content is bound; the row has no click handling.
     */
    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.ShoperReplyListBean item) {
        helper.setText(R.id.tv_reply_content, item.getReplyContent());
    }
}
