/*
 * Each rating criterion is shown as its name plus a star bar filled from the score text. It is
 * used as the inner grid adapter for every evaluation row.
 */
package com.qy.material.ui.mainprocess.pingjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EvaluateScoreBean;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

import java.util.List;

public class ShowEvaluateAdapter extends BaseQuickAdapter<EvaluateScoreBean, BaseViewHolder> {


    public ShowEvaluateAdapter(List<EvaluateScoreBean> data) {
        super(R.layout.show_evaluate_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateScoreBean item) {
        helper.setText(R.id.tv_title, item.getName());
        AndRatingBar ratingBar = helper.getView(R.id.rb);
        // The score arrives as text, so "4.5" fills 4.5 stars, while null or non-numeric text
        // throws during binding.
        ratingBar.setRating(Float.parseFloat(item.getScore()));
    }
}
