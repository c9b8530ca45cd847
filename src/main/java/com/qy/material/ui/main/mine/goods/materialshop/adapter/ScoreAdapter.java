/*
 * Lists rating items, each with a name, a numeric score shown both as text and as a progress bar,
 * and a description.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ScoreBean;

import java.util.List;

/**
 * 评分
 */
public class ScoreAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {

    public ScoreAdapter(List<ScoreBean> data) {
        super(R.layout.item_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        helper.setText(R.id.tv_name,item.getName());
        ProgressBar pb = helper.getView(R.id.pb);
        // The score is scaled by 20 and truncated to an int, so on a bar with a maximum of 100 a
        // score of 5 fills it and 4.37 gives 87.
        pb.setProgress((int) (item.getScore()*20.0));
        helper.setText(R.id.tv_score,item.getScore()+"");
        helper.setText(R.id.tv_des,item.getDescribe());
    }

}
