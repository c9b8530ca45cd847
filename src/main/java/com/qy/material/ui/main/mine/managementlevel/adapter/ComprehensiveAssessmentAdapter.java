/*
 * Binds each appraisal entry to a card with a heading, time, an optional name line, a score
 * summary and a media grid. The adapter-wide type passed at construction decides which of tv_name
 * and left is visible, while each item's own type decides the heading.
 */
package com.qy.material.ui.main.mine.managementlevel.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ScoreJsonBean;
import com.qy.material.bean.SelectAppraisalDetailBean;
import com.qy.material.util.RecyclerViewUtil;

import java.util.List;

/**
 * 综合评价
 */
public class ComprehensiveAssessmentAdapter extends BaseQuickAdapter<SelectAppraisalDetailBean.EvaluationsListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; 0 shows left and hides tv_name, any other value does the
     * reverse.
     */
    private int type;

    public ComprehensiveAssessmentAdapter(List<SelectAppraisalDetailBean.EvaluationsListBean> data, int type) {
        super(R.layout.item_company_assessment, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAppraisalDetailBean.EvaluationsListBean item) {
        // Item type 0 gets the fixed heading for the company's overall evaluation; other types use
        // their own type name.
        if (item.getType() == 0) {
            helper.setText(R.id.tv_user_name, "公司整体评价");
        } else {
            helper.setText(R.id.tv_user_name, item.getTypeName());
        }
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setGone(R.id.tv_name, type != 0);
        helper.setGone(R.id.left, type == 0);
        if (type != 0) {
            helper.setText(R.id.tv_name, item.getUsername() + " - " + item.getDepartName() + " - " + item.getPositionName());
        }
        List<ScoreJsonBean> scoreJson = item.getScoreJson();
        StringBuilder s = new StringBuilder();
        // Each entry adds "name score" and two spaces; an empty list leaves tv_score empty.
        for (int i = 0; i < scoreJson.size(); i++) {
            s.append(scoreJson.get(i).getName() + " " + scoreJson.get(i).getScore());
            s.append("  ");
        }
        helper.setText(R.id.tv_score, s.toString());

        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        // The grid and the item's images are handed to RecyclerViewUtil with the value 3.
        RecyclerViewUtil.str2PhotoVideoList(mContext, rvPic, 3, item.getPingunImg());
    }

}
